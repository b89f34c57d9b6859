// Stand-in for AndroidX ActivityResult under the name the billing proxy's launcher hands it on: a ResultData.
package activityresult;

import android.content.Intent;

public final class ActivityOutcome extends ResultData {
    public ActivityOutcome(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
