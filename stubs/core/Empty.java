// Stand-in for kotlin.Unit under another name: Empty.VALUE is base.Unit.INSTANCE.
package core;

public final class Empty {
    public static final Object VALUE = base.Unit.INSTANCE;
}
