// Stand-in for Filament's gltfio AssetLoader: reads a .glb's JSON, no GPU data.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.EntityManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class AssetLoader {
    private final EntityManager entities;

    public AssetLoader(EntityManager entities) {
        this.entities = entities;
    }

    /** Null when the bytes are not a glTF binary with a mesh, as Filament's loader answers. */
    public FilamentAsset createAsset(byte[] glb) {
        ByteBuffer buffer = ByteBuffer.wrap(glb).order(ByteOrder.LITTLE_ENDIAN);
        // Header: magic "glTF", version, length; then the JSON chunk's length, type and text.
        if (glb.length < 20 || buffer.getInt(0) != 0x46546C67 || buffer.getInt(16) != 0x4E4F534A) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(glb, 20, buffer.getInt(12), StandardCharsets.UTF_8));
            JSONArray meshes = json.getJSONArray("meshes");
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
            float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            float[] center = new float[3];
            float[] halfExtent = new float[3];
            for (int m = 0; m < meshes.length(); m++) {
                JSONArray primitives = meshes.getJSONObject(m).getJSONArray("primitives");
                for (int p = 0; p < primitives.length(); p++) {
                    JSONObject position = json.getJSONArray("accessors").getJSONObject(
                            primitives.getJSONObject(p).getJSONObject("attributes").getInt("POSITION"));
                    for (int i = 0; i < 3; i++) {
                        min[i] = Math.min(min[i], (float) position.getJSONArray("min").getDouble(i));
                        max[i] = Math.max(max[i], (float) position.getJSONArray("max").getDouble(i));
                    }
                }
            }
            for (int i = 0; i < 3; i++) {
                center[i] = (min[i] + max[i]) / 2;
                halfExtent[i] = (max[i] - min[i]) / 2;
            }
            // Only bare ids are made, one per glTF node and then the root; Filament's loader also
            // gives them transform and renderable components.
            int[] children = new int[json.getJSONArray("nodes").length()];
            for (int i = 0; i < children.length; i++) {
                children[i] = entities.create();
            }
            JSONArray animations = json.optJSONArray("animations");
            return new FilamentAsset(entities.create(), children, new Box(center, halfExtent),
                    animations == null ? 0 : animations.length());
        } catch (JSONException e) {
            return null;
        }
    }
}
