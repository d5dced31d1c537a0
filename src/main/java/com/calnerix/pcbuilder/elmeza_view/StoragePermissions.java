/*
 * Asks for write access to external storage on behalf of ElmeZaViewActivity and reports the
 * outcome to its granted or denied callback. requestStoragePermission either reports at once or
 * starts the system request under code 1, and the activity must pass the matching result back
 * through onRequestPermissionsResult.
 */
package com.calnerix.pcbuilder.elmeza_view;

import android.Manifest;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissions {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    static void onRequestPermissionsResult(
            final ElmeZaViewActivity target, int requestCode,
            final int[] grantResults) {

        // Other request codes are ignored, so the activity can forward every result here.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    target.onStoragePermissionDenied();
                }
                break;
        }
    }

    static void requestStoragePermission(
            final ElmeZaViewActivity target) {

        // Above Android 10 (API 29) no request is made and access is reported as granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            target.onStoragePermissionGranted();
        }
        else if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.onStoragePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }

}
