/*
 * Holds the shared state and geometry of an editor shape: a committed matrix (baseTransform) and a
 * pending one (transform) that translate and rotate extend by post-concatenation. commitTransform
 * folds the pending matrix into the committed one through applyMatrix, clears it, and then has the
 * subclass recompute bounds, so subclass overrides of applyMatrix and updateBounds run inside that
 * sequence. The center is derived lazily from bounds and is then moved by each applied matrix.
 * hitTest maps a touch back through the inverse of the pending matrix and tests it against
 * getPath, and copyFields gives subclass clone methods the common copy step.
 */
package app.editor.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.ViewConfiguration;

import canvas.EditorView;

import com.google.android.gms.internal.ads.gb_2;

import db.ShapeSettings;

import definition.ShapeDefinition;

import geometry.PathRegions;

import graphics.ShapePaint;

import java.io.Serializable;

import model.ShapeStyle;
import model.ShapeType;

import registry.ShapeRegistry;

public abstract class BaseShape implements Serializable, Cloneable {

    public ShapeType type;
    public ShapeSettings settings;
    public ShapeStyle styleData;
    public RectF bounds;
    public PointF center;
    public ShapePaint paint = new ShapePaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public EditorView editor;
    /**
     * Pending matrix built up during a gesture; baseTransform below holds everything already
     * committed.
     */
    public Matrix transform = new Matrix();
    public Matrix baseTransform = new Matrix();
    public boolean visible = true;
    public boolean selected;
    /**
     * Starts at 1, and setSelected puts it back to 1 whenever selection changes.
     */
    public int mode = 1;
    public boolean movable = true;
    public boolean resizable = true;
    public boolean rotatable = true;
    public boolean interactive = true;
    public boolean flipped = false;
    public int index = 0;

    public abstract void draw(Canvas canvas);

    public boolean isFlipped() {
        return this.flipped;
    }

