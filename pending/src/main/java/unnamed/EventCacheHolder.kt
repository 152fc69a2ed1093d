/*
 * Keeps two untyped slots, source and target, and reads them differently in each role: property
 * delegate, OkHttp callback, bitmap memory cache, SharedPreferences wrapper, writer of event
 * counts to an sdk_events table, attribute-map builder and rollout parser. Each method casts the
 * slots to the types it needs, so a holder must be filled with the matching pair before that
 * method is called, or the cast throws ClassCastException. The companion lazily builds two shared
 * holders whose source is a SharedPreferences and whose target is its editor. Event methods check
 * keys against a preference-stored allow list, then queue SQL on the store's executor instead of
 * running it inline.
 */
package unnamed

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.content.SharedPreferences
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException

class EventCacheHolder : ReadWriteProperty<Any?, Any>, Callback, MemoryCache, ResponseListener {

    var source: Any? = null
    var target: Any? = null

    constructor(source: String?, target: Any?) {
        this.source = source
        this.target = target
    }

    constructor(source: Attributes3?) {
        this.source = source
    }

    constructor()

    companion object {
        @JvmField
        var preferencesInstance: EventCacheHolder? = null
        @JvmField
        var surveyInstance: EventCacheHolder? = null

        @JvmStatic
        fun buildCastCategory(holder: EventCacheHolder): String {
            // Builds a category with four slash-separated fields after the base, each empty when
            // absent, e.g. id "abc12" and no namespaces gives ".../ABC12///ALLOW_IPV6", and no id
            // with namespace "ns" gives ".../ns//ALLOW_IPV6".
            val receiverApplicationId: String? = holder.source as String?
            val namespaces: Collection<String>? = holder.target as Collection<String>?

            val category = StringBuilder("com.google.android.gms.cast.CATEGORY_CAST")

            var needsAppendingSlashes = false
            if (receiverApplicationId != null) {
                // The id is upper-cased before the hex check, so "abc" passes as "ABC", while
                // "xyz" or an empty string throws.
                val normalizedId = receiverApplicationId.uppercase(Locale.ROOT)
                if (!normalizedId.matches("[A-F0-9]+".toRegex())) {
                    throw IllegalArgumentException("Invalid application ID: $receiverApplicationId")
                }
                category.append("/").append(normalizedId)
                needsAppendingSlashes = true
            }

            if (namespaces != null) {
                require(namespaces.isNotEmpty()) { "Must specify at least one namespace" }
                // With both id and namespaces present, no trailing slash is added later, because
                // the namespace list already fills the second field.
                needsAppendingSlashes = receiverApplicationId != null
                
                if (receiverApplicationId == null) {
                    category.append("/")
                }
                
                category.append("/")
                var isFirst = true
                for (namespace in namespaces) {
                    var namespaceToWrite = namespace
                    CastValidator.validateNamespace(namespaceToWrite)
                    if (!isFirst) {
                        category.append(",")
                    }
                    val matcher = CastValidator.NAMESPACE_PATTERN.matcher(namespaceToWrite)
                    if (!matcher.matches()) {
                        // Percent-encode every character outside the allowed set
                        val str = StringBuilder(namespaceToWrite.length)
                        for (i in 0 until namespaceToWrite.length) {
                            val c = namespaceToWrite[i]
                            if ((c in 'A'..'Z') || (c in 'a'..'z') || (c in '0'..'9') || 
                                c == '_' || c == '-' || c == '.' || c == ':') {
                                str.append(c)
                            } else {
                                // Each escaped character becomes % plus four hex digits of its
                                // code, e.g. a space (32) becomes "%0020".
                                str.append(String.format("%%%04x", c.code))
                            }
                        }
                        namespaceToWrite = str.toString()
                    }
                    category.append(namespaceToWrite)
                    isFirst = false
                }
            }

            // Together with the next check, this adds two slashes when both inputs are null and
            // one when only the id is given.
            if (!needsAppendingSlashes && namespaces == null) {
                category.append("/")
            }

            if (namespaces == null) {
                category.append("/")
            }

            category.append("//ALLOW_IPV6")
            return category.toString()
        }

        @JvmStatic
        fun getSurveyStore(): EventCacheHolder? {
            // Built on first call only; if no context is available yet, this returns null and
            // tries again on the next call.
            if (surveyInstance == null) {
                ContextProvider.getContext()?.let { context ->
                    val holder = EventCacheHolder()
                    val preferences = ConfigManager3.getPreferences(context, "instabug_survey")
                    holder.source = preferences
                    // A null preferences object leaves target null, so editor-based methods cannot
                    // be used on this holder.
                    if (preferences != null) {
                        holder.target = preferences.edit()
                    }
                    surveyInstance = holder
                }
            }
            return surveyInstance
        }

        @JvmStatic
        @Synchronized
        fun getPreferencesStore(): EventCacheHolder? {
            val context = ContextProvider.getContext()
            // A context is required before the holder is built, even though the preferences come
            // from PrefsHelper; the method is synchronized, so concurrent first calls build only
            // one holder.
            if (preferencesInstance == null && context != null) {
                val holder = EventCacheHolder()
                holder.source = PrefsHelper.getPreferences()
                holder.source?.let { holder.target = (it as SharedPreferences).edit() }
                preferencesInstance = holder
            }
            return preferencesInstance
        }
    }

