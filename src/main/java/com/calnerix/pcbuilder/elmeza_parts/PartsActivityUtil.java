/*
 * Assigns a given presenter straight to a PartsActivity's presenter field.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import parts.PartsDataHolder;

public final class PartsActivityUtil {

    public static void injectPresenter(PartsActivity target, PartsDataHolder presenter) {
        target.presenter = presenter;
    }
}
