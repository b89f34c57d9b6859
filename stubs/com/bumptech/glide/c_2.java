// Stand-in for SceneView's scene extensions: adding and removing nodes.
package com.bumptech.glide;

import graph.SceneNode;
import io.github.sceneview.ar.ArSceneView;

public final class c_2 {
    public static void a(ArSceneView view, SceneNode node) {
        view.addChild(node);
    }

    /** Takes the node out of the view and frees it. */
    public static void s(ArSceneView view, SceneNode node) {
        node.destroy();
        view.removeChild(node);
    }
}
