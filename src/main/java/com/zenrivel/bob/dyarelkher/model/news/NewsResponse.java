/*
 * Extends MessageResponse with a list of NewsData read by Gson from the "result" array.
 */
package com.zenrivel.bob.dyarelkher.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class NewsResponse extends MessageResponse {

    /**
     * Null when "result" is absent; an empty array gives an empty list.
     */
    @SerializedName("result")
    @Expose
    private List<NewsData> result;

    public List<NewsData> getResult() {
        return result;
    }

    public void setResult(List<NewsData> result) {
        this.result = result;
    }
}
