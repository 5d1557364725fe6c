/*
 * Extends MessageResponse with one NewsDetailsData that Gson fills from the "result" object.
 */
package com.zenrivel.bob.dyarelkher.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class NewsDetailsResponse extends MessageResponse {

    /**
     * Null when the reply has no "result", so check it before reading the fields.
     */
    @SerializedName("result")
    @Expose
    private NewsDetailsData result;

    public NewsDetailsData getResult() {
        return result;
    }

    public void setResult(NewsDetailsData result) {
        this.result = result;
    }
}
