/*
 * Mutable set of configuration flags, modes and positions, with a constructor that sets defaults
 * and a copy constructor.
 */
package app.config;

import options.OptionSet;

public final class ConfigState {
    public boolean enabled;
    public int mode;
    public boolean multiple;
    public int position;
    public boolean custom;
    public boolean extended;
    public int extendedMode;
    public int extendedPosition;
    public OptionSet optionSet;

    /**
     * Both position fields default to 1, not 0. Every flag starts false, both modes start at 0,
     * and optionSet stays null.
     */
    public ConfigState() {
        enabled = false;
        mode = 0;
        multiple = false;
        position = 1;
        custom = false;
        extended = false;
        extendedMode = 0;
        extendedPosition = 1;
    }

    /**
     * Copies every field, but optionSet is copied by reference, so the copy and the source share
     * one OptionSet.
     */
    public ConfigState(ConfigState other) {
        enabled = other.enabled;
        mode = other.mode;
        multiple = other.multiple;
        position = other.position;
        optionSet = other.optionSet;
        custom = other.custom;
        extended = other.extended;
        extendedMode = other.extendedMode;
        extendedPosition = other.extendedPosition;
    }
}
