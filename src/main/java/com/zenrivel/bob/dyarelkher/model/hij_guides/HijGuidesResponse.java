/*
 * Extends MessageResponse with the list of HijGuides that Gson reads from the "result" array.
 */
package com.zenrivel.bob.dyarelkher.model.hij_guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class HijGuidesResponse extends MessageResponse {

    /**
     * Null when "result" is missing; each element maps id, title and image as declared in
     * HijGuides.
     */
    @SerializedName("result")
    @Expose
    private List<HijGuides> result;

    public List<HijGuides> getResult() {
        return result;
    }

    public void setResult(List<HijGuides> result) {
        this.result = result;
    }
}
