/*
 * Extends MessageResponse with one HijGuidesDetailsData that Gson fills from the "result" object
 * of the reply.
 */
package com.zenrivel.bob.dyarelkher.model.hij_guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class HijGuidesDetailsResponse extends MessageResponse {

    /**
     * Null when the reply carries no "result", so getResult().getPdf_file() needs a null check
     * first.
     */
    @SerializedName("result")
    @Expose
    private HijGuidesDetailsData result;

    public HijGuidesDetailsData getResult() {
        return result;
    }

    public void setResult(HijGuidesDetailsData result) {
        this.result = result;
    }
}
