/*
 * Wraps a MessageResponse with one UserData payload; the field is named userData, so callers use
 * getUserData rather than the getResult of the trip responses.
 */
package com.zenrivel.bob.dyarelkher.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;

public class UserResponse extends MessageResponse {

    /**
     * The user object arrives under "result".
     */
    @SerializedName("result")
    @Expose
    private UserData userData;

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
