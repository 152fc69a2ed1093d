package com.bugsnag.android;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A generic class for HTTP related entities. This is used as a base class for
 * request and response information.
 * <p>Each {@link AbstractHttpEntity} instance contains a body and a list of headers.
 */
public abstract class AbstractHttpEntity {

    /**
     * LinkedHashMap keeps headers in insertion order. Replacing the value of an existing name
     * keeps that header in its original position.
     */
    protected final Map<String, String> headers = new LinkedHashMap<String, String>();
    /**
     * -1 means unknown. setBodyLength never stores a negative value, so once a length is set it
     * cannot go back to -1.
     */
    private long bodyLength = -1L;
    @Nullable
    private String body;

    /**
     * <p>Add a header key-value entry. Headers can be used to store content like content-type,
     * authentication information, or tokens etc.</p>
     *
     * <p><b>Note:</b> If a header already exists, providing the same key across
     * {@link #addHeader(String, String)} calls will replace previous values.</p>
     *
     * <p>This call will be ignored if either the key or value are {@code null}.</p>
     *
     * @param headerName key for the header entry - cannot be {@code null}
     * @param headerValue value for the header entry - cannot be {@code null}
     */
    public void addHeader(@NonNull String headerName, @NonNull String headerValue) {
        // @NonNull is not enforced at runtime. A null name or value is dropped silently instead of
        // being stored.
        if (headerName == null || headerValue == null) {
            return;
        }

        headers.put(headerName, headerValue);
    }

    /**
     * Returns the optional preview of the body.
     *
     * @return optional body preview
     */
    @Nullable
    public String getBody() {
        return body;
    }

    /**
     * Returns the reported body length.
     *
     * @return reported body length or -1 if unknown
     */
    public long getBodyLength() {
        return bodyLength;
    }

    /**
     * Return the value for the header specified by the {@code headerName} key. If no such entry
     * exists, the method will return an empty string.
     *
     * @param headerName the key for the header to look up
     * @return the value for the header key or an empty string if no such entry exists
     */
    @NonNull
    public String getHeader(@NonNull String headerName) {
        // A null name returns an empty string without a lookup. An absent header also gives an
        // empty string, never null.
        if (headerName == null) {
            return "";
        }

        String value = headers.get(headerName);
        return value != null ? value : "";
    }

    /**
     * Return all the header keys
     *
     * @return an unmodifiable view of the header keys set to prevent modifications
     * from host applications.
     */
    @NonNull
    public Set<String> getHeaderNames() {
        // This is a live view: later addHeader and removeHeader calls show through it, but it
        // cannot change the map.
        return Collections.unmodifiableSet(headers.keySet());
    }

    /**
     * Removes an entry from the headers list.<p/>
     *
     * The method does nothing if no entry with the specified {@code headerName}
     * exists in the headers collection.
     *
     * @param headerName the entry within the headers collection to remove
     */
    public void removeHeader(@NonNull String headerName) {
        headers.remove(headerName);
    }

    /**
     * Sets the optional body preview.
     *
     * @param body optional body preview
     */
    public void setBody(@Nullable String body) {
        this.body = body;
    }

    /**
     * <p>If the body length is available before truncating this can be set here.
     * Negative values are ignored.</p>
     *
     * @param bodyLength untruncated body length
     */
    public void setBodyLength(@IntRange(from = 0L) long bodyLength) {
        // Negative values, including -1, are ignored and the previous length is kept.
        if (bodyLength >= 0L) {
            this.bodyLength = bodyLength;
        }
    }
}
