/*
 * Gson model for the success flag and message shared by server replies; the response classes here
 * extend it with their own result field. success is a boxed Boolean, so it stays null when a reply
 * omits the key.
 */
package com.zenrivel.bob.dyarelkher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
