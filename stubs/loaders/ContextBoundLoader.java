// Stand-in for Glide's context-bound loader: opens a URI through the context's resolver.
package loaders;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;

import providers.ModelLoader;

/** Kind 0 opens an InputStream, the only kind used. */
public final class ContextBoundLoader implements ModelLoader {
    public final Context context;

    public ContextBoundLoader(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object load(Object model) throws FileNotFoundException {
        return context.getContentResolver().openInputStream((Uri) model);
    }
}
