/*
 * Extends MessageResponse with one MyReservationsDetails object that Gson fills from the "result"
 * key.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class MyReservationsDetailsResponse extends MessageResponse {

    /**
     * Null when the reply lacks "result"; check it before use.
     */
    @SerializedName("result")
    @Expose
    private MyReservationsDetails result;

    public MyReservationsDetails getResult() {
        return result;
    }

    public void setResult(MyReservationsDetails result) {
        this.result = result;
    }
}
