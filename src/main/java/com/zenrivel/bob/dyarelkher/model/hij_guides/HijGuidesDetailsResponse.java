package com.zenrivel.bob.dyarelkher.model.hij_guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HijGuidesDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private HijGuidesDetailsData result;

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

    public HijGuidesDetailsData getResult() {
        return result;
    }

    public void setResult(HijGuidesDetailsData result) {
        this.result = result;
    }
}
