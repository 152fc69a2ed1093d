package com.bugsnag.android;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * A helper class that can be used to model an HTTP(s) request-related information.
 */
public final class Request extends AbstractHttpEntity implements JsonStream.Streamable {

    /**
     * Insertion-ordered. Values may be null when added through addQueryParameter.
     */
    private final Map<String, String> params = new LinkedHashMap<String, String>();
    @Nullable
    private String url;
    @Nullable
    private String httpMethod;
    @Nullable
    private String httpVersion;

    /**
     * Used to construct a new Request instance. Params in the provided URL are
     * extracted to the {@link #params} field instead for later processing.
     */
    public Request(@Nullable String httpVersion, @Nullable String httpMethod, @Nullable String url) {
        this.httpMethod = httpMethod;
        this.httpVersion = httpVersion;
        // Goes through setUrl so any query string is split into params and removed from the stored
        // URL.
        setUrl(url);
    }

    /**
     * Used to construct a new Request instance. Params in the provided URL are
     * extracted to the {@link #params} field instead for later processing.
     */
    public Request(@Nullable String httpMethod, @Nullable String url) {
        this(null, httpMethod, url);
    }

    /**
     * Replaces all params with those parsed from url. For a repeated name, only the first value
     * that getQueryParameter finds is kept.
     */
    private void tryUrlWithQueryString(@NonNull String url) {
        final Uri parsed = Uri.parse(url);
        // Because params are cleared first, any added earlier through addQueryParameter are lost
        // when a new URL with a query is set.
        params.clear();
        for (final String param : parsed.getQueryParameterNames()) {
            params.put(param, parsed.getQueryParameter(param));
        }
        // The stored URL keeps scheme, host, path and fragment but drops the query.
        this.url = parsed.buildUpon().clearQuery().build().toString();
    }

    /**
     * <p>Adds a URL query parameter that will later be serialized into a string.
     * The call will be ignored if the {@code key} is {@code null}.</p>
     *
     * <p>If a query param is already set with the same key, its value is replaced.</p>
     *
     * @param key URL query param key - cannot be {@code null}
     * @param value optional value
     */
    public void addQueryParameter(@NonNull String key, @Nullable String value) {
        if (key != null) {
            params.put(key, value);
        }
    }

    @Nullable
    public String getHttpMethod() {
        return httpMethod;
    }

    @Nullable
    public String getHttpVersion() {
        return httpVersion;
    }

    /**
     * Return the value for the param specified by the {@code paramName} key. If no such entry
     * exists, the method will return {@code null}.
     *
     * @param paramName the key for the param to look up
     * @return the value for the param key or {@code null} if no such entry exists
     */
    @Nullable
    public String getQueryParameter(@NonNull String paramName) {
        return params.get(paramName);
    }

    /**
     * Return all the query param keys
     *
     * @return an unmodifiable view of the param keys set to prevent modifications
     * from host applications.
     */
    @NonNull
    public Set<String> getQueryParameterNames() {
        return Collections.unmodifiableSet(params.keySet());
    }

    /**
     * Returns the sanitized URL stored in the request.
     *
     * @return Request URL without any query parameters attached.
     */
    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Removes an entry from the query params list.<p/>
     *
     * The method does nothing if no entry with the specified {@code paramName}
     * exists in the params collection.
     *
     * @param paramName the entry within the params collection to remove
     */
    public void removeQueryParameter(@NonNull String paramName) {
        params.remove(paramName);
    }

    public void setHttpMethod(@Nullable String method) {
        this.httpMethod = method;
    }

    public void setHttpVersion(@Nullable String version) {
        this.httpVersion = version;
    }

    /**
     * <p>Sets the URL and extracts any query param from the URL if available.</p>
     *
     * <p>A {@code null} URL is stored as an empty string and clears the query params.</p>
     *
     * @param url string representing the URL - can be {@code null}
     */
    public void setUrl(@Nullable String url) {
        if (url != null) {
            final int index = url.indexOf('?');
            // A URL without '?', or one starting with '?', is stored unchanged, and the existing
            // params are left as they were.
            if (index > 0) {
                try {
                    tryUrlWithQueryString(url);
                } catch (RuntimeException exception) {
                    this.url = url.substring(0, index);
                }
            } else {
                this.url = url;
            }
        } else {
            this.url = "";
            params.clear();
        }
    }

    /**
     * Serializes the Request instance into an {@link JsonStream}
     *
     * @param stream the {@link JsonStream} instance used to write the payload to
     * @throws IOException if writing the json payload fails
     */
    @Override
    public void toStream(@NotNull final JsonStream stream) throws IOException {
        stream.beginObject();
        stream.name("httpMethod").value(httpMethod);
        stream.name("httpVersion").value(httpVersion);
        stream.name("url").value(url);
        stream.name("body").value(getBody());
        long bodyLength = getBodyLength();
        // bodyLength is written only when known, so -1 leaves the field out.
        if (bodyLength >= 0) {
            stream.name("bodyLength").value(bodyLength);
        }
        stream.name("headers").value(headers, true);
        stream.name("params").value(params, true);
        stream.endObject();
    }
}
