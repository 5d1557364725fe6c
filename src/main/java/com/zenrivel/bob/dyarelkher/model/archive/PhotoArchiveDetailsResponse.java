/*
 * Detail reply for one archive: the inherited success flag and message, plus a single
 * PhotoArchiveDetailsData object under "result".
 */
package com.zenrivel.bob.dyarelkher.model.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class PhotoArchiveDetailsResponse extends MessageResponse {

    @SerializedName("result")
    @Expose
    private PhotoArchiveDetailsData result;

    public PhotoArchiveDetailsData getResult() {
        return result;
    }

    public void setResult(PhotoArchiveDetailsData result) {
        this.result = result;
    }
}
