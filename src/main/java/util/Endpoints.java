/*
 * Holds two untyped points, fixed at construction, which nothing here orders or checks.
 */
package util;

/**
 * A pair of points, start and end, in any corner order.
 */
public final class Endpoints {
    public final Object start;
    public final Object end;

    public Endpoints(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
