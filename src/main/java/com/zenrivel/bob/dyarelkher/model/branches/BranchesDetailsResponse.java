/*
 * Extends MessageResponse with one BranchesDetailsData object that Gson fills from the "result"
 * key of the reply.
 */
package com.zenrivel.bob.dyarelkher.model.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class BranchesDetailsResponse extends MessageResponse {

    /**
     * Left null when the reply has no "result" key, so check it before reading.
     */
    @SerializedName("result")
    @Expose
    private BranchesDetailsData result;

    public BranchesDetailsData getResult() {
        return result;
    }

    public void setResult(BranchesDetailsData result) {
        this.result = result;
    }
}
