/*
 * Assigns a BuildView to the activity's presenter field from outside the activity, one static call
 * per target.
 */
package com.calnerix.pcbuilder.elmeza_add;

import app.build.BuildView;

public final class AddElmeZaActivityBinder {
    /**
     * Sets the activity's presenter.
     */
    public static void injectPresenter(AddElmeZaActivity target, BuildView presenter) {
        target.presenter = presenter;
    }
}
