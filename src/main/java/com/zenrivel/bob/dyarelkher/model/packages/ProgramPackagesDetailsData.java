/*
 * Holds one program package's details as Gson decodes them from JSON, with each field bound to the
 * key in its @SerializedName. Gson or callers fill it through setters, and readers use the
 * getters, with no checks or conversions in between. A key absent from the JSON therefore leaves
 * its field null. The reservation classes embed it under their "programs" key.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;

import java.io.Serializable;
import java.util.List;

public class ProgramPackagesDetailsData implements Serializable {

    /**
     * Kept as text, so any parsing of the duration is left to the reader.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * "picture" and "image" are distinct keys with distinct fields, and filling one leaves the
     * other untouched.
     */
    @SerializedName("picture")
    @Expose
    private String picture;

    /**
     * Carried as a String, so arithmetic needs parsing and must handle null or non-numeric text.
     */
    @SerializedName("cancel_percentage")
    @Expose
    private String cancel_percentage;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("packages")
    @Expose
    private PackagesData packages;

    @SerializedName("make_hotels")
    @Expose
    private MakeHotels makeHotels;

    @SerializedName("madina_hotels")
    @Expose
    private MadinaHotels madinaHotels;

    /**
     * Boxed so that an absent key stays null rather than 0.
     */
    @SerializedName("currency_type")
    @Expose
    private Integer currencyType;

    /**
     * Expects a JSON array, while the reservation classes bind the same key to a single object;
     * Gson throws if the shape in the payload does not match.
     */
    @SerializedName("travels")
    @Expose
    private List<TravelsData> travels;

    @SerializedName("prices")
    @Expose
    private List<Price> prices;

    @SerializedName("title")
    @Expose
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<TravelsData> getTravels() {
        return travels;
    }

    public void setTravels(List<TravelsData> travels) {
        this.travels = travels;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PackagesData getPackages() {
        return packages;
    }

    public void setPackages(PackagesData packages) {
        this.packages = packages;
    }

    public MakeHotels getMakeHotels() {
        return makeHotels;
    }

    public void setMakeHotels(MakeHotels makeHotels) {
        this.makeHotels = makeHotels;
    }

    public MadinaHotels getMadinaHotels() {
        return madinaHotels;
    }

    public void setMadinaHotels(MadinaHotels madinaHotels) {
        this.madinaHotels = madinaHotels;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    /**
     * The getter is named after the JSON key, underscore included; Gson reads fields, so renaming
     * this getter changes only its callers.
     */
    public String getCancel_percentage() {
        return cancel_percentage;
    }

    public void setCancel_percentage(String cancel_percentage) {
        this.cancel_percentage = cancel_percentage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }
}
