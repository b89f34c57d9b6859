// Stand-in for androidx.datastore's update message: a queued update and the job that acknowledges it.
package datastore;

import coroutines.JobSupport;

public final class StoreHolder {
    public final JobSupport job;

    public StoreHolder(JobSupport job) {
        this.job = job;
    }
}
