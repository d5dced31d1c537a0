/*
 * Sets a CustomPartActivity's presenter field directly, which works because that field is
 * package-private and this class shares its package.
 */
package com.calnerix.pcbuilder.custom_part;

import custompart.CustomPartPresenter;

public final class CustomPartInjector {

    public static void injectPresenter(CustomPartActivity target,
                                       CustomPartPresenter presenter) {
        target.presenter = presenter;
    }
}
