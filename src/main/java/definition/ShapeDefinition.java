/*
 * Groups a shape's type, its editor view, its style and its settings into one immutable record.
 * Every field is final and set once in the constructor.
 */
package definition;

import canvas.EditorView;
import db.ShapeSettings;
import model.ShapeStyle;
import model.ShapeType;

/**
 * What BaseShape.applyStyle gives an element registered under a key.
 */
public final class ShapeDefinition {
    public final ShapeType type;
    /**
     * Shapes registered under this definition are tied to this editor view.
     */
    public final EditorView editor;
    public final ShapeStyle style;
    public final ShapeSettings settings;

    public ShapeDefinition(ShapeType type, EditorView editor, ShapeStyle style, ShapeSettings settings) {
        this.type = type;
        this.editor = editor;
        this.style = style;
        this.settings = settings;
    }
}
