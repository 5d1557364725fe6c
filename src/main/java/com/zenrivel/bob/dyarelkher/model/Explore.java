/*
 * Plain holder for an id, a name and an optional drawable resource id, all set only through the
 * constructors and read through getters.
 */
package com.zenrivel.bob.dyarelkher.model;

import androidx.annotation.DrawableRes;

/**
 * One entry of the local explore menu (not from the server).
 */
public class Explore {

    private int id;
    private String name;
    @DrawableRes
    private int drawableImg;

    /**
     * Leaves drawableImg at 0, the int default, so getDrawableImg returns 0 for entries built this
     * way.
     */
    public Explore(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Explore(int id, String name, @DrawableRes int drawableImg) {
        this.id = id;
        this.name = name;
        this.drawableImg = drawableImg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getDrawableImg() {
        return drawableImg;
    }
}
