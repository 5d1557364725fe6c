package com.zenrivel.bob.dyarelkher.model.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoArchiveDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private PhotoArchiveDetailsData result;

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

    public PhotoArchiveDetailsData getResult() {
        return result;
    }

    public void setResult(PhotoArchiveDetailsData result) {
        this.result = result;
    }
}
