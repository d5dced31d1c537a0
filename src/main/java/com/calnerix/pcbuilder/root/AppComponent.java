package com.calnerix.pcbuilder.root;

import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.custom_part.CustomPartInjector;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza_view.ActivityFieldSetter;

import custompart.CustomPartPresenter;
import elmeza.BuildModule;
import elmeza.ElmeZaViewInjector;
import elmeza.GatewayFactory;
import elmeza.PresenterFactory;
import elmeza.RepositoryFactory;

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

    public ElmeZaViewInjector elmeZaViewComponent() {
        BuildModule module = new BuildModule();
        return activity -> ActivityFieldSetter.setActivityField(activity,
                PresenterFactory.create(module, GatewayFactory.create(module,
                        RepositoryFactory.create(module, () -> database))).get());
    }

    public interface CustomPartComponent {
        void inject(CustomPartActivity activity);
    }
}
