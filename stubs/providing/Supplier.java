// Stand-in for a supplier: a provider under another name.
package providing;

public interface Supplier extends injection.Provider {
}
