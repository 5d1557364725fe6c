/*
 * Holds one reservation from the current or previous list, decoded by Gson from JSON with each
 * field bound to its @SerializedName key. It nests the bank, resort, program, chosen price and
 * travel objects as delivered, and the getters return them as stored, so any key missing from the
 * payload reads back as null. Because it is Serializable, Java serialization can write it whole,
 * which also requires each non-null nested object to be serializable.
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

public class CurrentPreviousReservation implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Separate from id: both keys are read independently, and nothing here ties one to the other.
     */
    @SerializedName("reservation_id")
    @Expose
    private Integer reservation_id;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The deposit arrives as text, so callers must parse it before computing with it.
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
     * A single Price under "program_prices", unlike the list of prices held by the program
     * details.
     */
    @SerializedName("program_prices")
    @Expose
    private Price programPrices;

    /**
     * A single object here, whereas the program details hold a list under the same key.
     */
    @SerializedName("travels")
    @Expose
    private TravelsData travels;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getReservation_id() {
        return reservation_id;
    }

    public void setReservation_id(Integer reservation_id) {
        this.reservation_id = reservation_id;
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
}
