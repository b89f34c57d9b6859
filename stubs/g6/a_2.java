// Stand-in for the ads SDK's InterstitialAd.
package g6;

public abstract class a_2 {
}
