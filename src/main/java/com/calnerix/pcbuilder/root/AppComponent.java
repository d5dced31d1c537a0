/*
 * Builds each screen's presenter over the single database and sets it on the activity. Every
 * component method returns a one-method injector as a lambda. The presenter chain is built inside
 * that lambda, so each inject call makes a new presenter, while all of them share the same
 * database object.
 */
package com.calnerix.pcbuilder.root;

import com.calnerix.pcbuilder.custom_part.CustomPartActivity;
import com.calnerix.pcbuilder.custom_part.CustomPartInjector;
import com.calnerix.pcbuilder.db.RakitanDatabase;
import com.calnerix.pcbuilder.elmeza.ElmeZaActivity;
import com.calnerix.pcbuilder.elmeza.ElmeZaInjector;
import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivityBinder;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.elmeza_parts.PartsActivityUtil;
import com.calnerix.pcbuilder.elmeza_view.ActivityFieldSetter;

import app.build.AddElmeZaInjector;
import app.build.BuildControllerFactory;
import app.build.BuildModule;
import app.build.BuildRepositoryFactory;
import app.build.BuildViewFactory;
import app.model.PcBuildRepositoryImpl;

import buildlist.PcBuildPresenter;
import custompart.CustomPartPresenter;
import elmeza.ElmeZaViewInjector;
import elmeza.GatewayFactory;
import elmeza.PresenterFactory;
import elmeza.RepositoryFactory;
import parts.PartsDataHolder;

/**
 * The app's component, written by hand in place of the generated one: it holds the database and
 * hands each screen what its injector sets, built from the existing factories and modules.
 */
public class AppComponent {

    /**
     * Set once in the constructor and handed to every presenter chain, so all screens work on one
     * database instance.
     */
    private final RakitanDatabase database;

    public AppComponent(RakitanDatabase database) {
        this.database = database;
    }

    public RakitanDatabase database() {
        return database;
    }

    public AddElmeZaInjector addElmeZaComponent() {
        // One module is created per component call and shared by every injection made through the
        // returned injector.
        BuildModule module = new BuildModule();
        return activity -> AddElmeZaActivityBinder.injectPresenter(activity, BuildViewFactory.create(module,
                BuildControllerFactory.create(module, BuildRepositoryFactory.create(module, this::database))).get());
    }

    public CustomPartComponent customPartComponent() {
        return activity -> CustomPartInjector.injectPresenter(activity,
                new CustomPartPresenter(database.partDao()));
    }

    public ElmeZaViewInjector elmeZaViewComponent() {
        // Fully qualified because a different BuildModule from app.build is already imported.
        elmeza.BuildModule module = new elmeza.BuildModule();
        // Sets the presenter that ElmeZaViewActivity needs in place before it calls attachView.
        return activity -> ActivityFieldSetter.injectPresenter(activity,
                PresenterFactory.create(module, GatewayFactory.create(module,
                        RepositoryFactory.create(module, this::database))).get());
    }

    /**
     * Declared here so that customPartComponent can return a lambda for it.
     */
    public interface CustomPartComponent {
        void inject(CustomPartActivity activity);
    }

    public PartsComponent partsComponent() {
        // A new PartsDataHolder is made over the part DAO for each injected activity.
        return activity -> PartsActivityUtil.injectPresenter(activity, new PartsDataHolder(database.partDao()));
    }

    public interface PartsComponent {
        void inject(PartsActivity activity);
    }

    public ElmeZaComponent elmeZaComponent() {
        // The build-list presenter reads both the build and the part DAO through its repository.
        return activity -> ElmeZaInjector.injectPresenter(activity,
                new PcBuildPresenter(new PcBuildRepositoryImpl(database.buildDao(), database.partDao())));
    }

    public interface ElmeZaComponent {
        void inject(ElmeZaActivity activity);
    }
}
