/*
 * An enum with a single constant, used as the key of one decoder option.
 */
package app.gif;

/** Keys of the GIF decoder's options. ANIMATE true leaves a GIF to the animated decoder. */
public enum DecoderSettings {
    ANIMATE
}
