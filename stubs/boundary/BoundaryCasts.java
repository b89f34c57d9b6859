// Stand-in for the WebView boundary reflection helper: views a WebView-side handler as an interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    /** The features the installed WebView reports; none while no WebView is installed. */
    public static String[] webViewFeatures = new String[0];

    public static Object castTo(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
