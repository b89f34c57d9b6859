// Stand-in for the task a rewarded ad's callbacks carry: the screen waiting for the reward.
package callbacks;

public class RewardedAdHandler {
    public final Object owner;

    public RewardedAdHandler(Object owner) {
        this.owner = owner;
    }
}
