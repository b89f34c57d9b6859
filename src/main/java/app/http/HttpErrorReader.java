package app.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

/** Wraps an HTTP connection and formats its error response. */
public final class HttpErrorReader implements Closeable {
  public final HttpURLConnection connection;

  public HttpErrorReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  /**
   * Reads the whole error body and ends every line, the last included, with '\n'. A response
   * without a body, whose error stream is null, gives "".
   */
  public static String readErrorStream(HttpURLConnection con) throws IOException {
    if (con.getErrorStream() == null) {
      return "";
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(con.getErrorStream()));

    StringBuilder sb = new StringBuilder();
    try {
      String line;
      while ((line = in.readLine()) != null) {
          sb.append(line);
          sb.append('\n');
      }
    } finally {
      try {
        in.close();
      } catch (Exception e) {}
    }
    return sb.toString();
  }

  /**
   * Returns null for a successful (2xx) response, otherwise a description of the failure.
   */
  public String getErrorMessage() {
    try {
      try {
        // Integer division maps every code from 200 to 299 to 2.
        if (connection.getResponseCode() / 100 == 2) {
          return null;
        }
      } catch (IOException e) {
        // The response code is read again below, where a failure is logged.
      }
      StringBuilder sb = new StringBuilder();
      sb.append("Unable to fetch ");
      sb.append(connection.getURL());
      sb.append(". Failed with ");
      sb.append(connection.getResponseCode());
      sb.append("\n");
      sb.append(readErrorStream(connection));
      return sb.toString();
    } catch (IOException | NullPointerException e) {
      Logger.warning("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public void close() {
    connection.disconnect();
  }
}
