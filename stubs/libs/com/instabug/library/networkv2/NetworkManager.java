// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.networkv2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs SDK requests over HttpURLConnection. Type 3 saves the body to a temporary file (a download);
 * any other type reads it as a String. 429 fails with RateLimitedException, other codes >= 400 with
 * an IOException carrying the code.
 */
public class NetworkManager {
    private static final int TYPE_DOWNLOAD = 3;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;

    public NetworkManager() {
        this(null, false);
    }

    public NetworkManager(Context context, boolean shouldInitConnectivityLogs) {
        this.context = context;
    }

    public static NetworkManager newInstance() {
        return new NetworkManager();
    }

    public void doRequest(String feature, int type, Request request, RequestCallback<RequestResponse, Throwable> callback) {
        EXECUTOR.execute(() -> doRequestOnSameThread(type, request, callback));
    }

    public void doRequestOnSameThread(int type, Request request, RequestCallback<RequestResponse, Throwable> callback) {
        RequestResponse response;
        try {
            response = execute(type, request);
        } catch (Throwable t) {
            callback.onFailed(t);
            return;
        }
        callback.onSucceeded(response);
    }

    private RequestResponse execute(int type, Request request) throws IOException, RateLimitedException {
        boolean hasBody = !"GET".equals(request.getMethod()) && !"DELETE".equals(request.getMethod());
        String url = request.getUrl();
        if (!hasBody && !request.getParameters().isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query(request.getParameters());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (RequestParameter<?> header : request.getHeaders()) {
                connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
            }
            if (hasBody) {
                byte[] body = json(request.getParameters()).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            if (code == 429) {
                String retryAfter = headers.get("Retry-After");
                int seconds = 0;
                try {
                    seconds = retryAfter == null ? 0 : Integer.parseInt(retryAfter.trim());
                } catch (NumberFormatException ignored) {
                }
                throw new RateLimitedException(seconds);
            }
            if (code >= 400) {
                throw new IOException("Request to " + request.getUrl() + " failed with response code " + code);
            }
            RequestResponse response = new RequestResponse();
            response.setResponseCode(code);
            response.setHeaders(headers);
            try (InputStream in = connection.getInputStream()) {
                if (type == TYPE_DOWNLOAD) {
                    File dir = context != null ? context.getCacheDir() : null;
                    File file = File.createTempFile("download", null, dir);
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                    response.setResponseBody(file);
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    copy(in, out);
                    response.setResponseBody(out.toString("UTF-8"));
                }
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    private static String query(List<RequestParameter<?>> parameters) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (RequestParameter<?> p : parameters) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String json(List<RequestParameter<?>> parameters) throws IOException {
        JSONObject body = new JSONObject();
        try {
            for (RequestParameter<?> p : parameters) {
                body.put(p.getKey(), p.getValue());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return body.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
