/*
 * Moshi adapter that reads and writes an object's fields as a JSON object. It creates instances
 * through a constructor factory and delegates each field to a FieldBinding.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(1);
    public final AppUtils6 constructorFactory;
    public final FieldBinding[] fieldBindings;
    public final NameOptions fieldOptions;

    public ReflectiveJsonAdapter(AppUtils6 appUtils6, TreeMap fields) {
        this.constructorFactory = appUtils6;
        // Both arrays come from the same TreeMap in sorted key order, so the option index for a
        // name equals the index of its binding.
        this.fieldBindings = (FieldBinding[]) fields.values().toArray(new FieldBinding[fields.size()]);
        this.fieldOptions = NameOptions.of((String[]) fields.keySet().toArray(new String[fields.size()]));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            Object newInstance = this.constructorFactory.produce();

            try {
                jsonReader.e();
                while (jsonReader.hasNext()) {
                    // A name not among the options yields -1, which leads to calls to s0 and
                    // skipValue rather than a field read.
                    int index = jsonReader.q0(this.fieldOptions);
                    if (index == -1) {
                        jsonReader.s0();
                        jsonReader.skipValue();
                    } else {
                        this.fieldBindings[index].read(jsonReader, newInstance);
                    }
                }
                jsonReader.p();
                return newInstance;
            } catch (IllegalAccessException e) {
                // A field access failure here is treated as impossible and surfaces as an
                // AssertionError.
                throw new AssertionError();
            }
        } catch (InstantiationException e2) {
            // Constructor failures are handled by type: an InstantiationException is wrapped in a
            // RuntimeException, and an InvocationTargetException is passed to TypeUtils2.rethrow.
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            TypeUtils2.rethrow(e3);
            throw null;
        } catch (IllegalAccessException e4) {
            throw new AssertionError();
        }
    }

    @Override
    public final void toJson(JsonOutput jsonWriter, Object obj) {
        try {
            jsonWriter.beginObject();
            // Fields are written in sorted name order, each preceded by its name.
            for (FieldBinding fieldBinding : this.fieldBindings) {
                jsonWriter.name(fieldBinding.name);
                fieldBinding.write(jsonWriter, obj);
            }
            jsonWriter.endObject();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + this.constructorFactory + ")";
    }
}
