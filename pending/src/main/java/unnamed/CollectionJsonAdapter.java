/*
 * Abstract Moshi adapter base for collections that keeps the adapter used for each element and
 * names itself after it with a ".collection()" suffix.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public abstract class CollectionJsonAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(2);
    public final JsonAdapter elementAdapter;

    public CollectionJsonAdapter(JsonAdapter jsonAdapter) {
        this.elementAdapter = jsonAdapter;
    }

    @Override
    public final String toString() {
        return this.elementAdapter + ".collection()";
    }
}
