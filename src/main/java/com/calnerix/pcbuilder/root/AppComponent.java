package com.calnerix.pcbuilder.root;

import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.custom_part.CustomPartInjector;
import com.calnerix.pcbuilder.db.RakitanDatabase;

import custompart.CustomPartPresenter;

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

    public CustomPartComponent customPartComponent() {
        return activity -> CustomPartInjector.injectPresenter(activity,
                new CustomPartPresenter(database.partDao()));
    }

    public interface CustomPartComponent {
        void inject(CustomPartActivity activity);
    }
}
