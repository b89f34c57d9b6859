/*
 * Keeps the plan in the chain's appended list and the drag preview in its prepended list, which
 * onTouchEvent rebuilds after every event. Touches do nothing until setMode runs. setMode
 * deactivates the old mode, clears the selection, wires the new mode to the editor and this view,
 * and builds the paint from the chosen brush. onDraw paints every chain element and then a marker
 * at the selected element's reference point. toBitmap renders only the plan onto a white picture.
 */
package canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;

import app.chain.ElementChain;
import app.editor.base.SelectionInteractionMode;
import app.editor.element.BaseShape;
import app.editor.element.GroupShape;
import editor.Editor;
import paint.PaintData;

/**
 * The plan's canvas: draws the chain's elements (the plan appended, the preview prepended on top)
 * and hands touches to the current mode, first selecting the element under the finger when the
 * mode asks for it.
 */
public final class EditorView extends View {
    /** Blank border around the plan in a saved picture, in pixels. */
    public static final int MARGIN = 16;

    public final ElementChain chain = new ElementChain();
    public final Editor editor = new Editor(this);
    public SelectionInteractionMode mode;
    public PaintData paint;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chain.name = "FloorPlan";
        chain.appended = new LinkedList<>();
        chain.prepended = new ArrayList<>();
    }

    /** The drawing paint, built by the chosen brush. */
    public PaintData getPaint() {
        return paint;
    }

    public void setMode(SelectionInteractionMode mode, String brushKey) {
        if (this.mode != null) {
            this.mode.onDeactivate();
        }
        // Runs while this.mode is still the old mode, so the old selection is unmarked and cleared
        // on that mode.
        select(null);
        mode.editor = editor;
        mode.drawingContext = this;
        mode.selectBrush(brushKey);
        // Built after selectBrush so the paint comes from the brush just chosen.
        paint = mode.paintBuilder.build();
        this.mode = mode;
    }

    public void select(BaseShape element) {
        // With no mode set, there is nowhere to keep a selection, so nothing changes.
        if (mode == null) {
            return;
        }
        if (mode.selectedElement != null) {
            mode.selectedElement.setSelected(false);
        }
        if (element != null) {
            element.setSelected(true);
        }
        mode.setSelectedElement(element);
        invalidate();
    }

    /** The topmost plan element that BaseShape.hitTest finds at x, y, or null. */
    public BaseShape findElement(float x, float y) {
        BaseShape[] elements = chain.appended.toArray(new BaseShape[0]);
        // Walks from the last appended element down, so where shapes overlap the one drawn last,
        // on top, wins.
        for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i].hitTest(x, y)) {
                return elements[i];
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == null) {
            return false;
        }
        // Selection happens before the mode sees the down event, so the mode works on the element
        // under the finger; a miss clears the selection.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mode.requiresSelection) {
            select(findElement(event.getX(), event.getY()));
        }
        mode.handleTouchEvent(event);
        // Cleared and refilled on every event, so the chain holds at most one preview and none
        // once the mode drops it.
        chain.prepended.clear();
        if (mode.previewElement != null) {
            chain.prepended.add(mode.previewElement);
        }
        invalidate();
        // Returns true whenever a mode is set, so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (BaseShape element : chain.toArray()) {
            element.draw(canvas);
        }
        BaseShape selected = mode == null ? null : mode.selectedElement;
        if (selected != null) {
            // The reference point, where rotation pivots and what MoveReferencePointMode drags.
            float[] point = {selected.getCenter().x, selected.getCenter().y};
            // Maps the center through the element's transform, so the marker lands where the
            // rotated shape is drawn.
            selected.transform.mapPoints(point);
            canvas.drawCircle(point[0], point[1], selected.settings.markerRadius, selected.styleData.outline);
        }
    }

    /** The plan drawn on white, cropped to the union of its elements plus MARGIN. */
    public Bitmap toBitmap() {
        GroupShape plan = new GroupShape();
        // Only appended elements are copied, so the drag preview never appears in a saved picture.
        plan.children = new ArrayList<>(chain.appended);
        plan.rebuildBounds();
        RectF area = new RectF(plan.bounds);
        // Example: bounds from 10,20 to 110,70 become -6,4 to 126,86, giving a 132x82 bitmap.
        area.inset(-MARGIN, -MARGIN);
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(area.width()), (int) Math.ceil(area.height()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Shifts drawing so the area's top-left corner lands at the bitmap's 0,0.
        canvas.translate(-area.left, -area.top);
        for (Object element : plan.children) {
            ((BaseShape) element).draw(canvas);
        }
        return bitmap;
    }
}
