// Stand-in for the sessions SDK's settings: no member is read.
package settings;

public final class SessionSettings {
}
