/*
 * Two hooks on an HttpURLConnection and its request. One returns the connection to use, and the
 * other executes it into a RequestResponse.
 */
package unnamed;

import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface HttpInterceptor {
  HttpURLConnection interceptConnection(HttpURLConnection connection, NetworkRequest2 request) throws IOException;

  RequestResponse executeRequest(HttpURLConnection connection, NetworkRequest2 request) throws IOException;
}
