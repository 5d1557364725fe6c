/*
 * Extends MessageResponse with one SocialData object that Gson fills from the "result" key; it is
 * null when that key is missing.
 */
package com.zenrivel.bob.dyarelkher.model.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class SocialResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private SocialData result;

    public SocialData getResult() {
        return result;
    }

    public void setResult(SocialData result) {
        this.result = result;
    }
}
