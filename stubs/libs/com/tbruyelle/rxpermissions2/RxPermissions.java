// Stand-in for the library RxPermissions (com.github.tbruyelle:rxpermissions, not served): only
// the members this app calls. It reports whether the permissions are already granted, from the
// Context's checkSelfPermission; it does not show the system's permission request.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

/**
 * Permission checks for one fragment.
 */
public class RxPermissions {

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscription emits one value: true when every permission is granted, else false (also
     * when the fragment is not attached).
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            Context context = fragment.getContext();
            if (context == null) {
                return false;
            }
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
