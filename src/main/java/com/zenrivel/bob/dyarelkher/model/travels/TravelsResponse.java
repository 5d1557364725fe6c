/*
 * Gson response for a trip list: the MessageResponse fields plus the "result" array mapped to
 * TravelsData items; a missing key gives a null list, not an empty one.
 */
package com.zenrivel.bob.dyarelkher.model.travels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class TravelsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private List<TravelsData> result;

    public List<TravelsData> getResult() {
        return result;
    }

    public void setResult(List<TravelsData> result) {
        this.result = result;
    }
}
