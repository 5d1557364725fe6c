/*
 * List reply for archives: the inherited success flag and message, plus the PhotoArchive entries
 * under "result", which are null if that key is missing.
 */
package com.zenrivel.bob.dyarelkher.model.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

import java.util.List;

public class PhotoArchiveResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private List<PhotoArchive> result;

    public List<PhotoArchive> getResult() {
        return result;
    }

    public void setResult(List<PhotoArchive> result) {
        this.result = result;
    }
}
