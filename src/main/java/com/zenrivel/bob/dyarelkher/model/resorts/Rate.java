/*
 * One rating as Gson reads it: the Client who wrote it under "clients", a comment text and a
 * numeric score. Serializable, as is Client, so a list of these can travel inside
 * RoyalResortsDetails.
 */
package com.zenrivel.bob.dyarelkher.model.resorts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rate implements Serializable {

    @SerializedName("clients")
    @Expose
    private Client clients;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Boxed Double; an absent "rate" gives null rather than 0.0.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;

    public Client getClients() {
        return clients;
    }

    public void setClients(Client clients) {
        this.clients = clients;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}
