// Stand-in for kotlin.Pair as the delimiter search returns it: where a match starts and its length.
package base;

public final class MatchResult {
    public final Integer index;
    public final int length;

    public MatchResult(Integer index, int length) {
        this.index = index;
        this.length = length;
    }
}
