// Stand-in for an obfuscated task of the app (kind 11: a rewarded ad's owner).
package tasks;

import callbacks.RewardedAdHandler;

public final class HttpTask extends RewardedAdHandler {
    public final int kind;

    public HttpTask(int kind, Object owner) {
        super(owner);
        this.kind = kind;
    }
}
