// Stand-in for Play Billing's query parameters: the list of products asked for.
package recycler;

public class BillingHolder {
    public Object productList;
}
