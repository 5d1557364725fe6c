/*
 * Extends MessageResponse with a single MyReservations object under "result", not a list; its own
 * fields decide what Gson reads.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class MyReservationsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private MyReservations result;

    public MyReservations getResult() {
        return result;
    }

    public void setResult(MyReservations result) {
        this.result = result;
    }
}
