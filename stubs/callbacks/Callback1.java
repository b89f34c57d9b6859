// Stand-in for kotlin.jvm.functions.Function1 under the name apply: the same function as callback.Callback.
package callbacks;

import callback.Callback;

public interface Callback1 extends Callback {
    /** Implementers write apply or invoke; each name runs the one written. */
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
