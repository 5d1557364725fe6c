/*
 * Gson model of one branch's details: title, address, a whatsapp string, a list of phone numbers,
 * a list of image strings and two coordinates. Lists and strings are left null when their keys are
 * absent, so callers must check each one before use.
 */
package com.zenrivel.bob.dyarelkher.model.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchesDetailsData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("branch_address")
    @Expose
    private String branchAddress;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    /**
     * The field and its accessors keep the JSON's snake_case name branch_phone, unlike the
     * camelCase fields around it, so its getter is getBranch_phone.
     */
    @SerializedName("branch_phone")
    @Expose
    private List<String> branch_phone;
    @SerializedName("images")
    @Expose
    private List<String> images;
    /**
     * Coordinates are decimal text; the longitude key is "google_lag".
     */
    @SerializedName("google_lat")
    @Expose
    private String googleLat;
    @SerializedName("google_lag")
    @Expose
    private String googleLag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public List<String> getBranch_phone() {
        return branch_phone;
    }

    public void setBranch_phone(List<String> branch_phone) {
        this.branch_phone = branch_phone;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getGoogleLat() {
        return googleLat;
    }

    public void setGoogleLat(String googleLat) {
        this.googleLat = googleLat;
    }

    /**
     * Returns the raw text from "google_lag", which callers must parse themselves. For example,
     * Double.parseDouble("31.95") gives 31.95, but a missing key leaves null, and
     * parseDouble(null) throws NullPointerException.
     */
    public String getGoogleLag() {
        return googleLag;
    }

    public void setGoogleLag(String googleLag) {
        this.googleLag = googleLag;
    }
}
