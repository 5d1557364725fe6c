/*
 * Extends MessageResponse with one HomeResult object, filled by Gson from the "result" key.
 * HomeResult's own fields decide what is read from it.
 */
package com.zenrivel.bob.dyarelkher.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class HomeResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private HomeResult result;

    public HomeResult getResult() {
        return result;
    }

    public void setResult(HomeResult result) {
        this.result = result;
    }
}
