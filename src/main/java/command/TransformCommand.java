/*
 * Holds an element and a matrix. run folds the matrix into the element with applyMatrix and then
 * updates the element's bounds.
 */
package command;

import android.graphics.Matrix;

import app.editor.element.BaseShape;

/**
 * Folds a gesture's matrix into the element's committed placement.
 */
public final class TransformCommand implements Runnable {
    public final int kind;
    public BaseShape element;
    public Matrix matrix;

    public TransformCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        element.applyMatrix(matrix);
        // Runs after applyMatrix, so the bounds reflect the new placement.
        element.updateBounds();
    }
}
