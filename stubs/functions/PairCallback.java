// Stand-in for kotlin.jvm.functions.Function2 under another name: a callbacks.Callback2.
package functions;

public interface PairCallback extends callbacks.Callback2 {
}
