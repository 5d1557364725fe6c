/*
 * Server reply carrying a list of Advertisements under "result". The list is null, not empty, when
 * the key is missing, so callers must check it before iterating.
 */
package com.zenrivel.bob.dyarelkher.model.ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class AdvertisementsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private List<Advertisements> result;

    public List<Advertisements> getResult() {
        return result;
    }

    public void setResult(List<Advertisements> result) {
        this.result = result;
    }
}
