/*
 * Full record of one resort as Gson reads it: text fields, a room count, image and service lists,
 * ratings, two coordinate strings, two percentage strings and a list of Day entries. Every value
 * except id and rooms is kept as text or as a list, so callers parse the price and percentages
 * themselves. The nested Service, Rate and Day objects map their own keys the same way.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Full form of one resort. It travels in Bundles, so Service, Rate, Client and Day are
 * Serializable too.
 */
public class RoyalResortsDetails implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("royal_address")
    @Expose
    private String royalAddress;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boxed; a missing "rooms" gives null, so unboxing it for a comparison throws
     * NullPointerException.
     */
    @SerializedName("rooms")
    @Expose
    private Integer rooms;
    /**
     * Price per day, as text.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("images")
    @Expose
    private List<String> images;
    /**
     * Each list stays null when its key is missing and is empty for an empty array, so code
     * iterating them must handle both.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services;
    @SerializedName("rates")
    @Expose
    private List<Rate> rates;
    /**
     * Strings, as in MakeHotels; parse them with Double.parseDouble, where null throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    @SerializedName("google_lat")
    @Expose
    private String googleLat;
    @SerializedName("google_lag")
    @Expose
    private String googleLag;
    /**
     * Whole percentages as text, e.g. "20".
     */
    @SerializedName("reservation_percentage")
    @Expose
    private String reservation_percentage;
    /**
     * Same text form as reservation_percentage: Integer.parseInt("15") yields 15, while "" or
     * "15.5" throws NumberFormatException.
     */
    @SerializedName("cancel_percentage")
    @Expose
    private String cancel_percentage;
    /**
     * Day entries for this resort, each with its own price text and status, in the order of the
     * JSON array.
     */
    @SerializedName("days")
    @Expose
    private List<Day> days;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRoyalAddress() {
        return royalAddress;
    }

    public void setRoyalAddress(String royalAddress) {
        this.royalAddress = royalAddress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRooms() {
        return rooms;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public List<Rate> getRates() {
        return rates;
    }

    public void setRates(List<Rate> rates) {
        this.rates = rates;
    }

    public String getGoogleLat() {
        return googleLat;
    }

    public void setGoogleLat(String googleLat) {
        this.googleLat = googleLat;
    }

    public String getGoogleLag() {
        return googleLag;
    }

    public void setGoogleLag(String googleLag) {
        this.googleLag = googleLag;
    }

    /**
     * The getter and setter names keep the underscore of their fields.
     */
    public String getReservation_percentage() {
        return reservation_percentage;
    }

    public void setReservation_percentage(String reservation_percentage) {
        this.reservation_percentage = reservation_percentage;
    }

    public String getCancel_percentage() {
        return cancel_percentage;
    }

    public void setCancel_percentage(String cancel_percentage) {
        this.cancel_percentage = cancel_percentage;
    }

    public List<Day> getDays() {
        return days;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }
}
