/*
 * Extends MessageResponse with a plain text "result" instead of an object. Gson expects a JSON
 * string there, and a JSON object under that key makes parsing fail.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class AddReservationResponse extends MessageResponse {

    /**
     * A message for the user, shown in preference to "message".
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
