// Stand-in for Glide's local URI fetcher factory.
package modelloading;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherFactory {
    DataFetcher createFetcher(Uri uri);
}
