package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for CWAC SafeRoom's SafeHelperFactory (not served by Maven Central). SQLCipher's native
 * library can't load here, so this opens the database through androidx.sqlite's framework helper,
 * UNENCRYPTED: the passphrase is taken and not used.
 */
public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SafeHelperFactory(char[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
