// Stand-in for Glide's data fetcher: opens the data a model points at.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {
    /**
     * Returns the data directly, while Glide's fetcher takes a priority and a callback and reports
     * through that callback.
     */
    Object loadData() throws IOException;
}
