/*
 * Holds the lists that Gson fills from a home response's banners, packages, travels, news and
 * royals keys; a key missing from the JSON leaves its list null, so callers must check before
 * iterating.
 */
package com.zenrivel.bob.dyarelkher.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.ads.Advertisements;
import com.zenrivel.bob.dyarelkher.model.news.NewsData;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesData;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResorts;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;

import java.util.List;

public class HomeResult {

    @SerializedName("banners")
    @Expose
    private List<Advertisements> banners = null;
    @SerializedName("packages")
    @Expose
    private List<PackagesData> packages = null;
    @SerializedName("travels")
    @Expose
    private List<TravelsData> travels = null;
    @SerializedName("news")
    @Expose
    private List<NewsData> news = null;
    @SerializedName("royals")
    @Expose
    private List<RoyalResorts> royals;

    /**
     * Getters return the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<Advertisements> getBanners() {
        return banners;
    }

    /**
     * Setters store the given reference as is, null included.
     */
    public void setBanners(List<Advertisements> banners) {
        this.banners = banners;
    }

    public List<PackagesData> getPackages() {
        return packages;
    }

    public void setPackages(List<PackagesData> packages) {
        this.packages = packages;
    }

    public List<RoyalResorts> getRoyals() {
        return royals;
    }

    public void setRoyals(List<RoyalResorts> royals) {
        this.royals = royals;
    }

    public List<TravelsData> getTravels() {
        return travels;
    }

    public void setTravels(List<TravelsData> travels) {
        this.travels = travels;
    }

    public List<NewsData> getNews() {
        return news;
    }

    public void setNews(List<NewsData> news) {
        this.news = news;
    }
}
