// Stand-in for Glide's resource loader: a resource id becomes its android.resource URI.
package providers;

import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;

public final class ResourceUriLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public Object load(Object model) throws IOException {
        int id = (Integer) model;
        // An unknown id throws Resources.NotFoundException here; Glide's ResourceLoader gives no
        // load data instead.
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        return uriLoader.load(uri);
    }
}
