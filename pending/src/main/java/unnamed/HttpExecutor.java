/*
 * Performs one HTTP exchange described by a request. openConnection builds an instrumented
 * HttpURLConnection with method, timeouts, cookies and headers. execute connects, writes any body,
 * and copies the status, content type, length and headers into a new response that links back to
 * this executor. The connection is kept in a field so getResponseStream can read the body later,
 * which works only after execute has succeeded, because a failed execute disconnects the
 * connection and clears the field.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpExecutor
{
    public final HttpRequest request;
    public HttpURLConnection connection;
    public final HttpResponse client;

    public HttpExecutor(HttpRequest request, HttpResponse client)
    {
        this.request = request;
        this.client = client;
    }

    public final HttpResponse execute() throws IOException
    {
        HttpResponse response;
        try {
            connection = openConnection(request);
            // The connection is made before the body is written; the output stream is opened only
            // when openConnection enabled output, which happens for methods that have a body.
            connection.connect();

            if (connection.getDoOutput()) {
                try (OutputStream os = connection.getOutputStream()) {
                    HttpResponse.writeBody(request, os);
                } catch (IOException e) {
                    connection.disconnect();
                    throw e;
                }
            }

            response = new HttpResponse(request);
            response.executor = this;
            response.method = HttpMethod.valueOf(connection.getRequestMethod());
            response.url = connection.getURL();
            response.statusCode = connection.getResponseCode();
            connection.getResponseMessage();
            response.contentType = connection.getContentType();
            response.contentLength = connection.getContentLength();

            // Index 0 may hold the status line, which has a value but no key
            LinkedHashMap headers = new LinkedHashMap<>();
            int i = 0;
            // Walks header indexes until both key and value are null. Entries that have both are
            // grouped by key in first-seen key order, so repeated headers such as several
            // Set-Cookie lines keep every value.
            while (true) {
                String key = connection.getHeaderFieldKey(i);
                String value = connection.getHeaderField(i);
                if (key == null && value == null) {
                    break;
                }
                i++;
                if (key != null && value != null) {
                    ((List) headers.computeIfAbsent(key, ListFactory.newList)).add(value);
                }
            }
            response.processHeaders(headers, client);
        } catch (IOException ioe) {
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }

            throw ioe;
        }

        return response;
    }

    public static HttpURLConnection openConnection(HttpRequest request) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                request.requestUrl().openConnection());
        connection.setRequestMethod(request.method.name());

        // Redirects are not followed, so a 3xx status and its Location header reach the caller as
        // the response.
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(request.timeout);
        // The read timeout is half the connect timeout, using integer division: a timeout of 15001
        // gives 7500.
        connection.setReadTimeout(request.timeout / 2);

        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection securedConnection = (HttpsURLConnection) connection;
        }
        if (request.method.hasBody()) {
            connection.setDoOutput(true);
        }

        // Cookie pairs from the request come first in insertion order, followed by values the
        // cookie manager returns under Cookie; identical name=value texts are kept once.
        Set<String> cookies = new LinkedHashSet<>();
        Map<String, String> requestCookies = request.cookies;
        for (Map.Entry<String, String> entry : requestCookies.entrySet()) {
            cookies.add(entry.getKey() + "=" + entry.getValue());
        }
        CookieManager cookieManager = request.cookieManager;
        URL url = request.url;
        URI uri;
        try {
            uri = url.toURI();
        } catch (URISyntaxException e) {
            MalformedURLException malformed = new MalformedURLException(e.getMessage());
            malformed.initCause(e);
            throw malformed;
        }
        Map<String, List<String>> cookieHeaders = cookieManager.get(uri, DefaultHeaders.map);
        Set<String> cookieSetWithHeader1 = null;
        for (Map.Entry<String, List<String>> entry : cookieHeaders.entrySet()) {
            List<String> header = entry.getValue();
            if (header == null || header.size() == 0) {
                continue;
            }
            String key = entry.getKey();
            if ("Cookie".equals(key)) {
                cookies.addAll(header);
            } else if ("Cookie2".equals(key)) {
                // Cookie2 values go into their own unordered set and are sent as a separate
                // header.
                cookieSetWithHeader1 = new HashSet<>();
                cookieSetWithHeader1.addAll(header);
            }
        }

        // Each cookie header is added only when it has values, joined with a semicolon and a
        // space: a=1 and b=2 become a=1; b=2.
        if (cookies.size() > 0) {
            final String cookiesHeader = TextJoiner.join("; ", cookies);
            connection.addRequestProperty("Cookie", cookiesHeader);
        }
        if (cookieSetWithHeader1 != null && cookieSetWithHeader1.size() > 0) {
            final String cookies2Header = TextJoiner.join("; ", cookieSetWithHeader1);
            connection.addRequestProperty("Cookie2", cookies2Header);
        }

        final Map<String, List<String>> headers = request.headers;
        // Request headers are added after the cookies, one addRequestProperty call per value, so a
        // header with several values is sent once for each value.
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String value : header.getValue()) {
                connection.addRequestProperty(header.getKey(), value);
            }
        }

        return connection;
    }

    public final InputStream getResponseStream() throws IOException {
        if (connection == null) {
            throw new IllegalStateException("Not yet executed");
        } else {
            // When the connection offers an error stream, it is returned in preference to the
            // input stream, so a failed request yields its error body.
            return connection.getErrorStream() != null
                    ? connection.getErrorStream()
                    : connection.getInputStream();
        }
    }

}
