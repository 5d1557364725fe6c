/*
 * Extends MessageResponse with one RoyalResortsDetails object that Gson fills from the "result"
 * key.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class RoyalResortsDetailsResponse extends MessageResponse {

    /**
     * Null when "result" is absent, so check it before reading the nested lists.
     */
    @SerializedName("result")
    @Expose
    private RoyalResortsDetails result;

    public RoyalResortsDetails getResult() {
        return result;
    }

    public void setResult(RoyalResortsDetails result) {
        this.result = result;
    }
}
