/*
 * Carries one travel record as Gson reads it from JSON. Dates, times and price are kept as the
 * strings received, and the two endpoints are nested City objects. The two city getters never
 * return null; they build a placeholder City when a field is unset, while every other getter
 * returns the stored value as is. Because the class is Serializable, Java serialization of a
 * record also serializes any City held in its city fields.
 */
package com.zenrivel.bob.dyarelkher.model.travels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelsData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("travel_number")
    @Expose
    private String travelNumber;
    @SerializedName("date")
    @Expose
    private String date;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * This field has no SerializedName, so under Gson's default naming it binds to a JSON key
     * matching the field name. When that key is missing, it keeps the primitive default false.
     */
    @Expose
    private boolean checked;

    @SerializedName("higry_date")
    @Expose
    private String higryDate;
    @SerializedName("take_off_time")
    @Expose
    private String takeOffTime;
    @SerializedName("landing_time")
    @Expose
    private String landingTime;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("citie_from")
    @Expose
    private City citieFrom;
    @SerializedName("citie_to")
    @Expose
    private City citieTo;

    /**
     * travel_status and status below are two separate JSON keys with separate accessors; neither
     * is derived from the other.
     */
    @SerializedName("travel_status")
    @Expose
    private String travel_status;

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTravel_status() {
        return travel_status;
    }

    public void setTravel_status(String travel_status) {
        this.travel_status = travel_status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTravelNumber() {
        return travelNumber;
    }

    public void setTravelNumber(String travelNumber) {
        this.travelNumber = travelNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHigryDate() {
        return higryDate;
    }

    public void setHigryDate(String higryDate) {
        this.higryDate = higryDate;
    }

    public String getTakeOffTime() {
        return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        this.takeOffTime = takeOffTime;
    }

    public String getLandingTime() {
        return landingTime;
    }

    public void setLandingTime(String landingTime) {
        this.landingTime = landingTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * While the field is null, each call builds a new placeholder City without storing it. Two
     * calls therefore return different instances, and anything set on the returned placeholder is
     * not kept.
     */
    public City getCitieFrom() {
        if (citieFrom != null)
            return citieFrom;
        else
            return new City(0, "");

    }

    public void setCitieFrom(City citieFrom) {
        this.citieFrom = citieFrom;
    }

    public City getCitieTo() {
        if (citieTo != null)
            return citieTo;
        else
            return new City(0, "");

    }

    public void setCitieTo(City citieTo) {
        this.citieTo = citieTo;
    }

}
