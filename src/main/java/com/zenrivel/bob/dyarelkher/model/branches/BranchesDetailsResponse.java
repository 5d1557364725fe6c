package com.zenrivel.bob.dyarelkher.model.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchesDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private BranchesDetailsData result;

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

    public BranchesDetailsData getResult() {
        return result;
    }

    public void setResult(BranchesDetailsData result) {
        this.result = result;
    }
}
