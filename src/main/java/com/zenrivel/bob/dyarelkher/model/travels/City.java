/*
 * A city with an id and a title, readable by Gson and also buildable directly through the
 * two-argument constructor.
 */
package com.zenrivel.bob.dyarelkher.model.travels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Lets a City be created empty and then filled by setters; Gson also uses a no-argument
     * constructor when one exists.
     */
    public City() {
    }

    public City(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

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
}
