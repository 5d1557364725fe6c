package com.zenrivel.bob.dyarelkher.model.travels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelsDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private TravelsData result;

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

    public TravelsData getResult() {
        return result;
    }

    public void setResult(TravelsData result) {
        this.result = result;
    }
}
