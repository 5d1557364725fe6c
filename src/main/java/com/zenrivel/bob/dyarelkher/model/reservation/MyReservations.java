/*
 * Groups a user's reservations into four lists that Gson reads from the "hijj", "omra", "current"
 * and "previous" keys. The first two lists hold HijjOmra entries and the last two hold
 * CurrentPreviousReservation entries. Unlike those entry types, this class is not Serializable.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReservations {

    /**
     * A key absent from the JSON leaves its list null rather than empty, so readers should check
     * before iterating.
     */
    @SerializedName("hijj")
    @Expose
    private List<HijjOmra> hijj;

    @SerializedName("omra")
    @Expose
    private List<HijjOmra> omra;

    @SerializedName("current")
    @Expose
    private List<CurrentPreviousReservation> current;

    @SerializedName("previous")
    @Expose
    private List<CurrentPreviousReservation> previous;

    public List<HijjOmra> getHijj() {
        return hijj;
    }

    public void setHijj(List<HijjOmra> hijj) {
        this.hijj = hijj;
    }

    public List<HijjOmra> getOmra() {
        return omra;
    }

    public void setOmra(List<HijjOmra> omra) {
        this.omra = omra;
    }

    public List<CurrentPreviousReservation> getCurrent() {
        return current;
    }

    public void setCurrent(List<CurrentPreviousReservation> current) {
        this.current = current;
    }

    public List<CurrentPreviousReservation> getPrevious() {
        return previous;
    }

    public void setPrevious(List<CurrentPreviousReservation> previous) {
        this.previous = previous;
    }
}
