// Stand-in for SceneView's ModelNode: its suspend loader.
package model;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import app.scene.AssetAttachContinuation;
import app.scene.AssetLoadContinuation;
import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.FilamentAsset;
import config.ArConfig;
import coroutines.CompletedExceptionally;
import coroutines.ContinuationBase;
import coroutines.Results;
import loading.LoadRequest;
import results.ResultChecks;

import java.io.IOException;
import java.io.InputStream;

public class ModelNode extends node.ModelNode {
    public ArConfig config = new ArConfig(null, null, null, null, 15);

    public ModelNode(Engine engine) {
        super(engine);
    }

    /**
     * Suspends while the file is read, as the main thread's next message, then attaches the asset.
     * The model instance, or null once onError is told. Re-entered by AssetLoadContinuation, whose
     * state stands for the null arguments.
     */
    public final Object loadModel(Context context, String location, boolean autoAnimate, Float scaleToUnits,
                                  LoadRequest onError, ContinuationBase completion) {
        final AssetLoadContinuation step;
        if (completion instanceof AssetLoadContinuation
                && (((AssetLoadContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            step = (AssetLoadContinuation) completion;
            step.state &= Integer.MAX_VALUE;
        } else {
            step = new AssetLoadContinuation(this, completion);
        }
        if (step.state == 0) {
            step.owner = this;
            step.onError = onError;
            step.autoAnimate = autoAnimate;
            step.scaleToUnits = scaleToUnits;
            step.state = 1;
            AssetManager assets = context.getAssets();
            // The file is read only from the app's assets, on the main thread, whereas SceneView's
            // loader reads it off the main thread.
            new Handler(Looper.getMainLooper()).post(() -> step.resumeWith(read(assets, location)));
            return Results.SUSPENDED;
        }
        try {
            ResultChecks.throwIfFailure(step.result);
            FilamentAsset asset = new AssetLoader(engine.getEntityManager()).createAsset((byte[]) step.result);
            if (asset == null) {
                throw new IOException("Not a glTF binary");
            }
            step.asset = asset;
            new AssetAttachContinuation(step.owner, asset, step.autoAnimate, (Float) step.scaleToUnits, config.centerOrigin, step)
                    .invoke(hostView.getCoroutineScope(), step);
            return asset.getInstance();
        } catch (Exception e) {
            step.onError.invoke(e);
            return null;
        }
    }

    private static Object read(AssetManager assets, String location) {
        try (InputStream in = assets.open(location)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return new CompletedExceptionally(e, false);
        }
    }
}
