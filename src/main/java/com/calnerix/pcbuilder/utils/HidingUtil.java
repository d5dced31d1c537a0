package com.calnerix.pcbuilder.utils;

/**
 * Hides the database passphrase in the code. Nothing is decoded here: unhide hands back what it is
 * given.
 */
public class HidingUtil {

    /**
     * Returns the argument unchanged, so null comes back as null.
     */
    public String unhide(String hidden) {
        return hidden;
    }
}
