package com.bugsnag.android;

import androidx.annotation.IntRange;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A helper class that can be used to model an HTTP response-related information.
 */
public final class Response extends AbstractHttpEntity implements JsonStream.Streamable {

    private int statusCode;

    public Response(@IntRange(from = 0L) int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Get the HTTP response code as an integer.
     *
     * @return the HTTP response code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Set the HTTP response code
     *
     * @param statusCode the HTTP response code
     */
    public void setStatusCode(@IntRange(from = 0L) int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Serializes the Response instance into an {@link JsonStream}
     *
     * @param stream the {@link JsonStream} instance used to write the payload to
     * @throws IOException if writing the json payload fails
     */
    @Override
    public void toStream(@NotNull final JsonStream stream) throws IOException {
        stream.beginObject();
        stream.name("statusCode").value(statusCode);
        stream.name("body").value(getBody());
        long bodyLength = getBodyLength();
        // The field is left out while the length is unknown (-1). statusCode, by contrast, is
        // always written.
        if (bodyLength >= 0) {
            stream.name("bodyLength").value(bodyLength);
        }
        stream.name("headers").value(headers, true);
        stream.endObject();
    }
}
