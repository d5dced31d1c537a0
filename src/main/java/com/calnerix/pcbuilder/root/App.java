package com.calnerix.pcbuilder.root;

import android.app.Application;

import app.db.migration.DatabaseProvider;

/**
 * Opens the database once and holds the component that the screens inject themselves from.
 */
public class App extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so getComponent is set when screens inject.
        component = new AppComponent(new DatabaseProvider(this).provideDatabase());
    }

    public AppComponent getComponent() {
        return component;
    }
}
