/*
 * Holds only an image text read from "image". It is Serializable because Rate holds a Client and
 * is serialized together with it.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The client who wrote a rating.
 */
public class Client implements Serializable {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
