/*
 * Runs a local HttpServer and checks HttpErrorReader.getErrorMessage against three responses. A
 * 200 gives null. Any other status gives a message naming the URL and the code, followed by the
 * error body line by line. Each request opens its own connection, and the reader is closed in a
 * finally after every read.
 */
package app.http;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpErrorReaderTest {
    private HttpServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, and the tests read it back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = "no such\nanimation".getBytes(StandardCharsets.UTF_8);
            if (path.equals("/moved")) {
                // A length of -1 tells HttpServer there is no body, so the 304 carries none.
                exchange.sendResponseHeaders(304, -1);
            } else {
                // Every path other than /ok gets a 404 with the two-line body.
                exchange.sendResponseHeaders(path.equals("/ok") ? 200 : 404, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String errorOf(String path) throws IOException {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
        HttpErrorReader reader = new HttpErrorReader((HttpURLConnection) url.openConnection());
        try {
            return reader.getErrorMessage();
        } finally {
            reader.close();
        }
    }

    @Test
    public void describesErrorsOnlyWithOrWithoutABody() throws IOException {
        assertNull(errorOf("/ok"));
        String base = "Unable to fetch http://127.0.0.1:" + server.getAddress().getPort();
        // Each body line is followed by a newline, so "no such\nanimation" gets one more newline
        // after its last line.
        assertEquals(base + "/missing. Failed with 404\nno such\nanimation\n", errorOf("/missing"));
        // A 304 has no error stream, and is still a failure.
        assertEquals(base + "/moved. Failed with 304\n", errorOf("/moved"));
    }
}
