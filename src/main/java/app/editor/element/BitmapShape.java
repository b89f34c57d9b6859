/*
 * Draws a bitmap through the committed matrix while keeping a transient outline path in the same
 * space. Every applyMatrix also transforms that path, so updateBounds, getBounds and hit testing
 * follow it. scaleToRect scales the committed state about the origin to fit a dragged rectangle
 * and then queues a pending translation to its top-left corner.
 */
package app.editor.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import behavior.Scalable;

import util.Endpoints;

public final class BitmapShape extends BaseShape implements Scalable {

    /**
     * Transient, so null after deserialization: getPath then returns an empty path and
     * updateBounds does nothing, while applyMatrix needs it non-null.
     */
    public transient Path path;
    public transient RectF pathBounds;
    public Bitmap bitmap;

    @Override
    public final void scaleToRect(Endpoints endpoints) {
        RectF target = new RectF(((PointF)endpoints.start).x, ((PointF)endpoints.start).y, ((PointF)endpoints.end).x, ((PointF)endpoints.end).y);
        // sort orders the corners, so a drag from (200, 100) to (100, 50) becomes (100, 50, 200,
        // 100) with a positive width of 100.
        target.sort();
        // Factors are taken from the bitmap's pixel size, not from the current bounds.
        float scaleX = target.width() / (float)this.bitmap.getWidth();
        float scaleY = target.height() / (float)this.bitmap.getHeight();
        // A flipped shape keeps its aspect ratio through the smaller factor: a 400x200 bitmap into
        // a 100x100 target gives 0.25 and 0.5, so 0.25 on both axes. Otherwise each axis stretches
        // on its own.
        if (this.flipped) {
            float scale = Math.min(scaleX, scaleY);
            Matrix uniform = new Matrix();
            uniform.postScale(scale, scale, 0.0F, 0.0F);
            this.applyMatrix(uniform);
            this.updateBounds();
        } else {
            Matrix stretch = new Matrix();
            stretch.postScale(scaleX, scaleY, 0.0F, 0.0F);
            this.applyMatrix(stretch);
            this.updateBounds();
        }

        // The translation goes into the pending matrix, so it reaches the base only at the next
        // commitTransform.
        this.translate(target.left, target.top);
    }

    @Override
    public final void applyMatrix(Matrix matrix) {
        super.applyMatrix(matrix);
        this.path.transform(matrix);
    }

    @Override
    public final Object clone() {
        BitmapShape copy = new BitmapShape();
        super.copyFields(copy);
        if (this.pathBounds != null) {
            copy.pathBounds = new RectF(this.pathBounds);
        }

        if (this.path != null) {
            copy.path = new Path(this.path);
        }

        if (this.bitmap != null) {
            copy.bitmap = Bitmap.createBitmap(this.bitmap);
        }

        return copy;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.bitmap != null) {
            // Only the committed matrix is used here, so a pending transform does not move the
            // bitmap when it is drawn.
            canvas.drawBitmap(this.bitmap, this.baseTransform, null);
        }

    }

    @Override
    public final RectF getBounds() {
        // Unlike updateBounds, this includes the pending matrix, measured on a copy so the stored
        // path stays untouched.
        RectF result;
        if (this.path != null) {
            Path transformed = new Path(this.path);
            transformed.transform(this.transform);
            result = new RectF();
            transformed.computeBounds(result, true);
        } else {
            result = new RectF();
        }

        return result;
    }

    @Override
    public final Path getPath() {
        Path result;
        if (this.path != null) {
            result = this.path;
        } else {
            result = new Path();
        }

        return result;
    }

    @Override
    public final void updateBounds() {
        if (this.path != null) {
            RectF pathRect = new RectF();
            this.path.computeBounds(pathRect, true);
            this.bounds = new RectF(pathRect);
        }

    }
}
