/*
 * Extends MessageResponse with the list of PackagesData that Gson reads from the "result" array.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class PackagesResponse extends MessageResponse {

    /**
     * Null if "result" is absent; element order follows the JSON array.
     */
    @SerializedName("result")
    @Expose
    private List<PackagesData> result;

    public List<PackagesData> getResult() {
        return result;
    }

    public void setResult(List<PackagesData> result) {
        this.result = result;
    }
}
