/*
 * Abstract Room database exposing an ElmeZaDao through buildDao and a PartDao through partDao.
 */
package com.calnerix.pcbuilder.db;

import androidx.room.RoomDatabase;

import app.model.PartDao;
import app.model.ElmeZaDao;

public abstract class RakitanDatabase extends RoomDatabase {
    public abstract ElmeZaDao buildDao();
    public abstract PartDao partDao();
}
