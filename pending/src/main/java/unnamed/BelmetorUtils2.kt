/*
 * Declares an abstract contract for an object that holds address groups, transport attributes and
 * a logger, with start, connection, update and shutdown operations, and attaches a large companion
 * of static helpers. The helpers read and write a user row through the DatabaseManager singleton,
 * turn an analytics event into a JSONObject whose nested maps pass through recursive size
 * sanitising, test windows and views, create and drop a fixed set of diagnostics tables, and build
 * serial descriptors after validating their names. runDestructiveMigration calls the table helpers
 * in drop-then-create order after it clears one StateStore entry.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class BelmetorUtils2 {

    /**
     * Returns the only element of getGroups cast to AddressGroup; hasExactlyOne is true only for a
     * non-null list of size 1 and is passed to Checks.checkState with the message. Apart from that
     * check, a null list makes !! throw NullPointerException, an empty list makes index 0 throw,
     * and a non-AddressGroup element makes the cast throw ClassCastException.
     */
    fun getSingleGroup(): AddressGroup {
        val groups = getGroups()
        val hasExactlyOne = groups != null && groups.size == 1
        Checks.checkState(groups, "%s does not have exactly one group", hasExactlyOne)
        return groups!![0] as AddressGroup
    }

    /**
     * Elements are untyped; getSingleGroup assumes the single element is an AddressGroup.
     */
    abstract fun getGroups(): List<*>?

    abstract fun getAttributes(): TransportAttributes

    abstract fun getLogger(): SubchannelLogger

    abstract fun getInternalHandle(): Any?

    abstract fun requestConnection()

    abstract fun shutdown()

    abstract fun start(listener: StateListener)

    abstract fun updateGroups(groups: List<*>)

    companion object {
        const val CONST_E: Int = 0
        const val CONST_F: Int = 0
        const val CONST_G: Int = 0
        const val CONST_H: Int = 0
        const val CONST_I: Int = 0
        const val CONST_J: Int = 0
        const val CONST_K: Int = 0
        const val CONST_L: Int = 0
        const val CONST_M: Int = 0
        const val CONST_N: Int = 0
        const val CONST_O: Int = 0
        const val CONST_P: Int = 0
        const val CONST_Q: Int = 0
        const val CONST_R: Int = 0

        // Key string for the remote address attribute, named in the same scheme as the
        // local-address and SSL-session keys below.
        @JvmField
        val REMOTE_ADDR_ATTR: AttributeKey2 =
            AttributeKey2("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR")

        /**
         * Holds the localAddress.
         */
        @JvmField
        val LOCAL_ADDR_ATTR: AttributeKey2 =
            AttributeKey2("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR")

        /**
         * Holds the ssl_session for connected socket.
         */
        @JvmField
        val SSL_SESSION_ATTR: AttributeKey2 =
            AttributeKey2("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION")

        // Converts density-independent pixels to physical pixels using the context's display
        // metrics and truncates toward zero: 10 dp at a density of 2.625 gives 26.25, returned as
        // 26.
        @JvmStatic
        fun dpToPx(context: Context?, valueInDp: Float): Int {
            // Without a context there are no metrics to scale by, so the dp value itself is
            // truncated and returned, e.g. 2.7 becomes 2.
            if (context == null) return valueInDp.toInt()
            val metrics = context.getResources().getDisplayMetrics()
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)
                .toInt()
        }

        // Writes session_count and last_seen to the row whose uuid matches; nothing is inserted
        // when no row matches, and @Synchronized makes concurrent calls to this method run one at
        // a time on the companion's lock.
        @JvmStatic
        @Synchronized
        fun updateUser(user: UserRecord) {
            BelmetorLog.debug("BELMETOR-Core", "updating user in DB")

            val writableDatabase = DatabaseManager.getInstance().openDatabase()
            // The cast runs before the transaction begins, so a null uuid throws out of this
            // method and never reaches the catch below.
            val args = arrayOf(user.uuid as String)

            writableDatabase.beginTransaction()
            try {
                val values = ContentValues()
                values.put("session_count", user.sessionCount)
                values.put("last_seen", user.lastSeen)
                writableDatabase.update("user", values, "uuid = ?", args)
                // Success is marked only after update, so any exception leaves the transaction
                // unmarked and endTransaction rolls the change back.
                writableDatabase.setTransactionSuccessful()
            } catch (e: Exception) {
                // Errors are logged and swallowed, so callers get no signal that the write failed.
                ErrorReporter.logException("Error while updating user", "BELMETOR-Core", e)
            } finally {
                writableDatabase.endTransaction()
                // acquires and releases the database lock
                synchronized(writableDatabase) {}
            }
        }

        // Returns a UserRecord built from the first matching row, or null when nothing matches,
        // when the cursor is null or when reading fails.
        @JvmStatic
        fun getUserByUuid(uuid: String?): UserRecord? {
            BelmetorLog.debug("BELMETOR-Core", "retrieving user by uuid")

            var user: UserRecord? = null

            val readableDatabase = DatabaseManager.getInstance().openDatabase()

            val c: Cursor? = readableDatabase.query(
                "user",
                null,
                "uuid =?",
                arrayOf(uuid),
                null
            )
            try {
                if (c != null && c.moveToFirst()) {
                    // getColumnIndex yields -1 for a missing column, which makes getInt or getLong
                    // throw; the catch below turns that into a null result.
                    val sessionCountIndex = c.getColumnIndex("session_count")
                    val lastSeenIndex = c.getColumnIndex("last_seen")
                    // The record keeps the uuid that was passed in instead of reading it back from
                    // the row.
                    user = UserRecord(
                        uuid,
                        c.getInt(sessionCountIndex),
                        c.getLong(lastSeenIndex)
                    )
                }
            } catch (e: Exception) {
                ErrorReporter.logException("Error while retrieving user", "BELMETOR-Core", e)
            } finally {
                // Closing in finally releases the cursor on both the success path and the error
                // path.
                c?.close()
                // acquires and releases the database lock
                synchronized(readableDatabase) {}
            }
            return user
        }

        // Builds the flat event payload: event_type is put directly, every other scalar goes
        // through ViewVisibilityUtils.addToJson, and the four property maps are converted and then
        // sanitised so that their strings are capped at 1024 characters.
        @JvmStatic
        fun eventToJson(event: AmplitudeEvent): JSONObject {
            val eventObject = JSONObject()

            eventObject.put("event_type", event.eventType)
            ViewVisibilityUtils.addToJson(eventObject, "user_id", event.userId)
            ViewVisibilityUtils.addToJson(eventObject, "device_id", event.deviceId)
            ViewVisibilityUtils.addToJson(eventObject, "time", event.time)

            // sanitizeJsonObject throws IllegalArgumentException when a map, or any object nested
            // in it, has more than 1024 keys; nothing here catches it, so it propagates out of
            // eventToJson.
            val eventPropertiesJsonObject =
                sanitizeJsonObject(MapJsonConverter.toJsonObject(event.eventProperties))
            ViewVisibilityUtils.addToJson(eventObject, "event_properties", eventPropertiesJsonObject)
            val userPropertiesJsonObject =
                sanitizeJsonObject(MapJsonConverter.toJsonObject(event.userProperties))
            ViewVisibilityUtils.addToJson(eventObject, "user_properties", userPropertiesJsonObject)
            val groupsJsonObject = sanitizeJsonObject(MapJsonConverter.toJsonObject(event.groups))
            ViewVisibilityUtils.addToJson(eventObject, "groups", groupsJsonObject)
            val groupPropertiesJsonObject =
                sanitizeJsonObject(MapJsonConverter.toJsonObject(event.groupProperties))
            ViewVisibilityUtils.addToJson(eventObject, "group_properties", groupPropertiesJsonObject)

            ViewVisibilityUtils.addToJson(eventObject, "app_version", event.appVersion)
            ViewVisibilityUtils.addToJson(eventObject, "platform", event.platform)
            ViewVisibilityUtils.addToJson(eventObject, "os_name", event.osName)
            ViewVisibilityUtils.addToJson(eventObject, "os_version", event.osVersion)
            ViewVisibilityUtils.addToJson(eventObject, "device_brand", event.deviceBrand)
            ViewVisibilityUtils.addToJson(eventObject, "device_manufacturer", event.deviceManufacturer)
            ViewVisibilityUtils.addToJson(eventObject, "device_model", event.deviceModel)
            ViewVisibilityUtils.addToJson(eventObject, "carrier", event.carrier)
            ViewVisibilityUtils.addToJson(eventObject, "country", event.country)
            ViewVisibilityUtils.addToJson(eventObject, "region", event.region)
            ViewVisibilityUtils.addToJson(eventObject, "city", event.city)
            ViewVisibilityUtils.addToJson(eventObject, "dma", event.dma)
            ViewVisibilityUtils.addToJson(eventObject, "language", event.language)
            ViewVisibilityUtils.addToJson(eventObject, "price", event.price)
            ViewVisibilityUtils.addToJson(eventObject, "quantity", event.quantity)
            ViewVisibilityUtils.addToJson(eventObject, "revenue", event.revenue)
            ViewVisibilityUtils.addToJson(eventObject, "productId", event.productId)
            ViewVisibilityUtils.addToJson(eventObject, "revenueType", event.revenueType)
            ViewVisibilityUtils.addToJson(eventObject, "currency", event.currency)
            ViewVisibilityUtils.addToJson(eventObject, "location_lat", event.locationLat)
            ViewVisibilityUtils.addToJson(eventObject, "location_lng", event.locationLng)
            ViewVisibilityUtils.addToJson(eventObject, "ip", event.ip)
            ViewVisibilityUtils.addToJson(eventObject, "version_name", event.versionName)
            ViewVisibilityUtils.addToJson(eventObject, "idfa", event.idfa)
            ViewVisibilityUtils.addToJson(eventObject, "idfv", event.idfv)
            ViewVisibilityUtils.addToJson(eventObject, "adid", event.adid)
            ViewVisibilityUtils.addToJson(eventObject, "android_id", event.androidId)
            ViewVisibilityUtils.addToJson(eventObject, "event_id", event.eventId)
            ViewVisibilityUtils.addToJson(eventObject, "session_id", event.sessionId)
            ViewVisibilityUtils.addToJson(eventObject, "insert_id", event.insertId)
            ViewVisibilityUtils.addToJson(eventObject, "library", event.library)
            ViewVisibilityUtils.addToJson(eventObject, "partner_id", event.partnerId)
            ViewVisibilityUtils.addToJson(eventObject, "android_app_set_id", event.androidAppSetId)

            // The plan object is attached whenever event.plan is non-null, even when every field
            // is null or empty: a plan with only branch "main" yields {"branch":"main"}, and a
            // plan with nothing set yields {}.
            event.plan?.let {

                val branch: String? = it.branch
                val source: String? = it.source
                val version: String? = it.version
                val versionId: String? = it.versionId
                val plan = JSONObject()
                try {
                    if (branch != null && branch.length != 0) {
                        plan.put("branch", branch)
                    }
                    if (source != null && source.length != 0) {
                        plan.put("source", source)
                    }
                    if (version != null && version.length != 0) {
                        plan.put("version", version)
                    }
                    if (versionId != null && versionId.length != 0) {
                        plan.put("versionId", versionId)
                    }
                } catch (e: JSONException) {
                    LoggerProvider.getLogger().error("JSON Serialization of tacking plan object failed")
                }
                eventObject.put("plan", plan)
            }

            event.ingestionMetadata?.let {
                // source_version comes from state and source_name from payload; as with plan, null
                // or empty values are left out but the metadata object is always attached.
                val sourceVersion = it.state as String?
                val sourceName = it.payload as String?
                val ingestionMetadata = JSONObject()
                try {
                    if (sourceName != null && sourceName.length != 0) {
                        ingestionMetadata.put("source_name", sourceName)
                    }
                    if (sourceVersion != null && sourceVersion.length != 0) {
                        ingestionMetadata.put("source_version", sourceVersion)
                    }
                } catch (e: JSONException) {
                    LoggerProvider.getLogger().error("JSON Serialization of ingestion metadata object failed")
                }
                eventObject.put("ingestion_metadata", ingestionMetadata)
            }

            return eventObject
        }

        // Returns true only when FLAG_SECURE is set in the window's layout flags, tested with a
        // bitwise and; a null activity counts as not secure.
        @JvmStatic
        fun isSecureWindow(activity: Activity?): Boolean {
            return if (activity != null) {
                (activity.getWindow().getAttributes().flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
            } else {
                false
            }
        }

        // Matches the fully qualified runtime class name case-sensitively, so any class whose
        // package or name contains the lowercase text qualifies, including nested and anonymous
        // classes.
        @JvmStatic
        fun isBelmetorView(view: View): Boolean {
            val name = view.javaClass.name
            return name.contains("belmetor")
        }

        // Sanitises the object recursively in place and returns the same instance. More than 1024
        // keys at any level throws, and each String longer than 1024 characters is cut to its
        // first 1024, so a 1500-character value keeps characters 0 to 1023. A null input yields a
        // new empty object.
        @JvmStatic
        fun sanitizeJsonObject(object1: JSONObject?): JSONObject {
            if (object1 == null) {
                return JSONObject()
            }

            if (object1.length() > 1024) {
                throw IllegalArgumentException("Too many properties (more than 1024) in JSON")
            }

            val iter: Iterator<*> = object1.keys()
            while (iter.hasNext()) {
                val key = iter.next() as String
                try {
                    val value = object1[key]

                    // The checks compare exact classes, so only plain String, JSONObject and
                    // JSONArray values are rewritten; numbers, booleans, JSONObject.NULL and
                    // subclasses are left as they are.
                    if (value.javaClass == String::class.java) {
                        var v = value as String
                        if (v.length > 1024) {
                            v = v.substring(0, 1024)
                        }
                        object1.put(key, v)
                    } else if (value.javaClass == JSONObject::class.java) {
                        object1.put(key, sanitizeJsonObject(value as JSONObject))
                    } else if (value.javaClass == JSONArray::class.java) {
                        object1.put(key, sanitizeJsonArray(value as JSONArray))
                    }
                } catch (e: JSONException) {
                    // Any JSONException from reading or putting is rethrown as
                    // IllegalArgumentException, so callers see a single exception type for both
                    // limit failures and parse failures.
                    throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
                }
            }

            return object1
        }

        // Applies the same per-value rules as sanitizeJsonObject to each index in place; the
        // array's length is not limited here, and a JSONException from element access propagates
        // as declared.
        @JvmStatic
        @Throws(JSONException::class)
        fun sanitizeJsonArray(array: JSONArray): JSONArray {
            var i = 0
            // n is read once before the loop; each put replaces an existing index, so the length
            // does not change while the loop runs.
            val n = array.length()
            while (i < n) {
                val value = array[i]

                if (value.javaClass == String::class.java) {
                    var v = value as String
                    if (v.length > 1024) {
                        v = v.substring(0, 1024)
                    }
                    array.put(i, v)
                } else if (value.javaClass == JSONObject::class.java) {
                    array.put(i, sanitizeJsonObject(value as JSONObject))
                } else if (value.javaClass == JSONArray::class.java) {
                    array.put(i, sanitizeJsonArray(value as JSONArray))
                }

                i++
            }

            return array
        }

        @JvmField
        val OS_EXIT_INFO_BASELINE: Pair<String, Long> =
            Pair("trm_os_exit_info_time_baseline", -1L)

        // Creates the five tables with IF NOT EXISTS, so repeated calls leave existing tables and
        // their data alone; a null database does nothing.
        @JvmStatic
        fun createTables(db: SQLiteDatabase?) {
            if (db != null) {
                try {
                    // Each statement runs on its own with no transaction, so a failure part-way
                    // through leaves the earlier tables created and skips the later ones.
                    db.execSQL("CREATE TABLE IF NOT EXISTS sdk_events ( key TEXT PRIMARY KEY , count INTEGER ) ")
                    db.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )")
                    // custom_traces_attributes and non_fatal_occurrence reference tables created
                    // before them, which keeps each parent ahead of the children that point at it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )")
                    db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )")
                } catch (t: Throwable) {
                    val errorMessage = ErrorMessageFormatter.format(null, t)
                    ViewVisibilityUtils.reportError(0, errorMessage, t)
                    BelmetorLog.error("BELMETOR-Core", errorMessage, t)
                }
            }
        }

        // Drops the same five tables with IF EXISTS, so a missing table is not an error; as in
        // createTables, the first failure skips the remaining drops and is reported and logged
        // instead of thrown.
        @JvmStatic
        fun dropTables(db: SQLiteDatabase?) {
            if (db != null) {
                try {
                    db.execSQL("DROP TABLE IF EXISTS sdk_events")
                    db.execSQL("DROP TABLE IF EXISTS diagnostics_custom_traces")
                    db.execSQL("DROP TABLE IF EXISTS custom_traces_attributes")
                    db.execSQL("DROP TABLE IF EXISTS non_fatal")
                    db.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence")
                } catch (t: Throwable) {
                    val errorMessage = ErrorMessageFormatter.format(null, t)
                    ViewVisibilityUtils.reportError(0, errorMessage, t)
                    BelmetorLog.error("BELMETOR-Core", errorMessage, t)
                }
            }
        }

        // Clears the non_fatal_state entry, then drops and recreates every table, which empties
        // them. dropTables and createTables swallow their own errors, so this catch mainly covers
        // StateStore.remove; if that call throws, the tables are left untouched.
        @JvmStatic
        fun runDestructiveMigration(db: SQLiteDatabase?) {
            try {
                StateStore.remove("non_fatal_state")
                dropTables(db)
                createTables(db)
            } catch (t: Throwable) {
                BelmetorLog.warn("BELMETOR-Core", "Failed running destructive migration")
            }
        }

        // Shortcut for buildSerialDescriptor with a builder action that adds nothing.
        @JvmStatic
        fun buildSerialDescriptorWithDefaults(
            serialName: String,
            kind: ViewVisibilityUtils,
            typeParameters: Array<SerialDescriptor>
        ): BuiltSerialDescriptor {
            return buildSerialDescriptor(serialName, kind, typeParameters) { }
        }

        // Validates the name and the kind, runs builderAction once on a fresh builder, then takes
        // its element count, so an action that adds two elements gives a count of 2. CLASS is
        // rejected and has to go through buildClassSerialDescriptor.
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: ViewVisibilityUtils,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): BuiltSerialDescriptor {
            require(!StringUtils3.isBlank(serialName)) { "Blank serial names are prohibited" }
            require(kind != DescriptorKinds.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val builder = ClassSerialDescriptorBuilder(serialName)
            (builderAction)(builder)
            return BuiltSerialDescriptor(
                serialName,
                kind,
                builder.elementNames.size,
                typeParameters.toList(),
                builder
            )
        }

        // Same flow as buildSerialDescriptor with the kind fixed to DescriptorKinds.CLASS, which
        // is why there is no kind check.
        @JvmStatic
        fun buildClassSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit
        ): BuiltSerialDescriptor {
            require(!StringUtils3.isBlank(serialName)) { "Blank serial names are prohibited" }
            val builder = ClassSerialDescriptorBuilder(serialName)
            (builderAction)(builder)
            return BuiltSerialDescriptor(
                serialName,
                DescriptorKinds.CLASS,
                builder.elementNames.size,
                typeParameters.toList(),
                builder
            )
        }

        // Besides being non-blank, the name is passed to
        // SerializersCacheRef.ensureUniqueSerialName before the descriptor is created.
        @JvmStatic
        fun createPrimitiveDescriptor(
            serialName: String,
            kind: PrimitiveKind3
        ): PrimitiveSerialDescriptor {
            require(!StringUtils3.isBlank(serialName)) { "Blank serial names are prohibited" }
            SerializersCacheRef.ensureUniqueSerialName(serialName)
            return PrimitiveSerialDescriptor(serialName, kind)
        }

        // Wraps original under a new name that must be non-blank and differ from
        // original.serialName; the uniqueness check runs only when the original's kind is a
        // PrimitiveKind3.
        @JvmStatic
        fun createWrappedDescriptor(
            serialName: String,
            original: SerialDescriptor
        ): RenamedSerialDescriptor {
            require(!StringUtils3.isBlank(serialName)) { "Blank serial names are prohibited" }
            require(serialName != original.serialName) {
                ("The name of the wrapped descriptor ("
                        + serialName
                        + ") cannot be the same as the name of the original descriptor ("
                        + original.serialName
                        + ')')
            }
            if (original.kind is PrimitiveKind3) {
                SerializersCacheRef.ensureUniqueSerialName(serialName)
            }
            return RenamedSerialDescriptor(serialName, original)
        }

        // CancellationException has no constructor that takes a cause, so the cause is attached
        // with initCause on the fresh instance; a null cause leaves it without one.
        @JvmStatic
        fun toCancellationException(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }
    }
}
