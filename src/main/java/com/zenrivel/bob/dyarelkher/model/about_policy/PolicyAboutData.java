package com.zenrivel.bob.dyarelkher.model.about_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One text page (usage policy or about); page_details is HTML.
 */
public class PolicyAboutData {

    @SerializedName("page_details")
    @Expose
    private String pageDetails;

    public String getPageDetails() {
        return pageDetails;
    }

    public void setPageDetails(String pageDetails) {
        this.pageDetails = pageDetails;
    }
}
