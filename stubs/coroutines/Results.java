// Stand-in for kotlin.coroutines.intrinsics and JobSupport's state boxing: the suspended marker and unboxing.
package coroutines;

public final class Results {
    /** Returned by a step that suspended: its continuation is resumed later. */
    public static final Object SUSPENDED = new platform.Token("COROUTINE_SUSPENDED");

    /** A finished state is stored as the value itself here, so nothing is unwrapped. */
    public static Object unbox(Object state) {
        return state;
    }
}
