// Stand-in for Dexter: checks the asked permissions with the context and reports them to the listener.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;

public final class Dexter {
    public final Context context;
    public String[] permissions;
    public MultiplePermissionsListener listener;

    public Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        // Only checks what is already granted: no dialog is shown and the rationale callback is
        // never called, while Dexter asks the user.
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
    }
}
