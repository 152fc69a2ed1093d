/*
 * Wraps another Moshi adapter so that JSON null is rejected in both directions instead of passed
 * through, throwing JsonDataException that names the current path.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class NonNullJsonAdapter extends JsonAdapter {

    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // A null token is rejected before the delegate sees it, with a message such as "Unexpected
        // null at $.name".
        if (jsonReader.V() == JsonToken.NULL)
            throw new JsonDataException("Unexpected null at " + jsonReader.getPath(), 0);
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public final void toJson(JsonOutputWriter jsonWriter, Object value) {
        if (value == null)
            throw new JsonDataException("Unexpected null at " + jsonWriter.getPath(), 0);
        this.delegate.toJson(jsonWriter, value);
    }

    @Override
    public final String toString() {
        // Appends a suffix to the delegate's own text, e.g. JsonAdapter(String) becomes
        // JsonAdapter(String).nonNull().
        return this.delegate + ".nonNull()";
    }
}
