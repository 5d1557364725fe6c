package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The program's hotel in Madinah.
 */
public class MadinaHotels implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("distance_to_haram")
    @Expose
    private String distanceToHaram;
    @SerializedName("hotel_address")
    @Expose
    private String hotelAddress;
    @SerializedName("images")
    @Expose
    private List<String> images;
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

    public String getDistanceToHaram() {
        return distanceToHaram;
    }

    public void setDistanceToHaram(String distanceToHaram) {
        this.distanceToHaram = distanceToHaram;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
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

    public String getGoogleLag() {
        return googleLag;
    }

    public void setGoogleLag(String googleLag) {
        this.googleLag = googleLag;
    }
}
