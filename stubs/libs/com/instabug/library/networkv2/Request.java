// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.networkv2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A request for NetworkManager: method, full url or endpoint on the base url, parameters and headers. */
public final class Request {
    private static final String BASE_URL = "https://api.belmetor.example";

    private final String method;
    private final String url;
    private final List<RequestParameter<?>> parameters;
    private final List<RequestParameter<?>> headers;

    private Request(Builder builder) {
        this.method = builder.method;
        this.url = builder.url != null ? builder.url : BASE_URL + (builder.endpoint != null ? builder.endpoint : "");
        this.parameters = Collections.unmodifiableList(new ArrayList<>(builder.parameters));
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public List<RequestParameter<?>> getParameters() {
        return parameters;
    }

    public List<RequestParameter<?>> getHeaders() {
        return headers;
    }

    public static final class Builder {
        public String method = "GET";
        public String endpoint;
        public String url;
        private final List<RequestParameter<?>> parameters = new ArrayList<>();
        private final List<RequestParameter<?>> headers = new ArrayList<>();

        public Builder addParameter(RequestParameter<?> parameter) {
            parameters.add(parameter);
            return this;
        }

        public Builder addHeader(RequestParameter<?> header) {
            headers.add(header);
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
