// Stand-in for Glide's URI loader: a URI's data comes from a fetcher the factory makes for it.
package modelloading;

import android.net.Uri;

import java.io.IOException;

public final class UriLoader implements Loader {
    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object load(Object model) throws IOException {
        return factory.createFetcher((Uri) model).loadData();
    }
}
