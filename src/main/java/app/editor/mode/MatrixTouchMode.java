/*
 * Base for touch modes that change the selected element's transform during a gesture and then hand
 * the whole gesture to the editor as one TransformCommand. A snapshot taken on ACTION_DOWN is the
 * reference. On ACTION_UP the net change since the snapshot is worked out, the element is put back
 * to the snapshot, and the change is sent as a command. On ACTION_CANCEL the element is only put
 * back. Subclasses such as RotateMode change the transform between down and up.
 */
package app.editor.mode;

import android.graphics.Matrix;
import android.view.MotionEvent;

import app.editor.base.BaseInteractionMode;
import command.TransformCommand;

public abstract class MatrixTouchMode extends BaseInteractionMode{

    /**
     * Copy of the transform at ACTION_DOWN, read on up and cancel, so those steps rely on a down
     * having come first.
     */
    public Matrix savedMatrix;

    public MatrixTouchMode(int modeId, boolean isActive) {
        super(modeId, isActive);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        boolean handled = super.handleTouchEvent(event);

            if (this.selectedElement != null) {
                int touchAction = event.getAction();
                if (touchAction == MotionEvent.ACTION_DOWN) {
                    // A new Matrix is built from the transform so later edits to the transform do
                    // not reach this snapshot, which would make the computed change the identity.
                    this.savedMatrix = new Matrix(this.selectedElement.transform);
                    return true;
                }

                if (touchAction == MotionEvent.ACTION_UP) {
                    Matrix currentMatrix = this.selectedElement.transform;
                    Matrix transformationMatrix = new Matrix();
                    this.savedMatrix.invert(transformationMatrix);
                    // Android's postConcat multiplies on the left, so this gives current times
                    // inverse(saved), the matrix that turns the saved transform into the current
                    // one; e.g. saved translate(10,0) and current translate(30,0) give
                    // translate(20,0).
                    transformationMatrix.postConcat(currentMatrix);
                    // Undo the gesture's change so the command can apply it
                    Matrix inverseTransformation = new Matrix();
                    transformationMatrix.invert(inverseTransformation);
                    // Multiplying the current transform on the left by the inverse of the change
                    // leaves exactly the saved transform.
                    this.selectedElement.transform.postConcat(inverseTransformation);
                    TransformCommand command = new TransformCommand(1);
                    command.element = this.selectedElement;
                    command.matrix = transformationMatrix;
                    this.editor.execute(command);
                    return true;
                }

                if (touchAction == MotionEvent.ACTION_CANCEL) {
                    Matrix currentMatrix = this.selectedElement.transform;
                    Matrix transformationMatrix = new Matrix();
                    this.savedMatrix.invert(transformationMatrix);
                    transformationMatrix.postConcat(currentMatrix);
                    // Restore the transform from before the gesture
                    Matrix inverseTransformation = new Matrix();
                    transformationMatrix.invert(inverseTransformation);
                    this.selectedElement.transform.postConcat(inverseTransformation);
                    return true;
                }
            }
            return handled;
   }


}
