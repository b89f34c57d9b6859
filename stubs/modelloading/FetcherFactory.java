// Stand-in for Glide's local URI fetcher factory.
package modelloading;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface FetcherFactory {
    e_2 createFetcher(Uri uri);
}
