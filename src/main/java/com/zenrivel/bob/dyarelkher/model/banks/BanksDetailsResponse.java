package com.zenrivel.bob.dyarelkher.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BanksDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private BankData result;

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

    public BankData getResult() {
        return result;
    }

    public void setResult(BankData result) {
        this.result = result;
    }
}
