/*
 * Server reply whose result is one PolicyAboutData page, read from the "result" key in addition to
 * the inherited success flag and message.
 */
package com.zenrivel.bob.dyarelkher.model.about_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class PolicyAboutResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private PolicyAboutData result;

    public PolicyAboutData getResult() {
        return result;
    }

    public void setResult(PolicyAboutData result) {
        this.result = result;
    }
}
