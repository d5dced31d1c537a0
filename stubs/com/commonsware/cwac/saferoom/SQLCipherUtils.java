package com.commonsware.cwac.saferoom;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for CWAC SafeRoom's SQLCipherUtils (not served by Maven Central). It tells a plain
 * SQLite file from an absent or unreadable one by its header; it can't encrypt, because
 * SQLCipher's native library can't load here, so encrypt fails with an IOException.
 */
public class SQLCipherUtils {
    public enum State {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }

    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    public static State getDatabaseState(Context context, String dbName) {
        File file = context.getDatabasePath(dbName);
        if (!file.exists()) {
            return State.DOES_NOT_EXIST;
        }
        byte[] header = new byte[SQLITE_HEADER.length];
        try (FileInputStream in = new FileInputStream(file)) {
            if (in.read(header) == header.length && Arrays.equals(header, SQLITE_HEADER)) {
                return State.UNENCRYPTED;
            }
        } catch (IOException e) {
            return State.ENCRYPTED;
        }
        return State.ENCRYPTED;
    }

    /**
     * The passphrase is ignored and nothing is written, whereas SafeRoom rewrites the plain file
     * encrypted.
     */
    public static void encrypt(Context context, String dbName, char[] passphrase) throws IOException {
        throw new IOException("SQLCipher is not available here; " + dbName + " stays unencrypted");
    }
}
