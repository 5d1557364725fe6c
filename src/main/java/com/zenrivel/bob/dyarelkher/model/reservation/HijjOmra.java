/*
 * Holds one entry of the "hijj" or "omra" lists, decoded by Gson from JSON with each field bound
 * to its @SerializedName key. Its fields match a current or previous reservation, except that it
 * has no reservation_id and adds a currency code. Getters and setters only pass values through, so
 * an absent key reads back as null.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.banks.BankData;
import com.zenrivel.bob.dyarelkher.model.packages.Price;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsData;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;

import java.io.Serializable;

public class HijjOmra implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Kept as the raw date text from the JSON, with no format enforced.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Text rather than a number, so parse it before any arithmetic.
     */
    @SerializedName("price_deposit")
    @Expose
    private String priceDeposit;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("banks")
    @Expose
    private BankData banks;

    @SerializedName("royal_resorts")
    @Expose
    private RoyalResortsDetails royalResorts;

    @SerializedName("programs")
    @Expose
    private ProgramPackagesDetailsData programs;

    /**
     * One chosen Price, not the list the program details carry.
     */
    @SerializedName("program_prices")
    @Expose
    private Price programPrices;

    /**
     * Decoded as a single object, so a JSON array under this key makes Gson throw.
     */
    @SerializedName("travels")
    @Expose
    private TravelsData travels;

    /**
     * The field keeps the JSON key's underscore while its accessors are getCurrencyType and
     * setCurrencyType; Gson binds by field, so the accessor names affect only callers. It is
     * boxed, so an absent key means null.
     */
    @SerializedName("currency_type")
    @Expose
    private Integer currency_type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPriceDeposit() {
        return priceDeposit;
    }

    public void setPriceDeposit(String priceDeposit) {
        this.priceDeposit = priceDeposit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BankData getBanks() {
        return banks;
    }

    public void setBanks(BankData banks) {
        this.banks = banks;
    }

    public RoyalResortsDetails getRoyalResorts() {
        return royalResorts;
    }

    public void setRoyalResorts(RoyalResortsDetails royalResorts) {
        this.royalResorts = royalResorts;
    }

    public ProgramPackagesDetailsData getPrograms() {
        return programs;
    }

    public void setPrograms(ProgramPackagesDetailsData programs) {
        this.programs = programs;
    }

    public Price getProgramPrices() {
        return programPrices;
    }

    public void setProgramPrices(Price programPrices) {
        this.programPrices = programPrices;
    }

    public TravelsData getTravels() {
        return travels;
    }

    public void setTravels(TravelsData travels) {
        this.travels = travels;
    }

    public Integer getCurrencyType() {
        return currency_type;
    }

    public void setCurrencyType(Integer currency_type) {
        this.currency_type = currency_type;
    }
}
