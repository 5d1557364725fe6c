/*
 * Extends MessageResponse with a list of BranchesData that Gson fills from the JSON array under
 * "result".
 */
package com.zenrivel.bob.dyarelkher.model.branches;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class BranchesResponse extends MessageResponse {

    /**
     * Null, not an empty list, when "result" is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("result")
    @Expose
    private List<BranchesData> result;

    public List<BranchesData> getResult() {
        return result;
    }

    public void setResult(List<BranchesData> result) {
        this.result = result;
    }
}
