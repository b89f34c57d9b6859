// Stand-in for a set of options shared between configuration states: no member is read.
package options;

public final class OptionSet {
}
