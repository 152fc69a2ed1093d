// Part of the stand-in for the app's servers (not a real server framework): one request as the
// operations see it, with its virtual host, path, body, the store and the signed-in user.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
    final Store store;
    final Auth auth;

    Call(RecordedRequest request, Store store, Auth auth) {
        this.request = request;
        this.method = request.getMethod();
        String hostHeader = request.getHeader("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        this.url = HttpUrl.get("https://" + (hostHeader == null ? "localhost" : hostHeader) + request.getPath());
        this.body = request.getBody().readUtf8();
        this.store = store;
        this.auth = auth;
    }

    String path() {
        return url.encodedPath();
    }

    JsonObject json() {
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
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
