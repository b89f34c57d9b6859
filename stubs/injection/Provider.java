// Stand-in for the injection library's provider: hands out one value.
package injection;

public interface Provider {
    Object get();
}
