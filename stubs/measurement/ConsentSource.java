// Stand-in for the measurement SDK's consent sources: where a consent setting came from.
package measurement;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    /** The character this source takes in a consent string. */
    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
