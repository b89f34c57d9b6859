/*
 * Each constant carries the suffix, dot included, that a cached file of that format ends in.
 */
package app.http;

/** The formats a network animation is cached in, each with its file suffix. */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    CacheFormat(String suffix) {
        this.suffix = suffix;
    }
}
