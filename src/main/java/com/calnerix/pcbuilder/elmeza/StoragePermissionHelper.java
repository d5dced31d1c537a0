/*
 * Opens ElmeZaActivity's backup dialog once write access to external storage is settled.
 * requestStoragePermission opens it at once when the permission is already granted, and otherwise
 * asks for it with request code 0. onPermissionResult then opens the dialog only for that code
 * with granted results, so a denial leaves it closed.
 */
package com.calnerix.pcbuilder.elmeza;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
    private static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStoragePermission(ElmeZaActivity activity) {
        // From API 30 on, the storage permission check is skipped and the dialog opens directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            activity.showBackupDialog();
            return;
        }

        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.showBackupDialog();
        } else {
            // Request code 0 must match the check in onPermissionResult.
            ActivityCompat.requestPermissions(activity, storagePermissions, 0);
        }
    }

    static void onPermissionResult(ElmeZaActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 0 && PermissionUtils.verifyPermissions(grantResults)) {
            activity.showBackupDialog();
        }
    }
}
