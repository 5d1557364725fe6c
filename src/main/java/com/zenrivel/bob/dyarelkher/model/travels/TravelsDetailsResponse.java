/*
 * Gson response for one trip: the MessageResponse fields plus a single TravelsData read from the
 * "result" key; the field stays null when the key is missing.
 */
package com.zenrivel.bob.dyarelkher.model.travels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class TravelsDetailsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private TravelsData result;

    public TravelsData getResult() {
        return result;
    }

    public void setResult(TravelsData result) {
        this.result = result;
    }
}
