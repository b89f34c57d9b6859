/*
 * Builds shapes of a class chosen at runtime through reflection, for an insertion preview and for
 * the placed element. shapeType must be set before either factory is called. createShapeInstance
 * instantiates it through its no-argument constructor and casts the result to BoxShapeElement.
 * createPreviewElement stores the new instance in previewElement with a half-alpha copy of the
 * current paint when one is available. createRealElement gives its instance a full-alpha paint
 * built from the current paint, then applies the given params.
 */
package app.editor.base;

import android.util.Log;

import com.uvbusiness.housedesign3dhomeplanner.MyEditor.element.shape.BoxShapeElement;

import java.lang.reflect.Constructor;

import app.editor.element.BaseShape;
import paint.PaintData;
import params.ElementParams;

public final class InsertShapeMode extends InteractionMode {

    /**
     * Raw class of the shape to build; it must declare a no-argument constructor and be a
     * BoxShapeElement, or creation throws.
     */
    public Class shapeType;

    public InsertShapeMode(int displayNameId, boolean requiresSelection) {
        super(displayNameId, requiresSelection);
    }

    public final BoxShapeElement createShapeInstance() {
        Class classType = shapeType;

        // A null shapeType fails fast with an unchecked exception instead of returning null.
        if (classType == null) {
            Log.e("InsertShapeMode", "getShapeInstance FAILED: shapeType is null.");
            throw new RuntimeException("Cannot find shape type to create the new shape. It was null.");
        }

        Log.d("InsertShapeMode", "Attempting to create new instance of type: " + classType.getName());

        // Every failure in this block, including a failed cast to BoxShapeElement, is logged and
        // rethrown as a RuntimeException with the cause attached.
        try {
            // 1. Get the no-argument constructor.
            // This will throw NoSuchMethodException if no no-arg constructor is declared.
            Constructor<?> constructor = classType.getDeclaredConstructor();

            // 2. Make it accessible (for non-public constructors)
            constructor.setAccessible(true);

            // 3. Create a new instance using the constructor.
            return  (BoxShapeElement) constructor.newInstance();

        } catch (NoSuchMethodException e) {
            // The class is missing a no-arg constructor.
            Log.e("InsertShapeMode", "Cannot create shape: NoSuchMethodException for " + classType.getName() + ". Ensure class has a public no-argument constructor.", e);
            throw new RuntimeException("Cannot create shape due to NoSuchMethodException for " + classType.getName() + ". Check logs for details.", e);

        } catch (Exception e) {
            // Catch other potential errors during instantiation (e.g., InstantiationException, IllegalAccessException, InvocationTargetException)
            Log.e("InsertShapeMode", "Cannot create shape: Unexpected exception for " + classType.getName(), e);
            throw new RuntimeException("Cannot create shape due to an unexpected error for " + classType.getName() + ". Check logs for details.", e);
        }
    }

    @Override
    public final BaseShape createPreviewElement() {
        BoxShapeElement element = createShapeInstance();
        if (element != null) {
            // previewElement is assigned before the paint step, so if no paint can be applied the
            // preview keeps whatever paint the new instance starts with.
            previewElement = element;
            if (paintBuilder != null && drawingContext != null && drawingContext.getPaint() != null) {
                // Half-transparent copy of the current paint
                PaintData ghost = new PaintData(drawingContext.getPaint());
                // Integer division halves the alpha, e.g. 255 becomes 127 and 1 becomes 0.
                ghost.setAlpha(ghost.getAlpha() / 2);
                previewElement.paint = ghost;
            } else {
                Log.w("InsertShapeMode", "Cannot set paint for preview element: paintBuilder, drawingContext, or its paint is null.");
            }
        } else {
            Log.e("InsertShapeMode", "createPreviewElement: getShapeInstance() returned null. Cannot create preview.");
        }
        // On the null branch this returns whatever previewElement already held.
        return previewElement;
    }

    @Override
    public final BaseShape createRealElement(ElementParams params) {
        BoxShapeElement element = createShapeInstance();
        if (element != null) {
            if (drawingContext != null && drawingContext.getPaint() != null) {
                // Unlike the preview, this paint keeps the current alpha unchanged.
                element.paint = new PaintData(drawingContext.getPaint());
            } else {
                Log.w("InsertShapeMode", "Cannot set paint for real element: drawingContext or its paint is null.");
            }
            // Params are applied last, even when no paint could be set.
            element.applyParams(params);
            return element;
        } else {
            Log.e("InsertShapeMode", "createRealElement: getShapeInstance() returned null. Cannot create real element.");
            return null; // Return null if shape instance couldn't be created
        }
    }
}
