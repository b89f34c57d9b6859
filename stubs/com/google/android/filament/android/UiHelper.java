// Stand-in for Filament's UiHelper: reports the SurfaceView's surface to the renderer.
package com.google.android.filament.android;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class UiHelper implements SurfaceHolder.Callback {
    public interface RendererCallback {
        void onNativeWindowChanged(Surface surface);

        void onDetachedFromSurface();

        void onResized(int width, int height);
    }

    private RendererCallback callback;

    public void setRenderCallback(RendererCallback callback) {
        this.callback = callback;
    }

    public void attachTo(SurfaceView view) {
        // Only listens for later surface events, whereas Filament's helper also reports a surface
        // that is already valid at attach time.
        view.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        callback.onNativeWindowChanged(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        callback.onResized(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        callback.onDetachedFromSurface();
    }
}
