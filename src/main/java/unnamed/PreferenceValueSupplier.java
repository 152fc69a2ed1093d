/*
 * Holds a DataStore preference key and defers a storage lookup on it until invoked. kind 0 passes
 * the key to one helper, and any other value passes it to a different one.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceValueSupplier implements Function0 {
    public final int kind;
    public final Preferences.Key key;

    public PreferenceValueSupplier(Preferences.Key key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The key is handed over unchanged on every call, and nothing is cached between calls.
        switch (this.kind) {
            case 0:
                return com.braze.storage.a0.a(this.key);
            default:
                return com.braze.storage.u.a(this.key);
        }
    }
}
