/*
 * Extends MessageResponse with one ProgramPackagesDetailsData object filled by Gson from the
 * "result" key. It is a different type from the list elements in ProgramPackagesResponse.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class ProgramPackagesDetailsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private ProgramPackagesDetailsData result;

    public ProgramPackagesDetailsData getResult() {
        return result;
    }

    public void setResult(ProgramPackagesDetailsData result) {
        this.result = result;
    }
}
