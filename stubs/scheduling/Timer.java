// Stand-in for the transport runtime's clock: no member is called.
package scheduling;

public interface Timer {
}
