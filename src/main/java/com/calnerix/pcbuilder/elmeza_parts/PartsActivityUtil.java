package com.calnerix.pcbuilder.elmeza_parts;

import parts.PartsDataHolder;

public final class PartsActivityUtil {

    /**
     * Gives the activity the presenter it will use.
     */
    public static void attachPartsData(PartsActivity view, PartsDataHolder partsPresenter) {
        view.presenter = partsPresenter;
    }
}
