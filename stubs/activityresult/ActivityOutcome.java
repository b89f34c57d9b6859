// Stand-in for AndroidX ActivityResult as the billing proxy's launcher hands it on.
package activityresult;

import android.content.Intent;

public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
