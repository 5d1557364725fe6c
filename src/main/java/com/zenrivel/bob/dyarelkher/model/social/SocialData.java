/*
 * Contact and payment settings as Gson reads them: an email, a phone and several social entries as
 * text, plus a cash flag. Every field is a String, and none is checked here, so an empty value
 * reaches callers unchanged and a missing one arrives as null. Not Serializable.
 */
package com.zenrivel.bob.dyarelkher.model.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialData {

    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as text so leading zeros or a plus sign survive; a numeric type would drop them.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    /**
     * "1" when cash payment is offered.
     */
    @SerializedName("pay_cash")
    @Expose
    private String payCash;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    /**
     * Compare with "1".equals(getPayCash()) so that a null value reads as not offered instead of
     * throwing.
     */
    public String getPayCash() {
        return payCash;
    }

    public void setPayCash(String payCash) {
        this.payCash = payCash;
    }
}
