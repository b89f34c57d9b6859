// Stand-in for Play Billing's product details result: the products found.
package query;

import java.util.List;

public final class QueryResult {
    public final Object items;

    public QueryResult(List items) {
        this.items = items;
    }
}
