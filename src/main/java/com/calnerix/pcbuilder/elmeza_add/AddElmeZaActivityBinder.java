package com.calnerix.pcbuilder.elmeza_add;

import app.build.BuildView;

public final class AddElmeZaActivityBinder {
    /**
     * Sets the activity's presenter to the given build view callback.
     */
    public static void setCallback(AddElmeZaActivity activity, BuildView callback) {
        activity.presenter = callback;
    }
}
