/*
 * Records one started animation as a start time taken from System.nanoTime and a loop flag that is
 * always true. Equality and the hash compare both fields, so two records match only when their
 * start times are equal.
 */
package app.scene;

public final class PlayingAnimation {

    public PlayingAnimation() {
        // nanoTime is meaningful only as a difference against another nanoTime reading, not as
        // wall-clock time.
        this.startTime = System.nanoTime();
        this.loop = true;
    }

    public final long startTime;
    public final boolean loop;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingAnimation)) {
            return false;
        }
        PlayingAnimation playingAnimation = (PlayingAnimation) obj;
        return startTime == playingAnimation.startTime && loop == playingAnimation.loop;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(startTime);
        result = 31 * result + (loop ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PlayingAnimation(startTime=" + startTime + ", loop=" + loop + ")";
    }
}
