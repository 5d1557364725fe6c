/*
 * Holds the full details of one reservation as Gson decodes it, with each field bound to its
 * @SerializedName key. It repeats the fields of the list entries (deposit, image, banks, resort,
 * program, chosen price, travel and currency) and adds a total price and a list of days. Unlike
 * those entry types it is not Serializable, so Java serialization rejects it as is. Accessors only
 * pass values through, and nothing checks that the deposit and total agree.
 */
package com.zenrivel.bob.dyarelkher.model.reservation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenrivel.bob.dyarelkher.model.banks.BankData;
import com.zenrivel.bob.dyarelkher.model.packages.Price;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsData;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;

import java.util.List;

public class MyReservationsDetails {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("price_deposit")
    @Expose
    private String priceDeposit;

    /**
     * The total arrives as text next to the deposit, so any comparison or balance between the two
     * needs both parsed by the caller.
     */
    @SerializedName("total_price")
    @Expose
    private String total_price;

    /**
     * Boxed, so a missing key yields null; the field keeps the underscore while its accessors are
     * named getCurrencyType and setCurrencyType.
     */
    @SerializedName("currency_type")
    @Expose
    private Integer currency_type;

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

    @SerializedName("program_prices")
    @Expose
    private Price programPrices;

    /**
     * A single object under "travels", so the JSON must not carry an array here.
     */
    @SerializedName("travels")
    @Expose
    private TravelsData travels;

    /**
     * The days come as a list under "days", and an absent key leaves it null. The getter hands
     * back the stored list itself, so edits made through it change this object.
     */
    @SerializedName("days")
    @Expose
    private List<Day> days;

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

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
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

    public List<Day> getDays() {
        return days;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }
}
