/*
 * One notification as Gson reads it: a title and a description, each taken from the JSON key of
 * the same name. Not Serializable.
 */
package com.zenrivel.bob.dyarelkher.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    /**
     * Either field stays null if its key is missing from the element.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
