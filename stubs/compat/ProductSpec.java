// Stand-in for Play Billing's QueryProductDetailsParams.Product: one product asked for.
package compat;

/**
 * Holds no product ID or type, unlike QueryProductDetailsParams.Product.
 */
public final class ProductSpec {
}
