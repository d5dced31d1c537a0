package com.calnerix.pcbuilder.root;

import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.custom_part.CustomPartInjector;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza.ElmeZaActivity;
import com.calnerix.pcbuilder.elmeza.ElmeZaInjector;

import app.model.ElmeZaDaoImpl;
import buildlist.PcBuildPresenter;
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

    public ElmeZaComponent elmeZaComponent() {
        return activity -> ElmeZaInjector.injectPresenter(activity,
                new PcBuildPresenter(new ElmeZaDaoImpl(database.buildDao(), database.partDao())));
    }

    public interface ElmeZaComponent {
        void inject(ElmeZaActivity activity);
    }
}
