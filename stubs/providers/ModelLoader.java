// Stand-in for Glide's model loader: gives the data it serves for a model.
package providers;

import java.io.IOException;

public interface ModelLoader {
    Object load(Object model) throws IOException;
}
