/*
 * Sets the activity's presenter field from outside the activity, assigning whatever presenter is
 * passed.
 */
package com.calnerix.pcbuilder.elmeza_view;

import elmeza.BuildPresenter;

public final class ActivityFieldSetter {

    public static void injectPresenter(
            final ElmeZaViewActivity target,
            final BuildPresenter presenter) {

        target.presenter = presenter;

    }
}
