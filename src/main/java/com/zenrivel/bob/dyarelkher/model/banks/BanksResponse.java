/*
 * Reply listing banks: the inherited success flag and message, plus a List of BankData under
 * "result", which is null if the key is missing.
 */
package com.zenrivel.bob.dyarelkher.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class BanksResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private List<BankData> result;

    public List<BankData> getResult() {
        return result;
    }

    public void setResult(List<BankData> result) {
        this.result = result;
    }
}
