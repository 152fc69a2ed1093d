/*
 * Splits a dotted version string and parses each part into an integer list. It returns null when
 * the split yields no parts or when parsing any part yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VersionParser {
    public static ArrayList parseIntParts(String str) {
        List parts = StringUtils2.split(str, new String[]{"."}, 6);
        if (parts.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList(parts.size());
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer number = kotlin.text.c.k((String) it.next());
            if (number != null) {
                // Parts keep their string order, so the list index matches the position in the
                // version.
                arrayList.add(number);
            } else {
                // One failed part discards the whole result instead of returning the parts parsed
                // so far.
                return null;
            }
        }
        return arrayList;
    }
}
