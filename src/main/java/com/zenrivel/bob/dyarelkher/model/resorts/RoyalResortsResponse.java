/*
 * Extends MessageResponse with one ResultResorts object under "result" rather than a list;
 * ResultResorts's own fields decide what Gson reads.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class RoyalResortsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private ResultResorts result;

    public ResultResorts getResult() {
        return result;
    }

    public void setResult(ResultResorts result) {
        this.result = result;
    }
}
