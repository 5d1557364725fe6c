/*
 * Extends MessageResponse with the list of ProgramPackagesData read from the "result" array.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class ProgramPackagesResponse extends MessageResponse {

    /**
     * Null when "result" is absent and empty for an empty array, so both cases need handling.
     */
    @SerializedName("result")
    @Expose
    private List<ProgramPackagesData> result;

    public List<ProgramPackagesData> getResult() {
        return result;
    }

    public void setResult(List<ProgramPackagesData> result) {
        this.result = result;
    }
}
