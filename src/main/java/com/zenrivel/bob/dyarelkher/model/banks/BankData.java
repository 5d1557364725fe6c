/*
 * Gson model of one bank entry with id, title, account number, IBAN and image, plus a boolean
 * checked flag. The class is Serializable, so the checked flag is written along with the rest of
 * the entry when an instance is serialized.
 */
package com.zenrivel.bob.dyarelkher.model.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String, so leading zeros and long digit runs survive parsing unchanged.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    /**
     * The IBAN, under the key spelled "ipan_number".
     */
    @SerializedName("ipan_number")
    @Expose
    private String ibanNumber;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * UI-only selection flag, not part of the JSON.
     */
    @Expose
    private boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public void setIbanNumber(String ibanNumber) {
        this.ibanNumber = ibanNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
