// Stand-in for a callback interface that ComponentHolder implements: no member is called.
package widget;

public interface WidgetCallback {
}
