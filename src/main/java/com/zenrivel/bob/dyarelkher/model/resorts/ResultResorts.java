/*
 * Holds a resort listing response as two lists: resorts and banner advertisements. Gson fills them
 * from the JSON keys "royals" and "banners".
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.ads.Advertisements;

import java.util.List;

public class ResultResorts {

    /**
     * Both lists start as null and stay null when their key is missing from the JSON, so callers
     * must check them before iterating.
     */
    @SerializedName("royals")
    @Expose
    private List<RoyalResorts> royals = null;
    @SerializedName("banners")
    @Expose
    private List<Advertisements> banners = null;

    public List<RoyalResorts> getRoyals() {
        return royals;
    }

    public void setRoyals(List<RoyalResorts> royals) {
        this.royals = royals;
    }

    public List<Advertisements> getBanners() {
        return banners;
    }

    public void setBanners(List<Advertisements> banners) {
        this.banners = banners;
    }

}
