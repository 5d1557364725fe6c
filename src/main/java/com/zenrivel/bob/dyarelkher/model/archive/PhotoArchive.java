/*
 * Gson model of one photo archive entry with id, title, image count and image string. It
 * implements Serializable, so a whole instance can be written and read through Java serialization.
 */
package com.zenrivel.bob.dyarelkher.model.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoArchive implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * count_image is kept as a boxed Integer, so it is null rather than 0 when the key is absent,
     * and unboxing it then throws NullPointerException.
     */
    @SerializedName("count_image")
    @Expose
    private Integer countImage;
    @SerializedName("image")
    @Expose
    private String image;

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

    public Integer getCountImage() {
        return countImage;
    }

    public void setCountImage(Integer countImage) {
        this.countImage = countImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
