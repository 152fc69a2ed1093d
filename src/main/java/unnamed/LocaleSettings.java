/*
 * Holds a localized flag, a current locale string and a locale list, filled from a JSON object by
 * parseFromJson. A missing localized key reads as false, and current_locale takes optString's
 * default when absent. The locale list is replaced only when a locales key is present.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocaleSettings implements Serializable {

    public boolean localized = false;
    public String currentLocale;
    public ArrayList locales;

    public final String getCurrentLocale() {
        return currentLocale;
    }

    public final void setCurrentLocale(String currentLocale) {
        this.currentLocale = currentLocale;
    }

    /**
     * Replaces the locales with all strings of the JSON array.
     */
    public final void parseLocales(JSONArray array) throws JSONException {
        ArrayList<String> tempLocales = new ArrayList<String>();
        for (int i = 0; i < array.length(); i++) {
            tempLocales.add(array.getString(i));
        }
        // The list is built completely before assignment, so a JSONException midway leaves the
        // previous list in place.
        locales = tempLocales;
    }

    /**
     * Updates this object's fields from JSON.
     */
    public final void parseFromJson(JSONObject json) throws JSONException {
        localized = json.optBoolean("localized", false);
        currentLocale = json.optString("current_locale");

        // Without a locales key, the list from an earlier parse, or null, is kept.
        if (json.has("locales")) {
            parseLocales(json.getJSONArray("locales"));
        }
    }

    public final void setLocalized(boolean localized) {
        this.localized = localized;
    }

    public final List getLocales() {
        // Null until a parse supplies locales; in that case an empty list is returned instead of
        // null.
        if (locales != null) {
            return locales;
        }
        return Collections.emptyList();
    }

    public final boolean isLocalized() {
        return localized;
    }
}
