// Stand-in for the Facebook mediation adapter's native ad mapper.
package fbads;

import mediation.VideoCallback;

public final class NativeAdMapper {
    public VideoCallback videoCallback;
}
