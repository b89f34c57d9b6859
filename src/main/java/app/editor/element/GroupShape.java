/*
 * Groups child shapes and keeps their pending transforms in step with its own: translate and
 * rotate are forwarded to every child. On commit, the group folds its pending matrix into its
 * base, pushes that matrix into each child's committed state while leaving each child's pending
 * transform as it was, and then strips the group's share from the children's pending transforms.
 * Capability checks combine the children: flipped if any child is, and movable, resizable,
 * rotatable or interactive only if all are. Bounds come from the union of the children's bounds.
 */
package app.editor.element;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupShape extends BaseShape {

    /**
     * Raw list of BaseShape children; most methods need it non-null, and only clone checks for
     * null.
     */
    public ArrayList children;
    public transient Path path;
    /**
     * Union of the children's bounds from the last rebuildBounds; applyMatrix maps this rectangle
     * through baseTransform to get path.
     */
    public transient RectF baseBounds;

    @Override
    public final RectF getBounds() {
        // The union starts empty, so the first non-empty child bounds set it; an empty group gives
        // (0, 0, 0, 0). Children's pending matrices are included.
        RectF union = new RectF();

        BaseShape child;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); union.union(child.getBounds())) {
            child = (BaseShape)iterator.next();
        }

        return union;
    }

    @Override
    public final void commitTransform() {
        // A copy is kept because transform is reset before its inverse is needed. For a group
        // translated by (10, 0), each child also holds (10, 0) pending, and after the inverse
        // below, each child's pending matrix is back to identity.
        Matrix previous = new Matrix(this.transform);
        this.applyMatrix(this.transform);
        this.transform.reset();
        // The children's pending transforms drop the group's part too, now in their bases.
        Matrix inverse = new Matrix();
        previous.invert(inverse);
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ((BaseShape)iterator.next()).transform.postConcat(inverse);
        }

        // Recomputes baseBounds and path from the children's new state.
        this.rebuildBounds();
    }

    @Override
    public final boolean isFlipped() {
        // True if any child is flipped; an empty group gives false.
        boolean result = false;

        BaseShape child;
        boolean previous;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); result = previous | child.isFlipped()) {
            child = (BaseShape)iterator.next();
            previous = result;
        }

        return result;
    }

    @Override
    public final boolean isMovable() {
        // True only if every child allows it; an empty group gives true. The other capability
        // checks below work the same way.
        boolean result = true;

        BaseShape child;
        boolean previous;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); result = previous & child.isMovable()) {
            child = (BaseShape)iterator.next();
            previous = result;
        }

        return result;
    }

    @Override
    public final boolean isInteractive() {
        boolean result = true;

        BaseShape child;
        boolean previous;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); result = previous & child.isInteractive()) {
            child = (BaseShape)iterator.next();
            previous = result;
        }

        return result;
    }

    @Override
    public final boolean isResizable() {
        boolean result = true;

        BaseShape child;
        boolean previous;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); result = previous & child.isResizable()) {
            child = (BaseShape)iterator.next();
            previous = result;
        }

        return result;
    }

    @Override
    public final boolean isRotatable() {
        boolean result = true;

        BaseShape child;
        boolean previous;
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); result = previous & child.isRotatable()) {
            child = (BaseShape)iterator.next();
            previous = result;
        }

        return result;
    }

    @Override
    public final void applyMatrix(Matrix matrix) {
        // Moves the group's own base and center, then rebuilds the outline from baseBounds, which
        // must already be set by rebuildBounds.
        super.applyMatrix(matrix);
        this.path = new Path();
        this.path.addRect(this.baseBounds, Path.Direction.CW);
        this.path.transform(this.baseTransform);
        Iterator iterator = this.children.iterator();

        // each child is moved out of the group's pending transform, takes the matrix,
        // and then gets its own and the group's pending transforms back
        while(iterator.hasNext()) {
            BaseShape child = (BaseShape)iterator.next();
            Matrix groupTransform = new Matrix(this.transform);
            Matrix groupInverse = new Matrix(this.getInverseMatrix());
            // childLocal is the child's pending matrix with the group's share removed, i.e. the
            // child's own pending part.
            Matrix childLocal = new Matrix(child.transform);
            childLocal.postConcat(groupInverse);
            Matrix childLocalInverse = new Matrix();
            childLocal.invert(childLocalInverse);
            child.transform.postConcat(groupInverse);
            // The commit folds childLocal into the base, and applying its inverse then cancels it,
            // leaving the base as it was before.
            child.commitTransform();
            child.applyMatrix(childLocalInverse);
            child.applyMatrix(matrix);
            // Restoring childLocal and then the group's matrix rebuilds the child's original
            // pending matrix, so the net effect is that matrix alone has been appended to the
            // child's base.
            child.transform.postConcat(childLocal);
            child.transform.postConcat(groupTransform);
            child.updateBounds();
        }

    }

    @Override
    public final Object clone() {
        GroupShape copy = new GroupShape();
        super.copyFields(copy);
        if (this.baseBounds != null) {
            copy.baseBounds = new RectF(this.baseBounds);
        }

        if (this.path != null) {
            copy.path = new Path(this.path);
        }

        if (this.children != null) {
            // Each child is copied through its own clone, so nested groups are copied all the way
            // down.
            copy.children = new ArrayList();
            Iterator iterator = this.children.iterator();

            while(iterator.hasNext()) {
                BaseShape child = (BaseShape)iterator.next();
                copy.children.add((BaseShape)child.clone());
            }
        }

        return copy;
    }

    @Override
    public final void draw(Canvas canvas) {
        // a group has no drawing of its own
    }

    @Override
    public final void updateBounds() {
        // Uses the committed outline only; does nothing while path is null.
        if (this.path != null) {
            RectF pathRect = new RectF();
            this.path.computeBounds(pathRect, true);
            this.bounds = new RectF(pathRect);
        }

    }

    @Override
    public final void translate(float dx, float dy) {
        // Forwarded so each child's pending matrix keeps the group's movement, which
        // commitTransform later removes again.
        super.translate(dx, dy);
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ((BaseShape)iterator.next()).translate(dx, dy);
        }

    }

    @Override
    public final void rotate(float degrees, float pivotX, float pivotY) {
        super.rotate(degrees, pivotX, pivotY);
        Iterator iterator = this.children.iterator();

        while(iterator.hasNext()) {
            ((BaseShape)iterator.next()).rotate(degrees, pivotX, pivotY);
        }

    }

    public final void rebuildBounds() {
        RectF union = new RectF();

        BaseShape child;
        // Child bounds here include their pending matrices. The resulting rectangle becomes both
        // baseBounds and the outline, without being mapped through baseTransform.
        for(Iterator iterator = this.children.iterator(); iterator.hasNext(); union.union(child.getBounds())) {
            child = (BaseShape)iterator.next();
        }

        this.baseBounds = new RectF(union);
        this.path = new Path();
        this.path.addRect(union, Path.Direction.CW);
        this.updateBounds();
    }
}
