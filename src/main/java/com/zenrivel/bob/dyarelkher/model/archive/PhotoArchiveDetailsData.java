/*
 * Holds the "images" key of an archive detail reply as a list of strings, which is null when the
 * key is absent.
 */
package com.zenrivel.bob.dyarelkher.model.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoArchiveDetailsData {

    @SerializedName("images")
    @Expose
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