    /**
     * target must be a BelmetorCoreWrapper and source a DataWrapper. Blank keys, counts of 0 or less
     * and keys not in allow_list all end in the warning below.
     */
    fun saveEvent(event: SdkEvent) {
        val coreWrapper = target as BelmetorCoreWrapper
        // Only a non-empty, allow-listed key with a positive count reaches the insert below.
        if (!StringUtils2.isBlank(event.key) && event.count > 0) {
            val key = event.key
            val prefs = (coreWrapper.target as NotificationSequence).preferences as SharedPreferences?
            val allowList = prefs?.getStringSet("allow_list", null)
            if (allowList?.contains(key) == true) {
                val dataWrapper = source as DataWrapper
                // Keys hitting the invalid-key pattern are dropped without being stored
                if (!EventKeyValidator.INVALID_KEY_PATTERN.containsMatchIn(event.key + " ")) {
                    val store = dataWrapper.wrapped as DiagnosticsStore?
                    if (store != null) {
                        val quotedKey = DatabaseUtils.sqlEscapeString(event.key.toString())
                        // Upserts by adding to the stored count, e.g. stored 3 plus event count 2
                        // gives 5; a new key starts from 0 through COALESCE.
                        val sql = String.format(
                            "INSERT OR REPLACE INTO sdk_events (key,count) VALUES( %1s, COALESCE((SELECT count FROM sdk_events WHERE key=%1s),0)+%2s)",
                            quotedKey, quotedKey, event.count.toString()
                        )
                        (store.executor as DatabaseExecutor).execute(DatabaseTask(store, sql, 6))
                    }
                }
                // Returning here skips the warning even when the key was dropped by the pattern or
                // the store was null.
                return
            }
        }
        FlowUtils.logWarning("BELMETOR-Core", "Event: $event is invalid")
    }

    fun removePercentage(key: String) {
        (target as SharedPreferences.Editor).apply {
            // Removes the derived key, e.g. "foo" removes "foo_percentage"; apply() writes
            // asynchronously.
            remove("${key}_percentage")
            apply()
        }
    }

    fun deleteEvents(eventKeys: ArrayList<String>?) {
        val store = (source as DataWrapper).wrapped as DiagnosticsStore?
        val keysToDelete = ListUtils.toIterable(eventKeys)
        // A null list does nothing; otherwise all deletes run in one transaction, and a null store
        // turns every step into a no-op.
        if (keysToDelete == null) return
        store?.beginTransaction2()
        for (key in keysToDelete) {
            store?.delete("sdk_events", "key = ?", listOf(ListItem(key, true)))
        }
        store?.endTransaction2()
    }

    fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        // With no preferences attached, the caller's default is returned.
        val prefs = source as SharedPreferences?
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    override fun onTrimMemory(level: Int) {
        val cache = target as LruMemoryCache
        // Level 40 and above clears the cache; levels 10 up to but not including 20 halve it, e.g.
        // size 100 trims to 50; other levels, such as 5 or 20, leave it as is.
        if (level >= TRIM_MEMORY_BACKGROUND) {
            cache.evictAll()
        } else if (level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun onSuccess3(value: Any?) {
        // Paired with onParse, which sets the same flag back to false.
        ByteStringFactory.getInstance().isEnabled = true
    }

    fun markEventsSynced(sdkEvents: ArrayList<SdkEvent>) {
        // The batch is only applied when every event key is allow-listed
        val keys = sdkEvents.takeIf { events ->
            events.all { evt ->
                val coreWrapper = target as BelmetorCoreWrapper
                val prefs = (coreWrapper.target as NotificationSequence).preferences as SharedPreferences?
                val allowList = prefs?.getStringSet("allow_list", null)
                allowList?.contains(evt.key) == true
            }
        }
        if (keys != null) {
            val dataWrapper = source as DataWrapper
            // Events with a count of zero or less are skipped; the rest are subtracted with a
            // floor of 0, e.g. stored 5 minus 2 gives 3, and minus 7 gives 0.
            keys.asSequence()
                .filter { it.count > 0 }
                .forEach { evt ->
                    (dataWrapper.wrapped as DiagnosticsStore?)?.let { db ->
                        val sql = String.format(
                            "UPDATE sdk_events SET count= CASE WHEN count-%1s>0 THEN (count-%2s) ELSE 0 END WHERE key=%3s",
                            evt.count.toString(),
                            evt.count.toString(),
                            DatabaseUtils.sqlEscapeString(evt.key.toString())
                        )
                        (db.executor as DatabaseExecutor).execute(DatabaseTask(db, sql, 6))
                    }
                }
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // A value assigned through setValue takes precedence; until then the lazy in source
        // supplies the value.
        return target ?: (source as Lazy<Any>).value
    }

    override fun get2(key: coil.memory.MemoryCache.Key): BitmapValue? {
        // A missing entry yields null; a hit is unwrapped into the bitmap and its extras.
        val cached = (target as LruMemoryCache).get(key) as CacheEntry4? ?: return null
        return BitmapValue(cached.bitmap, cached.extras)
    }

    override fun set(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?) {
        val size = SdkHelpers.getBitmapSize(bitmap)
        val cache = target as LruMemoryCache
        // A bitmap larger than the whole cache, e.g. 4000 bytes against a max of 1000, is not
        // stored; any older entry under the key is dropped and the bitmap is handed to the pool's
        // eviction callback.
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry4(bitmap, extras, size))
        } else {
            cache.remove(key)
            (source as BitmapPool2).onEvicted(key, bitmap, extras, size)
        }
    }

    fun removeKey(key: String) {
        val editor = target as SharedPreferences.Editor
        editor.apply {
            remove(key)
            apply()
        }
    }

    fun getIdentityMap(): Attributes3 {
        // Entries added with putEntry win over entries with the same key in source; keys are
        // compared by reference, since the map is an IdentityHashMap.
        val mutableMap = target as IdentityHashMap<AttributeKey2, Any?>?
        if (mutableMap != null) {
            val attrs = source as Attributes3
            for ((key, value) in attrs.map) {
                if (!mutableMap.containsKey(key)) {
                    mutableMap[key] = value
                }
            }
            // The merged map becomes the new source and target is cleared, so later calls return
            // it directly until putEntry starts a new overlay.
            source = Attributes3(mutableMap)
            target = null
        }
        return source as Attributes3
    }

    override fun onParse(ignored: Any?) {
        FlowUtils.logDebug("BELMETOR-Core", "old uuid " + (source as String))
        FlowUtils.logDebug("BELMETOR-Core", "md5uuid " + (target as String))
        // The config reset runs before the flag is turned off.
        ClientConfigProvider.reset()
        ByteStringFactory.getInstance().isEnabled = false
    }

    fun createMarkerFile() {
        val marker = source as String
        try {
            val component = target as CrashlyticsComponent
            // Creates an empty file named by source inside the component's directory; if the file
            // already exists, createNewFile returns false and nothing is logged.
            File(component.transport as File, marker).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $marker", e)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Every throwable is caught so that nothing escapes into the OkHttp callback thread.
        try {
            (source as ResponseHandler).handleFailure(target as HttpRequest2, e)
        } catch (t: Throwable) {
            DeviceInfoUtils.logException(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val handler = source as ResponseHandler
        val request = target as HttpRequest2
        val parsedResponse = try {
            // If parsing fails, the request is routed to handleFailure and handleResponse is never
            // called.
            request.parseResponse(response)
        } catch (t: Throwable) {
            DeviceInfoUtils.logException(t)
            try {
                handler.handleFailure(request, t)
            } catch (t2: Throwable) {
                DeviceInfoUtils.logException(t2)
                t2.printStackTrace()
            }
            return
        }

        try {
            // A failure inside handleResponse is only logged and is not passed to handleFailure.
            handler.handleResponse(request, parsedResponse)
        } catch (t: Throwable) {
            DeviceInfoUtils.logException(t)
            t.printStackTrace()
        }
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(config: ConfigSettings): RolloutsState {
        val jsonArray = config.rollouts
        val fetchTime = config.fetchTime
        val rollouts = HashSet<Rollout>()

        for (i in 0 until jsonArray.length()) {
            try {
                val rolloutJson = jsonArray.getJSONObject(i)
                val rolloutId = rolloutJson.getString("rolloutId")
                val affectedKeys = rolloutJson.getJSONArray("affectedParameterKeys")
                if (affectedKeys.length() > 1) {
                    String.format(
                        "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId, affectedKeys
                    )
                }

                // Only the first affected key is used; an empty array yields "".
                val parameterKey = affectedKeys.optString(0, "")
                var parameterValue: String? = null

                // The value is looked up first in source's cached config, then in target's, and
                // falls back to "" when neither has the key.
                val activeConfig = (source as ConfigStore).getCachedConfig()
                if (activeConfig != null) {
                    try {
                        parameterValue = activeConfig.values.getString(parameterKey)
                    } catch (e: JSONException) {
                        // Ignore
                    }
                }

                if (parameterValue == null) {
                    val defaults = (target as ConfigStore).getCachedConfig()
                    if (defaults != null) {
                        try {
                            parameterValue = defaults.values.getString(parameterKey)
                        } catch (e: JSONException) {
                            // Ignore
                        }
                    }
                    parameterValue = parameterValue ?: ""
                }

                val builder = RolloutFactory.newBuilder()
                builder.setRolloutId(rolloutId)
                // A missing variantId, like any other JSON error in a rollout, aborts the whole
                // parse with FirebaseRemoteConfigClientException.
                builder.setVariantId(rolloutJson.getString("variantId"))
                builder.setParameterKey(parameterKey)
                builder.setParameterValue(parameterValue)
                builder.setTimestamp(fetchTime)
                val rollout = builder.build()
                rollouts.add(rollout)
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsState(rollouts)
    }

    fun putEntry(key: AttributeKey2, value: Any?) {
        if (target == null) {
            // The map is created on first use with capacity 1; getIdentityMap later merges it into
            // source and clears it.
            target = IdentityHashMap<AttributeKey2, Any?>(1)
        }
        (target as IdentityHashMap<AttributeKey2, Any?>).put(key, value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        // Replaces whatever getValue returned, including a value already computed by the lazy.
        target = value
    }
}
