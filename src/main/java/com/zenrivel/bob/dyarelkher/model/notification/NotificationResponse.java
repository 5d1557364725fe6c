/*
 * Reads a notification reply directly with Gson, without MessageResponse: a Boolean flag, a
 * message text and a list of NotificationData, each mapped by its own @SerializedName.
 */
package com.zenrivel.bob.dyarelkher.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the other responses, the flag is "status" and the list sits under "result".
 */
public class NotificationResponse {

    /**
     * Boxed Boolean: an absent "status" gives null, so test it with
     * Boolean.TRUE.equals(getStatus()) rather than by unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<NotificationData> notificationDataList;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<NotificationData> getNotificationDataList() {
        return notificationDataList;
    }

    public void setNotificationDataList(List<NotificationData> notificationDataList) {
        this.notificationDataList = notificationDataList;
    }
}
