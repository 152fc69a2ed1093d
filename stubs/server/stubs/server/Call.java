// Part of the stand-in for the app's servers (not a real server framework): one request as the
// operations see it, with its virtual host, path, body, the store and the signed-in user.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Call {

    /** Thrown where an operation needs a signed-in user and the request has no valid token. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("Unauthorized", null, false, false);
        }
    }

    final RecordedRequest request;
    final String method;
    final String host;
    final HttpUrl url;
    final String body;
    final byte[] bytes;
    final Store store;
    final Auth auth;
    /** The GraphQL operation this call asked for, once Operations has read it. */
    String operation;

    Call(RecordedRequest request, Store store, Auth auth) {
        this.request = request;
        this.method = request.getMethod();
        String hostHeader = request.getHeader("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        this.url = HttpUrl.get("https://" + (hostHeader == null ? "localhost" : hostHeader) + request.getPath());
        this.bytes = request.getBody().readByteArray();
        this.body = new String(bytes, StandardCharsets.UTF_8);
        this.store = store;
        this.auth = auth;
    }

    String path() {
        return url.encodedPath();
    }

    JsonObject json() {
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** One part of a multipart/form-data body. */
    record Part(String filename, byte[] bytes) {}

    /** The parts of a multipart/form-data body by their form name, or null for any other body. */
    Map<String, Part> parts() {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // Latin-1 keeps one char per byte, so a part's text gives back its bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Map<String, Part> out = new LinkedHashMap<>();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"?([^\";\r\n]+)").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                out.put(name.group(1), new Part(file.find() ? file.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return out;
    }

    /** A multipart GraphQL request's query, operationName and variables parts as one JSON request. */
    static JsonObject form(Map<String, Part> parts) {
        JsonObject out = new JsonObject();
        for (String f : new String[] {"query", "operationName"}) {
            if (parts.containsKey(f)) {
                out.addProperty(f, new String(parts.get(f).bytes(), StandardCharsets.UTF_8));
            }
        }
        if (parts.containsKey("variables")) {
            out.add("variables", JsonParser.parseString(new String(parts.get("variables").bytes(), StandardCharsets.UTF_8)));
        }
        return out;
    }

    /** The user of the request's bearer token; Unauthorized without one. */
    JsonObject user() {
        JsonObject user = auth.userOfBearer(request.getHeader("Authorization"));
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
