/*
 * Adapts a Callback to java.util.function.Consumer by passing each accepted event straight to its
 * invoke.
 */
package ar.daltalin;

import callback.Callback;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final Callback handler;

    public ConsumerAdapter(Callback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object event) {
        this.handler.invoke(event);
    }
}
