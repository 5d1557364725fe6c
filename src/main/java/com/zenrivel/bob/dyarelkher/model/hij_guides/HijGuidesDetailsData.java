/*
 * Holds the single field of a guide's detail reply, mapped by Gson from "pdf_file". The getter and
 * setter keep the field's underscore name.
 */
package com.zenrivel.bob.dyarelkher.model.hij_guides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HijGuidesDetailsData {

    /**
     * URL of the guide's PDF.
     */
    @SerializedName("pdf_file")
    @Expose
    private String pdf_file;

    public String getPdf_file() {
        return pdf_file;
    }

    public void setPdf_file(String pdf_file) {
        this.pdf_file = pdf_file;
    }
}
