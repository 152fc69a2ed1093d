// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.model.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.networkv2.Request;
import com.instabug.library.networkv2.RequestParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Converts sessions between the model, the session_table row, and the batch sent to the server. */
public final class SessionMapper {
    private SessionMapper() {
    }

    public static CoreSession toSession(String id, String uuid, String appToken, String device, long startTimestampMicros,
                                        long startNanoTime, boolean billable) {
        return new CoreSession(id, uuid, appToken, device, startTimestampMicros, startNanoTime, billable);
    }

    public static SessionLocalEntity toLocalEntity(Cursor cursor) {
        return new SessionLocalEntity(
                string(cursor, "session_id"), string(cursor, "os"), string(cursor, "device"),
                number(cursor, "duration"), number(cursor, "started_at"), string(cursor, "user_name"),
                string(cursor, "user_email"), string(cursor, "sdk_version"), string(cursor, "app_version"),
                string(cursor, "user_events"), string(cursor, "user_attributes"), string(cursor, "user_events_keys"),
                string(cursor, "user_attributes_keys"), number(cursor, "crash_reporting_enabled") == 1,
                (int) number(cursor, "sync_status"), string(cursor, "uuid"), string(cursor, "app_token"),
                number(cursor, "users_page_enabled") == 1, string(cursor, "production_usage"),
                number(cursor, "stitched_session_lead") == 1, number(cursor, "v2_session_sent") == 1);
    }

    public static ContentValues toContentValues(SessionLocalEntity session) {
        ContentValues values = new ContentValues();
        values.put("session_id", session.getId());
        values.put("os", session.getOs());
        values.put("device", session.getDevice());
        values.put("duration", session.getDuration());
        values.put("started_at", session.getStartTimestampMicros());
        values.put("user_name", session.getUserName());
        values.put("user_email", session.getUserEmail());
        values.put("sdk_version", session.getSdkVersion());
        values.put("app_version", session.getAppVersion());
        values.put("user_events", session.getUserEvents());
        values.put("user_attributes", session.getCustomAttributes());
        values.put("user_events_keys", session.getUserEventsKeys());
        values.put("user_attributes_keys", session.getCustomAttributesKeys());
        values.put("crash_reporting_enabled", session.isCrashReportingEnabled() ? 1 : 0);
        values.put("sync_status", session.getSyncStatus());
        values.put("uuid", session.getUuid());
        values.put("app_token", session.getAppToken());
        values.put("users_page_enabled", session.isUsersPageEnabled() ? 1 : 0);
        values.put("production_usage", session.getProductionUsage());
        values.put("stitched_session_lead", session.isStitchedSessionLead() ? 1 : 0);
        return values;
    }

    public static List<CoreSession> toModels(List<SessionLocalEntity> entities) {
        List<CoreSession> sessions = new ArrayList<>(entities.size());
        for (SessionLocalEntity entity : entities) {
            sessions.add(CoreSession.fromLocal(entity));
        }
        return sessions;
    }

    public static SessionRemoteEntity toRemoteEntity(String id, Map<String, Object> values) {
        return new SessionRemoteEntity(id, values);
    }

    public static SessionRemoteEntity toRemoteEntity(CoreSession session) {
        Map<String, Object> values = new LinkedHashMap<>();
        putIfPresent(values, "started_at", session.getStartTimestampMicros());
        putIfPresent(values, "duration", session.getDuration());
        putIfPresent(values, "os", session.getOs());
        putIfPresent(values, "device", session.getDevice());
        putIfPresent(values, "uuid", session.getUuid());
        putIfPresent(values, "app_token", session.getAppToken());
        putIfPresent(values, "sdk_version", session.getSdkVersion());
        putIfPresent(values, "app_version", session.getAppVersion());
        putIfPresent(values, "user_name", session.getUserName());
        putIfPresent(values, "user_email", session.getUserEmail());
        putIfPresent(values, "user_events", session.getUserEvents());
        putIfPresent(values, "user_attributes", session.getCustomAttributes());
        putIfPresent(values, "production_usage", session.getProductionUsage());
        return new SessionRemoteEntity(session.getId(), values);
    }

    public static SessionsBatchDTO toDTO(Map<String, Object> commonValues, List<SessionRemoteEntity> sessions) {
        return new SessionsBatchDTO(commonValues, sessions);
    }

    public static SessionsBatchDTO toDTO(SessionRemoteEntity session) {
        return new SessionsBatchDTO(Collections.emptyMap(), Collections.singletonList(session));
    }

    public static List<String> toIDs(SessionsBatchDTO batch) {
        List<String> ids = new ArrayList<>(batch.getSessions().size());
        for (SessionRemoteEntity session : batch.getSessions()) {
            ids.add(session.getId());
        }
        return ids;
    }

    /** The shared values at the top level, the sessions under "ses", each with its "id". */
    public static JSONObject toJson(SessionsBatchDTO batch) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : batch.getCommonValues().entrySet()) {
            json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
        }
        JSONArray sessions = new JSONArray();
        for (SessionRemoteEntity session : batch.getSessions()) {
            JSONObject item = new JSONObject();
            item.put("id", session.getId());
            for (Map.Entry<String, Object> entry : session.getValues().entrySet()) {
                item.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            }
            sessions.put(item);
        }
        json.put("ses", sessions);
        if (batch.getProductionUsage() != null) {
            json.put("production_usage", batch.getProductionUsage());
        }
        return json;
    }

    /** A POST to the stand-in's sessions endpoint, one parameter per top-level key of the JSON. */
    public static Request toRequest(JSONObject json) {
        Request.Builder builder = new Request.Builder();
        builder.method = "POST";
        builder.endpoint = "/sessions";
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addParameter(new RequestParameter<>(key, json.opt(key)));
        }
        return builder.build();
    }

    private static void putIfPresent(Map<String, Object> values, String key, Object value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }
}
