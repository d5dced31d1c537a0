package com.calnerix.pcbuilder.root;

import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivityUtil;

import parts.PartsDataHolder;

/**
 * The app's component, written by hand in place of the generated one: it holds the database and
 * hands each screen what its injector sets, built from the existing factories and modules.
 */
public class AppComponent {

    private final RakitanDatabase database;

    public AppComponent(RakitanDatabase database) {
        this.database = database;
    }

    public RakitanDatabase database() {
        return database;
    }

    public PartsComponent partsComponent() {
        return activity -> PartsActivityUtil.attachPartsData(activity, new PartsDataHolder(database.partDao()));
    }

    public interface PartsComponent {
        void inject(PartsActivity activity);
    }
}
