// Stand-in for Play Billing's AcknowledgePurchaseParams.
package params;

public final class AcknowledgeRequest {
    public String purchaseToken;
}
