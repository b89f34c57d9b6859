// Stand-in for an action interface that ComponentHolder implements: no member is called.
package widget;

public interface WidgetAction {
}
