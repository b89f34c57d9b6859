// Stand-in for a Play services request parcel: its fields travel as one bundle.
package requests;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelRequest {
    public final Bundle data;

    public ParcelRequest(Bundle data) {
        this.data = data;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
