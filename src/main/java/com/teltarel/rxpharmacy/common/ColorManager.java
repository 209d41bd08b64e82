/*
 * Stores a primary and a secondary colour as ints in one shared instance, created when the class
 * loads. getInstance always returns that same instance, and both colours read 0 until their
 * setters are called.
 */
package com.teltarel.rxpharmacy.common;

/**
 * Holds the pharmacy colours for the whole app.
 */
public class ColorManager {

    /**
     * Built eagerly during class initialisation, so getInstance never returns null and needs no
     * locking.
     */
    private static final ColorManager instance = new ColorManager();
    private int primaryColor;
    private int secondaryColor;

    public static ColorManager getInstance() {
        return instance;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
