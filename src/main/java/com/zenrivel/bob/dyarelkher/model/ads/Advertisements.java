/*
 * Gson model of one advertisement: an Integer id, an image string and a link string. Each is
 * mapped from its snake_case JSON key, and each is left null when its key is absent, since all
 * fields are reference types.
 */
package com.zenrivel.bob.dyarelkher.model.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advertisements {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url_link")
    @Expose
    private String urlLink;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
