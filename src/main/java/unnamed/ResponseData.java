/*
 * Holds a response: status code, body, header map, an unmodifiable header list and a flag. The
 * primary constructor stores both header forms exactly as given. Each secondary constructor
 * derives one form from the other, so that both views carry the same headers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ResponseData {
    public final int statusCode;
    public final byte[] body;
    public final Map headers;
    public final List headerList;
    public final boolean flag;

    public ResponseData(int statusCode, byte[] body, Map headers, List headerList, boolean flag) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        if (headerList == null) {
            this.headerList = null;
        } else {
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.flag = flag;
    }

    public ResponseData(int statusCode, byte[] body, boolean flag, List headerList) {
        this(statusCode, body, buildHeaderMap(headerList), headerList, flag);
    }

    private static Map buildHeaderMap(List list) {
        // A null list gives a null map and an empty list gives the shared empty map, so callers
        // can tell absent headers from no headers.
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.EMPTY_MAP;
        }
        // Keys are case-insensitive, so lookups ignore the case of header names. When names
        // repeat, the later header's value replaces the earlier one, so the map can hold fewer
        // entries than the list.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header header : (List<Header>) list) {
            treeMap.put(header.getName(), header.getValue());
        }
        return treeMap;
    }

    private static List buildHeaderList(Map map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }

    public ResponseData(byte[] body, Map headers) {
        // Sets the status to 200 and the flag to false.
        this(200, body, headers, buildHeaderList(headers), false);
    }
}
