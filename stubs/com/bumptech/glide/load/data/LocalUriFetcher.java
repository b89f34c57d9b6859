// Stand-in for Glide's local URI fetcher: opens a content URI through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;

/** Kind 1 opens an InputStream; any other kind an AssetFileDescriptor. */
public final class LocalUriFetcher implements DataFetcher {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public LocalUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object loadData() throws FileNotFoundException {
        // A null from the resolver is handed back as is, where Glide's fetchers throw
        // FileNotFoundException for it.
        return kind == 1 ? resolver.openInputStream(uri) : resolver.openAssetFileDescriptor(uri, "r");
    }
}
