/*
 * Moves data recorded for an anonymous user onto a known user UUID, as a runnable task whose
 * action code picks one step. Action 0 resets a collector and rewrites the user's row, and action
 * 1 stores the UUID in shared preferences and clears the logged-out flag. Action 2 copies
 * anonymous event counts to the user, action 3 reads and deletes anonymous attributes, and every
 * other code adds the current session count to the user's saved count. Each step opens the
 * database or preferences itself, so instances share no state beyond those stores.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnonymousUserDataTask implements Action4 {
    /**
     * Step selector read once per run: 0 to 3 pick their own branch, and any other value, negative
     * or large, runs the session-count branch.
     */
    public final int action;
    public final String uuid;

    /**
     * Takes the UUID first and the action second, the reverse of the field order, so argument
     * order matters when creating tasks.
     */
    public AnonymousUserDataTask(String uuid, int action) {
        this.action = action;
        this.uuid = uuid;
    }

    // Moves the attributes stored for the anonymous user over to the given user.
    private void moveAnonymousAttributes() {
        // Creates the shared handler on first use and reuses the same instance on later runs.
        if (BelmetorSdkHandler.tertiary == null) {
            BelmetorSdkHandler.tertiary = new BelmetorSdkHandler(25);
        }
        BelmetorSdkHandler handler = BelmetorSdkHandler.tertiary;
        String uuid = this.uuid;
        handler.getClass();
        ActivityCallback3 database = DatabaseManager.getInstance().openDatabase();
        String[] selectionArgs = {"1"};
        // Starts as an empty list so that a null cursor leaves nothing to migrate and the method
        // ends without touching the database again.
        List<UserAttributeRecord> anonymousUserAttributes = Collections.EMPTY_LIST;
        Cursor cursor = database.query("user_attributes_table", null, "is_anonymous=? ", selectionArgs, null);
        if (cursor != null) {
            try {
                int valueIndex = cursor.getColumnIndex("value");
                int keyIndex = cursor.getColumnIndex("key");
                int uuidIndex = cursor.getColumnIndex("uuid");
                int typeIndex = cursor.getColumnIndex("type");
                try {
                    ArrayList<UserAttributeRecord> temp = new ArrayList<>();
                    anonymousUserAttributes = temp;
                    if (cursor.moveToFirst()) {
                        do {
                            String value = cursor.getString(valueIndex);
                            String key = cursor.getString(keyIndex);
                            String attributeUuid = cursor.getString(uuidIndex);
                            int type = cursor.getInt(typeIndex);
                            // Rows of type 1 are kept without checking, while other rows are kept
                            // only when AvailabilityDefaults.isValidAttribute accepts the key and
                            // value; every kept record is marked anonymous and keeps the UUID from
                            // its row.
                            if (type == 1 || AvailabilityDefaults.isValidAttribute(key, value)) {
                                temp.add(new UserAttributeRecord(type, true, key, value, attributeUuid));
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // A failure partway through discards every row read so far, not just the bad
                    // one, so nothing is migrated rather than a part; the cursor is still closed
                    // by the outer finally.
                    ServiceLocator2.logException("an exception has occurred while retrieving user attributes: " + e.getMessage(), "BELMETOR-Core", e);
                    anonymousUserAttributes = Collections.EMPTY_LIST;
                }
            } finally {
                cursor.close();
            }
        }
        final List<UserAttributeRecord> attributesFromAnonymous = anonymousUserAttributes;
        if (!attributesFromAnonymous.isEmpty()) {
            // Anonymous values are put over the user's existing map, so on a shared key the
            // anonymous value wins: user {plan=free} plus anonymous {plan=pro} gives {plan=pro}.
            final Map<String, String> userAttributes = SdkHelpers.getUserAttributes();
            for (UserAttributeRecord userAttributeRecord : attributesFromAnonymous) {
                userAttributes.put(userAttributeRecord.key, userAttributeRecord.value);
            }
            final ArrayList<UserAttributeRecord> newUserAttributes = new ArrayList<>();
            for (final Map.Entry<String, String> entry : userAttributes.entrySet()) {
                // Each merged entry becomes a non-anonymous record of type 0 owned by the target
                // UUID, whatever type the anonymous source row had.
                newUserAttributes.add(new UserAttributeRecord(0, false, entry.getKey(), entry.getValue(), uuid));
            }
            ReportUtils.removeInvalidUserAttributes(newUserAttributes);
            ActivityCallback3 deleteDb = DatabaseManager.getInstance().openDatabase();
            final String[] whereArgs = {"1"};
            deleteDb.beginTransaction();
            try {
                // Deletes every anonymous attribute row, not only the ones that were read and
                // kept, inside a transaction; this runs only when at least one anonymous attribute
                // was kept.
                deleteDb.delete("user_attributes_table", "is_anonymous = ?", whereArgs);
                deleteDb.setTransactionSuccessful();
            } finally {
                deleteDb.endTransaction();
            }
        }
    }

    @Override
    public final void run() {
        long insertUserEvent;
        int action = this.action;
        switch (action) {
            case 0:
                TrimPathCollector.getInstance().reset();
                String uuid = this.uuid;
                // Looks up the existing row so its session count survives: a user with 4 saved
                // sessions is rewritten as (uuid, 4, 0L), and an unknown user as (uuid, 0, 0L).
                UserRecord userByUuid = BelmetorUtils2.getUserByUuid(uuid);
                BelmetorUtils2.updateUser(new UserRecord(uuid, (userByUuid != null ? userByUuid.sessionsCount : 0), 0L));
                return;
            case 1:
                // The logged-out flag is cleared only when a shared instance is available and the
                // preferences object is non-null; the UUID is stored below either way if
                // preferences exist.
                if (ComposeHelpersKt.obtainSharedInstance() != null) {
                    final SharedPreferences sharedPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putBoolean("ib_is_user_logged_out", false).apply();
                    }
                }
                final ByteStringFactory factory = ByteStringFactory.getInstance();
                String md5Uuid = this.uuid;
                factory.getClass();
                if (EventCacheHolder.getPreferencesStore() != null) {
                    final SharedPreferences uuidPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (uuidPreferences != null) {
                        uuidPreferences.edit().putString("ib_md5_uuid", md5Uuid).apply();
                    }
                }
                return;
            case 2:
                ActivityCallback3 eventsDb = DatabaseManager.getInstance().openDatabase();
                String[] projection = {"event_identifier", "event_logging_count"};
                String[] selectionArgs = {"1"};
                final HashMap<String, Integer> anonymousUserEvents = new HashMap<>();
                Cursor fetchingEventsCursor = null;
                try {
                    fetchingEventsCursor = eventsDb.query("user_events_logs", projection, "is_anonymous = ? ", selectionArgs, null);
                    // A null or empty cursor leaves the map empty, so the loop below does nothing
                    // and only the final call after it runs.
                    if (fetchingEventsCursor != null && fetchingEventsCursor.getCount() > 0) {
                        int identifierIndex = fetchingEventsCursor.getColumnIndex("event_identifier");
                        int countIndex = fetchingEventsCursor.getColumnIndex("event_logging_count");
                        while (fetchingEventsCursor.moveToNext()) {
                            // If two anonymous rows share an identifier, the later row's count
                            // replaces the earlier one rather than being added to it.
                            anonymousUserEvents.put(fetchingEventsCursor.getString(identifierIndex), fetchingEventsCursor.getInt(countIndex));
                        }
                    }
                } catch (Exception e) {
                    // A read failure is logged and reported but not rethrown; the map keeps
                    // whatever rows were read before it, and those are still migrated.
                    FlowUtils.logError("BELMETOR-Core", "Retrieving anonymous user events failed due to: " + e.getMessage());
                    ViewVisibilityUtils.reportError(0, "Retrieving anonymous user events failed due to: " + e.getMessage(), e);
                } finally {
                    if (fetchingEventsCursor != null) {
                        fetchingEventsCursor.close();
                    }
                }
                // Copy each anonymous event to the user unless the user already has it.
                for (final Map.Entry<String, Integer> entry : anonymousUserEvents.entrySet()) {
                    String eventKey = entry.getKey();
                    int eventCount = entry.getValue();
                    ActivityCallback3 lookupDb = DatabaseManager.getInstance().openDatabase();
                    String[] eventCountProjection = {"event_logging_count"};
                    boolean eventExists;
                    Cursor eventCheckCursor = null;
                    try {
                        eventCheckCursor = lookupDb.query("user_events_logs", eventCountProjection, "event_identifier = ? AND uuid = ? ", new String[]{eventKey, this.uuid}, null);
                        // Any row for this identifier and UUID counts as existing, in which case
                        // the user's own count is kept and the anonymous count is not copied.
                        eventExists = eventCheckCursor != null && eventCheckCursor.getCount() > 0;
                    } catch (Exception e) {
                        FlowUtils.logError("BELMETOR-Core", "Retrieving user events failed due to: " + e.getMessage());
                        ViewVisibilityUtils.reportError(0, "Retrieving user events failed due to: " + e.getMessage(), e);
                        // A failed lookup counts as missing, so an insert is still attempted.
                        eventExists = false;
                    } finally {
                        if (eventCheckCursor != null) {
                            eventCheckCursor.close();
                        }
                    }
                    if (!eventExists) {
                        String eventUuid = this.uuid;
                        // The same encryption flag builds the values for the insert and for the
                        // fallback update, so both write the event the same way.
                        boolean isEncrypted = !ClientConfigProvider.isEncryptionDisabled();
                        final ActivityCallback3 insertDb = DatabaseManager.getInstance().openDatabase();
                        try {
                            ContentValues eventRecord =
                                    CoreServices.buildUserEventValues(eventKey, eventCount, eventUuid, isEncrypted);
                            insertDb.beginTransaction();
                            // Insert returns the new row id; the catch sets -1 so a thrown error
                            // takes the same fallback path as a rejected insert.
                            insertUserEvent = insertDb.insert("user_events_logs", eventRecord);
                            insertDb.setTransactionSuccessful();
                        } catch (Exception e) {
                            FlowUtils.logError("BELMETOR-Core", "Inserting user events failed due to: " + e.getMessage());
                            ViewVisibilityUtils.reportError(0, "Inserting user events failed due to: " + e.getMessage(), e);
                            insertUserEvent = -1L;
                        } finally {
                            insertDb.endTransaction();
                        }
                        // Fall back to updating the row when the insert did not go through.
                        if (insertUserEvent < 1L) {
                            // Any result below 1, including a row id of 0 or the -1 from the
                            // catch, rewrites the row matching this identifier and UUID with the
                            // anonymous count; if no such row exists the update changes nothing.
                            ActivityCallback3 updateDb = DatabaseManager.getInstance().openDatabase();
                            final String[] args = {eventKey, eventUuid};
                            try {
                                updateDb.beginTransaction();
                                updateDb.update("user_events_logs", CoreServices.buildUserEventValues(eventKey, eventCount, eventUuid, isEncrypted), "event_identifier=? AND uuid=?", args);
                                updateDb.setTransactionSuccessful();
                            } catch (Exception e) {
                                FlowUtils.logError("BELMETOR-Core", "Updating user event failed due to: " + e.getMessage());
                                ViewVisibilityUtils.reportError(0, "Updating user event failed due to: " + e.getMessage(), e);
                            } finally {
                                updateDb.endTransaction();
                            }
                        }
                    }
                }
                // Called after the loop whatever the outcome of each insert or update, including
                // when every copy failed.
                CoreServices.deleteAnonymousUserEvents();
                return;
            case 3:
                moveAnonymousAttributes();
                return;
            default:
                final ByteStringFactory sessionFactory = ByteStringFactory.getInstance();
                sessionFactory.getClass();
                // Adds the current session count to the user's saved one: 3 current and 5 saved
                // give 8, which goes to saveSessionsCount with the UUID and under
                // ib_sessions_count; a user with no row adds 0.
                final int currentNumberOfSessions = ByteStringFactory.getSessionsCount();
                String userUuid = this.uuid;
                UserRecord user = BelmetorUtils2.getUserByUuid(userUuid);
                final int savedNumberOfSessionForUser = (user != null ? user.sessionsCount : 0);
                int fullSessionsCount = currentNumberOfSessions + savedNumberOfSessionForUser;
                AnnotatedStrings.saveSessionsCount(fullSessionsCount, userUuid);
                final ByteStringFactory preferenceFactory = ByteStringFactory.getInstance();
                preferenceFactory.getClass();
                if (EventCacheHolder.getPreferencesStore() != null) {
                    final SharedPreferences sessionPreferences = (SharedPreferences) EventCacheHolder.getPreferencesStore().source;
                    if (sessionPreferences != null) {
                        sessionPreferences.edit().putInt("ib_sessions_count", fullSessionsCount).apply();
                    }
                }
                return;
        }
    }
}
