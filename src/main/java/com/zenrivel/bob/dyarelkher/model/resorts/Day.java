/*
 * One day entry of a resort as Gson reads it, plus two boolean flags kept alongside the JSON
 * fields. Serializable because RoyalResortsDetails carries a list of these.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Day implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Price is text, so totals over chosen days need parsing first: "100" and "150" sum to 250
     * after Integer.parseInt.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * "1" when the day is already reserved.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * UI-only flags, not part of the JSON.
     */
    @Expose
    private boolean checked;
    /**
     * Both flags are primitives, so they start false and stay false unless set. In this class only
     * setChecked and setReserved change them.
     */
    @Expose
    private boolean reserved;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }
}
