// Stand-in for ARCore's session Config: the modes a session runs with.
package com.google.ar.core;

public final class Config {
    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }
    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }
    public enum DepthMode { DISABLED, AUTOMATIC }
    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }
    public enum CloudAnchorMode { DISABLED, ENABLED }
    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }
    public enum GeospatialMode { DISABLED, ENABLED }
    public enum FocusMode { FIXED, AUTO }

    /**
     * These start null, while ARCore's Config starts with defaults such as HORIZONTAL plane
     * finding.
     */
    public PlaneFindingMode planeFindingMode;
    public DepthMode depthMode;
    public InstantPlacementMode instantPlacementMode;
    public FocusMode focusMode;

    /**
     * This setter is ignored, like the cloud anchor, light and geospatial setters, while ARCore
     * keeps each mode.
     */
    public void setUpdateMode(UpdateMode mode) {
    }

    public void setPlaneFindingMode(PlaneFindingMode mode) {
        planeFindingMode = mode;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public void setDepthMode(DepthMode mode) {
        depthMode = mode;
    }

    public DepthMode getDepthMode() {
        return depthMode;
    }

    public void setInstantPlacementMode(InstantPlacementMode mode) {
        instantPlacementMode = mode;
    }

    public void setCloudAnchorMode(CloudAnchorMode mode) {
    }

    public void setLightEstimationMode(LightEstimationMode mode) {
    }

    public void setGeospatialMode(GeospatialMode mode) {
    }

    public void setFocusMode(FocusMode mode) {
        focusMode = mode;
    }
}
