/*
 * Reply for a single bank: the inherited success flag and message, plus one BankData object under
 * "result", which is null if absent.
 */
package com.zenrivel.bob.dyarelkher.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class BanksDetailsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private BankData result;

    public BankData getResult() {
        return result;
    }

    public void setResult(BankData result) {
        this.result = result;
    }
}
