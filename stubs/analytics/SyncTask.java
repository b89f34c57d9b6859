// Stand-in for the analytics upload task: the request it sends.
package analytics;

import requests.ParcelRequest;

public final class SyncTask {
    public final ParcelRequest payload;

    public SyncTask(ParcelRequest payload) {
        this.payload = payload;
    }
}
