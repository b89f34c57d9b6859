/*
 * Stores a kind code with one or two untyped values. Only the kind tells a caller how to read
 * adapter and dialog, and the one-value constructor leaves dialog null.
 */
package shared;

/**
 * A holder whose kind picks its role: kind 8 keeps a context for the backend registry, kind 10
 * keeps a list adapter and the dialog that shows its pages.
 */
public class Holder {
    public final int kind;
    public final Object adapter;
    public final Object dialog;

    public Holder(int kind, Object value) {
        this(kind, value, null);
    }

    public Holder(int kind, Object adapter, Object dialog) {
        this.kind = kind;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /** Kind 8: the factory of the transport backend with this name ("cct" is the only one), or null. */
    public com.google.android.datatransport.cct.CctBackendFactory getFactory(String name) {
        // Each matching call builds a new factory. Because the literal is compared first, a null
        // name gives null instead of throwing.
        return "cct".equals(name) ? new com.google.android.datatransport.cct.CctBackendFactory() : null;
    }
}
