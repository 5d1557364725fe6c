/*
 * Extends MessageResponse with a single PackagesData under "result", the same type
 * PackagesResponse uses for each list element.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class PackagesDetailsResponse extends MessageResponse {

    /**
     * Null when the reply has no "result" key.
     */
    @SerializedName("result")
    @Expose
    private PackagesData result;

    public PackagesData getResult() {
        return result;
    }

    public void setResult(PackagesData result) {
        this.result = result;
    }
}
