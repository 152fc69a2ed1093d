/*
 * Reads and writes one kind of value in SharedPreferences under a key, using a default on read and
 * returning the editor on write.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceValueCodec {
    Object readValue(SharedPreferences sharedPreferences, String key, Object defaultValue);

    SharedPreferences.Editor writeValue(SharedPreferences.Editor editor, Object value, String key);
}
