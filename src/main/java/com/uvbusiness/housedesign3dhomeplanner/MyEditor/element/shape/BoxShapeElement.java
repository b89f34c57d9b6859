/*
 * Models a rectangle element as rect in local coordinates plus two matrices: baseTransform for
 * committed placement and transform for a pending one. draw and getBounds apply both matrices,
 * with base first. updateBounds and getPath use baseTransform only. scaleToRect rebuilds rect from
 * two endpoints and clears both matrices, so any earlier move or rotation is lost.
 */
package com.uvbusiness.housedesign3dhomeplanner.MyEditor.element.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.editor.element.BaseShape;
import behavior.Scalable;
import params.ElementParams;
import util.Endpoints;

/**
 * A rectangle (a room of the plan): rect in its own coordinates, placed by baseTransform, with any
 * pending transform on top. Its style comes from the definition registered under KEY.
 */
public class BoxShapeElement extends BaseShape implements Scalable {
    public static final String KEY = "box";

    public RectF rect = new RectF();

    public BoxShapeElement() {
        // The style is applied in the constructor, so every box, clones included, starts with the
        // "box" definition's style.
        applyStyle(KEY);
    }

    public void applyParams(ElementParams params) {
        scaleToRect(params.endpoints);
    }

    /** Spans the rectangle of the endpoints and drops any earlier placement. */
    @Override
    public void scaleToRect(Endpoints endpoints) {
        PointF start = (PointF) endpoints.start;
        PointF end = (PointF) endpoints.end;
        rect = new RectF(start.x, start.y, end.x, end.y);
        // sort orders the corners, so the endpoints may come in any order. For example, a start of
        // (50,80) and an end of (10,20) give the rect (10,20,50,80).
        rect.sort();
        baseTransform.reset();
        transform.reset();
        // center is cleared along with the matrices, so nothing from the old placement stays
        // behind.
        center = null;
        updateBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = new Matrix(baseTransform);
        // postConcat applies baseTransform first and the pending transform after it.
        matrix.postConcat(transform);
        // save and restore keep this element's matrix from leaking into the elements drawn after
        // it.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, paint);
        // The fill with paint comes first, then the style's outline over it.
        canvas.drawRect(rect, styleData.outline);
        canvas.restore();
    }

    @Override
    public void updateBounds() {
        // A new RectF each time. It covers the committed placement only, not the pending
        // transform.
        bounds = new RectF();
        baseTransform.mapRect(bounds, rect);
    }

    @Override
    public RectF getBounds() {
        Matrix matrix = new Matrix(baseTransform);
        matrix.postConcat(transform);
        RectF result = new RectF();
        matrix.mapRect(result, rect);
        return result;
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        path.transform(baseTransform);
        return path;
    }

    @Override
    public Object clone() {
        BoxShapeElement copy = new BoxShapeElement();
        copyFields(copy);
        copy.rect = new RectF(rect);
        return copy;
    }
}
