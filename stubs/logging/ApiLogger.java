// Stand-in for the session API's optional logger: no member is called.
package logging;

public interface ApiLogger {
}
