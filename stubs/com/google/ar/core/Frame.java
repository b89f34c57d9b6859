// Stand-in for ARCore's Frame: hit tests against a floor plane.
package com.google.ar.core;

import vecmath.Vec3;

import java.util.ArrayList;
import java.util.List;

public final class Frame {
    private final Camera camera;

    public Frame(int width, int height) {
        camera = new Camera(width, height);
    }

    public Camera getCamera() {
        return camera;
    }

    /** The floor hit of the ray through the pixel; none when the ray does not go down. */
    public List<HitResult> hitTest(float x, float y) {
        // Only an endless floor Camera.HEIGHT below the camera is hit, while ARCore tests tracked
        // planes and points.
        List<HitResult> hits = new ArrayList<>();
        Vec3 ray = camera.ray(x, y);
        if (ray.y < 0) {
            hits.add(along(ray, -Camera.HEIGHT / ray.y));
        }
        return hits;
    }

    /** A hit at the given distance along the ray, standing in until a plane is found there. */
    public List<HitResult> hitTestInstantPlacement(float x, float y, float distance) {
        Vec3 ray = camera.ray(x, y);
        List<HitResult> hits = new ArrayList<>();
        hits.add(along(ray, distance / (float) Math.sqrt(ray.x * ray.x + ray.y * ray.y + ray.z * ray.z)));
        return hits;
    }

    private static HitResult along(Vec3 ray, float scale) {
        return new HitResult(new Vec3(ray.x * scale, ray.y * scale, ray.z * scale));
    }
}
