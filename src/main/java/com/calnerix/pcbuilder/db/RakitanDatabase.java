package com.calnerix.pcbuilder.db;

import database.BaseDatabase;

import data.PartDao;
import app.model.ElmeZaDao;

/**
 * Declares the two DAOs the database exposes; implementations are supplied by the base database
 * setup.
 */
public abstract class RakitanDatabase extends BaseDatabase {
    public abstract ElmeZaDao buildDao();
    public abstract PartDao partDao();
}
