/*
 * One package entry as Gson reads it. It serves both as a list element in PackagesResponse and as
 * the single result of PackagesDetailsResponse. Numeric codes and counts arrive as boxed Integers,
 * while the title, package type and colour stay text. Serializable so instances can go through
 * Java serialization.
 */
package com.zenrivel.bob.dyarelkher.model.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackagesData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * 1 = Hajj, 2 = Umrah.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * Free text, separate from the numeric type code; the two are not cross-checked here.
     */
    @SerializedName("package_type")
    @Expose
    private String packageType;
    /**
     * No format check is made here, so a malformed value is only caught where it is parsed.
     */
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    /**
     * 2 = dollar.
     */
    @SerializedName("currency_type")
    @Expose
    private Integer currencyType;
    /**
     * Boxed, so getProgramsCount() == 1 unboxes and throws NullPointerException when the key is
     * absent. Integer.valueOf(1).equals(getProgramsCount()) avoids that, and the same holds for
     * type, currencyType and programId.
     */
    @SerializedName("programs_count")
    @Expose
    private Integer programsCount;
    /**
     * The single program opened directly when programs_count is 1.
     */
    @SerializedName("program_id")
    @Expose
    private Integer programId;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public Integer getProgramsCount() {
        return programsCount;
    }

    public void setProgramsCount(Integer programsCount) {
        this.programsCount = programsCount;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }
}
