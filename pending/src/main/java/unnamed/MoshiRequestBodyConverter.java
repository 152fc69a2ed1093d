/*
 * Converts a value into an HTTP request body. The Moshi adapter writes the value as JSON into an
 * in-memory buffer, and the whole buffer becomes the body, typed as UTF-8 JSON.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MoshiRequestBodyConverter implements Converter2 {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public MoshiRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public Object convert(Object obj) {
        Buffer2 buffer2 = new Buffer2();
        this.adapter.toJson(new JsonBufferWriter(buffer2), obj);
        // Reading exactly buffer2.size bytes takes everything the adapter wrote, as a single
        // ByteString.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer2.readByteString(buffer2.size));
    }
}
