// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.model.session;

import java.util.Map;

/** One session as it is sent to the server: its id and its own (not shared) values. */
public class SessionRemoteEntity {
    private final String id;
    private final Map<String, Object> values;

    public SessionRemoteEntity(String id, Map<String, Object> values) {
        this.id = id;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
