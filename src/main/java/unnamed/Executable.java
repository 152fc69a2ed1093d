/*
 * A single-method task whose execute may throw a package-lookup or JSON error.
 */
package unnamed;

import android.content.pm.PackageManager;

import org.json.JSONException;

public interface Executable {
    Object execute() throws PackageManager.NameNotFoundException, JSONException;
}
