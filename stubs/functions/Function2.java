// Stand-in for kotlin.jvm.functions.Function2 under another name: a callbacks.Callback2.
package functions;

public interface Function2 extends callbacks.Callback2 {
}
