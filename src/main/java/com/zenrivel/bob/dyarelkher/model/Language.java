package com.zenrivel.bob.dyarelkher.model;

/**
 * One row of the local language picker (not from the server).
 */
public class Language {

    private String langName;
    private int id;
    private String langCode;

    public Language(String langName, int id, String langCode) {
        this.langName = langName;
        this.id = id;
        this.langCode = langCode;
    }

    public String getLangName() {
        return langName;
    }

    public String getLangCode() {
        return langCode;
    }
}
