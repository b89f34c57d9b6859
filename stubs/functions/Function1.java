// Stand-in for kotlin.jvm.functions.Function1 under another name: a callback.Callback.
package functions;

public interface Function1 extends callback.Callback {
}
