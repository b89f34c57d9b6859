// Stand-in for a factory of the transport runtime's scheduling component.
package services;

public interface ServiceSupplier {
    Object create();
}
