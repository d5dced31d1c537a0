package com.calnerix.pcbuilder.elmeza;

import buildlist.PcBuildPresenter;

/**
 * Sets the presenter field directly, so that field cannot be private.
 */
public final class ElmeZaInjector {

    public static void injectPresenter(ElmeZaActivity target,
                                       PcBuildPresenter presenter) {
        // Replaces any presenter already assigned.
        target.presenter = presenter;
    }
}
