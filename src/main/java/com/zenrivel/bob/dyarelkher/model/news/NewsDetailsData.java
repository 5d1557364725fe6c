/*
 * Full form of one news item as Gson reads it: title, date and description as text, plus a list of
 * image strings under "images". Not Serializable, unlike NewsData.
 */
package com.zenrivel.bob.dyarelkher.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsDetailsData {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Stored as sent; this class does no trimming or decoding of the text.
     */
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null when "images" is absent and empty for an empty array, so code iterating it must handle
     * both.
     */
    @SerializedName("images")
    @Expose
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
