// Stand-in for Dexter's MultiplePermissionsReport: which of the asked permissions were denied.
package com.karumi.dexter;

import java.util.List;

public final class MultiplePermissionsReport {
    /**
     * Carries no permanent-denial info, which Dexter's report also gives.
     */
    public final List<String> denied;

    public MultiplePermissionsReport(List<String> denied) {
        this.denied = denied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