    public boolean isMovable() {
        return this.movable;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public boolean isResizable() {
        return this.resizable;
    }

    public boolean isRotatable() {
        return this.rotatable;
    }

    public abstract void updateBounds();

    public abstract RectF getBounds();

    /**
     * applyMatrix must read the pending matrix before the reset, and updateBounds runs last so
     * subclasses measure the new committed state. For example, translate(10, 0) followed by commit
     * adds 10 to the base x offset and leaves transform as identity.
     */
    public void commitTransform() {
        this.applyMatrix(this.transform);
        this.transform.reset();
        this.updateBounds();
    }

    /**
     * postConcat applies the matrix after whatever the base already holds. The center goes through
     * the same matrix, so a center of (5, 5) under a translate of (10, 0) becomes (15, 5). If
     * center is unset, getCenter derives it from bounds, so bounds must be non-null here.
     */
    public void applyMatrix(Matrix matrix) {
        this.baseTransform.postConcat(matrix);
        float[] point = new float[]{this.getCenter().x, this.getCenter().y};
        matrix.mapPoints(point);
        this.center = new PointF(point[0], point[1]);
    }

    /**
     * Only the pending matrix is inverted. If it cannot be inverted, for example after a zero
     * scale, invert returns false and the result stays identity.
     */
    public final Matrix getInverseMatrix() {
        Matrix inverse = new Matrix();
        this.transform.invert(inverse);
        return inverse;
    }

    /**
     * Post-translation, so the step happens after any earlier pending translate or rotate.
     */
    public void translate(float dx, float dy) {
        this.transform.postTranslate(dx, dy);
    }

    public void rotate(float degrees, float pivotX, float pivotY) {
        this.transform.postRotate(degrees, pivotX, pivotY);
    }

    /**
     * Computed once from bounds and then cached; later bounds changes do not refresh it, and only
     * applyMatrix moves it.
     */
    public final PointF getCenter() {
        if (this.center == null) {
            this.center = new PointF(this.bounds.centerX(), this.bounds.centerY());
        }

        return this.center;
    }

    /**
     * type, styleData and settings are shared with the copy, while paint, the matrices, bounds
     * and center are copied. editor and index are not carried over.
     */
    public void copyFields(BaseShape target) {
        target.type = this.type;
        target.styleData = this.styleData;
        target.settings = this.settings;
        if (this.paint != null) {
            target.paint = new ShapePaint(this.paint);
        }

        if (this.transform != null) {
            target.transform = new Matrix(this.transform);
        }

        if (this.baseTransform != null) {
            target.baseTransform = new Matrix(this.baseTransform);
        }

        if (this.bounds != null) {
            target.bounds = new RectF(this.bounds);
        }

        if (this.center != null) {
            target.center = new PointF(this.center.x, this.center.y);
        }

        target.selected = this.selected;
        target.visible = this.visible;
        target.mode = this.mode;
        target.movable = this.movable;
        target.resizable = this.resizable;
        target.rotatable = this.rotatable;
        target.interactive = this.interactive;
        target.flipped = this.flipped;
    }

    /**
     * Default outline is the bounds rectangle; with no bounds the path is empty, which hitTest
     * never reaches because it checks bounds first.
     */
    public Path getPath() {
        Path path = new Path();
        if (this.bounds != null) {
            path.addRect(this.bounds, Path.Direction.CW);
        }

        return path;
    }

    /**
     * A key with no registered definition throws rather than leaving the shape unstyled.
     */
    public final void applyStyle(String key) {
        ShapeDefinition definition = ShapeRegistry.getInstance().definitions.get(key);
        if (definition != null) {
            this.type = definition.type;
            this.editor = definition.editor;
            this.styleData = definition.style;
            this.settings = definition.settings;
            Paint strokePaint = new ShapePaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            strokePaint.setColor(Color.RED);
            Paint.Style strokeStyle = Paint.Style.STROKE;
            strokePaint.setStyle(strokeStyle);
            strokePaint.setStrokeWidth(1.0F);
            Paint fillPaint = new ShapePaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            fillPaint.setColor(Color.RED);
            fillPaint.setAlpha(10);
            fillPaint.setStyle(Paint.Style.FILL);
            return;
        } else {
            throw new gb_2();
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Returns false for invisible shapes or missing bounds. A rectangular path is tested exactly;
     * any other path is turned into a region and tested against a square around the touch point,
     * which needs a non-null editor for its context.
     */
    public final boolean hitTest(float x, float y) {
        boolean hit;
        miss: {
            if (this.isVisible() && this.bounds != null) {
                float[] local = new float[2];
                this.getInverseMatrix().mapPoints(local, new float[]{x, y});
                Path path = this.getPath();
                RectF rect = new RectF();
                if (path.isRect(rect)) {
                    // isRect fills rect with the rectangle, so a rectangular outline takes this
                    // exact point test and skips the region work.
                    return rect.contains(local[0], local[1]);
                }

                Region region = PathRegions.toRegion(path);
                Context context = this.editor.getContext();
                int localX = (int)local[0];
                int localY = (int)local[1];
                int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                // the touch point is widened to a square of the system touch slop
                Rect touchArea = new Rect(localX - slop, localY - slop, localX + slop, localY + slop);
                // quickReject is a cheap check that returns true when the square cannot overlap
                // the region.
                if (region.quickReject(touchArea)) {
                    break miss;
                }

                // op replaces region with the intersection and returns true only if it is
                // non-empty. With a slop of 8 and a local point of (100, 50), the square is (92,
                // 42, 108, 58).
                hit = region.op(new Region(touchArea), Region.Op.INTERSECT);
                return hit;
            }

            hit = false;
            return hit;
        }

        hit = false;
        return hit;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        this.mode = 1;
    }

    /**
     * Subclasses build a new instance and call copyFields before copying their own fields.
     */
    @Override
    public abstract Object clone();
}
