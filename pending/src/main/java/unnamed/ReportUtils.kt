/*
 * Builds report-category option trees from a category JSON string cached in preferences. It
 * forwards stream calls to a framer and a transport state, both obtained by casting this, and
 * offers static helpers in the companion. Those helpers convert between org.json values and Kotlin
 * maps and lists, parse variant JSON, smear hash codes, persist a per-key sampling draw, maintain
 * user_attributes_table rows, and track fragment lifecycle states as bitmasks. createSubReport and
 * buildReportCategories call each other to walk the category tree. removeInvalidUserAttributes
 * writes rows and then calls trimUserAttributes, and onFragmentStateChanged relies on fillLowBits
 * and fragmentStateName.
 */
package unnamed

import com.instabug.bug.BugPlugin
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.AbstractList
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Random
import java.util.RandomAccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public abstract class ReportUtils : StreamControl {
    /**
     * Builds one option from a category. Its subOptions come from buildReportCategories on the
     * category's subCategories, with the new option as parent, so the recursion goes as deep as
     * the category tree and stops at a null or empty subCategories list.
     */
    fun createSubReport(
        category: ReportCategory,
        parent: PluginPromptOption?,
        type: String,
        index: Int
    ): PluginPromptOption {
        val subCategory = PluginPromptOption()
        subCategory.order = index
        subCategory.title = category.title
        subCategory.description = category.description
        subCategory.isSubCategory = true
        subCategory.subOptions = buildReportCategories(category.subCategories, subCategory, type)
        return subCategory
    }

    /**
     * Reads the cached category JSON string and parses only the branch that matches type. Each of
     * the three known types selects one slug; any other type leaves the list null.
     */
    fun getRemoteSubReportCategories(type: String): ArrayList<*> {
        var categoriesList: List<ReportCategory>? = null
        DiagnosticsManager.getInstance()
        val obj = EventCallbacks.getInstance()
        var categories: String? = null
        if (obj != null) {
            val preferences = obj.preferences as CachedPreferences?
            if (preferences != null) {
                categories = preferences.getString("ib_remote_report_categories", null)
            }
        }

        if (categories != null) {
            try {
                val jsonArray = JSONArray(categories)
                var remoteCategory: String? = null
                when (type) {
                    "bug" -> remoteCategory = "report-a-problem"
                    "feedback" -> remoteCategory = "suggest-an-improvement"
                    "ask a question" -> remoteCategory = "ask-a-question"
                }

                if (remoteCategory != null) {
                    categoriesList = ReportCategory.parse(remoteCategory, jsonArray)
                }
                // An empty parse result is treated like a missing one, so both reach the fallback
                // below.
                if (categoriesList == null || categoriesList.size <= 0) {
                    categoriesList = null
                }
            } catch (je: JSONException) {
                // Malformed JSON is logged and not rethrown, and the list stays null.
                GlobalLogger2.error("BELMETOR-BR", "error while getRemoteSubReportCategories", je)
            }

        }

        if (categoriesList == null) {
            DiagnosticsManager.getInstance()
            // The default categories are loaded, but the list stays empty.
            ReportCategoryCache.loadDefaults()
        }
        // buildReportCategories turns a null list into an empty ArrayList, so the caller gets an
        // empty list and never null.
        return buildReportCategories(categoriesList, null, type)
    }

    /**
     * Each element is cast to ReportCategory, so an element of another type throws
     * ClassCastException. A null list yields an empty result, and each option's order is its
     * position in the list.
     */
    fun buildReportCategories(
        categoriesList: List<*>?,
        parent: PluginPromptOption?,
        type: String
    ): ArrayList<PluginPromptOption> {
        val operationCategories = ArrayList<PluginPromptOption>()
        if (categoriesList != null) {
            var categoryIndex = 0
            while (categoryIndex < categoriesList.size) {
                operationCategories.add(createSubReport(categoriesList[categoryIndex] as ReportCategory, parent, type, categoryIndex))
                categoryIndex++
            }
        }
        return operationCategories
    }

    /**
     * The concrete instance must be a FramedStream, and the codec change goes straight to its
     * framer.
     */
    override fun setCodec(codec: StreamCodec) {
        (this as FramedStream).framer.setCodec(codec)
    }

    /**
     * Makes the state the deframer's listener and records the deframer on the state, so the two
     * refer to each other.
     */
    override fun linkState() {
        val state = (this as TransportStream).state
        val deframer = state.messageDeframer
        deframer.listener = state
        state.deframer = deframer
    }

    /**
     * A closed framer is not flushed.
     */
    override fun flush() {
        val framer = (this as FramedStream).framer
        if (!framer.isClosed()) {
            framer.flush()
        }
    }

    /**
     * The message is closed quietly in finally in every case: when it is written, when it is
     * skipped because the framer is closed, and when the write throws. Callers therefore hand
     * ownership of the message to this method.
     */
    override fun writeMessage(message: MessageSource) {
        try {
            val framer = (this as FramedStream).framer
            if (!framer.isClosed()) {
                framer.writePayload(message)
            }
        } finally {
            IoUtils.closeQuietly(message)
        }
    }

    override fun request() {
        val state = (this as TransportStream).state
        TraceMarker.mark()
        // The StateTask runs on the calling thread while holding state.lock, so it cannot overlap
        // other code synchronized on that lock.
        val runnable: Runnable = StateTask(state, 2)
        synchronized(state.lock) {
            runnable.run()
        }
    }

    companion object {
        @JvmField val functionAdapter: FunctionAdapter4 = FunctionAdapter4(1)
        @JvmField val typedSingleton: TypedSingleton = TypedSingleton(21)
        @JvmField val valueSelector: ValueSelector = ValueSelector(3)
        @JvmField val sessionBridge: SessionBridge = SessionBridge(20)
        @JvmField val stateObserver: StateObserver = StateObserver(21)
        @JvmField val resultMapper: ResultMapper = ResultMapper(20)

        @JvmStatic
        fun getMainDispatcher(): jnj? {
            val mainDispatcher = Dispatchers.Main as? qnj
            val dispatcher = mainDispatcher?.i?.a() as CoroutineDispatcher?
            val testDispatcher = dispatcher as? nnj
            return testDispatcher?.e()
        }

        @JvmStatic
        fun jsonToValue(obj: Any?): Any? {
            return when (obj) {
                is JSONObject -> {
                    jsonToMap(obj) as Map<*, *>
                }
                is JSONArray -> {
                    val array = obj

                    // needed because JSONArray is not iterable, since the Java class
                    // does not implement interface Iterable
                    val arrayList = ArrayList<Any?>()

                    for (i in 0 until array.length()) {
                        arrayList.add(jsonToValue(array[i]))
                    }
                    arrayList
                }
                is BigDecimal -> {
                    // Converting to Double can lose digits beyond double precision.
                    obj.toDouble()
                }
                JSONObject.NULL -> {
                    null
                }
                else -> obj
            }
        }

        @JvmStatic
        fun jsonToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()

            for (key in obj.keys()) {
                map[key] = jsonToValue(obj.get(key))
            }

            return map
        }

        @JvmStatic
        fun parseVariant(json: JSONObject?): Variant? {
            try {
                if (json != null) {
                    val key = if (json.has("key")) json.getString("key") else null
                    val value = if (json.has("value")) json.getString("value") else null
                    if (key != null || value != null) {
                        // Falls back to the value when no key is present.
                        val variantKey = if (key == null && value != null) value else key
                        val payload = if (json.has("payload")) json.get("payload") else null
                        var experimentKey = if (json.has("expKey")) json.getString("expKey") else null
                        val metadataMap = if (json.has("metadata")) {
                            jsonToMap(json.getJSONObject("metadata"))
                        } else {
                            null
                        }
                        var metadata: MutableMap<String, Any?>? = metadataMap?.toMutableMap()
                        // An experimentKey already inside metadata wins over expKey; if that entry
                        // is not a String, experimentKey becomes null.
                        if (metadata != null && metadata["experimentKey"] != null) {
                            experimentKey = metadata["experimentKey"] as? String
                        } else if (experimentKey != null) {
                            if (metadata == null) {
                                metadata = HashMap()
                            }
                            metadata["experimentKey"] = experimentKey
                        }
                        return Variant(value, payload, experimentKey, variantKey, metadata)
                    }
                }
                return null
            } catch (e: JSONException) {
                e.printStackTrace()
                LoggerHolder.logger.warn("Error parsing Variant from json string $json, $e")
                return null
            }
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            val size = elements.size
            CollectionChecks.checkNonnegative(size, "arraySize")
            // Capacity adds 5 plus a tenth of the size: 20 elements give 20 + 5 + 2 = 27 slots.
            // The sum is a Long before saturatedCast.
            val capacity = NumberUtils.saturatedCast(size + 5L + size / 10)
            val list = ArrayList<Any?>(capacity)
            Collections.addAll(list, *elements)
            return list
        }

        // Spreads the bits of a hash code.
        @JvmStatic
        fun smearHash(i: Int): Int {
            return Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L.toInt()
        }

        @JvmStatic
        fun hashObject(obj: Any?): Int {
            return smearHash(obj?.hashCode() ?: 0)
        }

        @JvmStatic
        fun updateSamplingRate(key: String, decimal: Double) {
            if (DiagnosticsManager.current() != null) {
                val percentageData = SamplingPercentage()

                if (EventCacheHolder.getInstance() != null) {
                    val cache = EventCacheHolder.getInstance()
                    val preferences = cache.preferences as SharedPreferences?
                    var storedPercentage: String? = ""
                    if (preferences != null) {
                        storedPercentage = preferences.getString(key + "_percentage", "")
                    }
                    if (storedPercentage != null) {
                        percentageData.fromJson(storedPercentage)
                    }
                }

                // A new sample is drawn only when the stored percentage or sample is zero.
                // Otherwise the same draw is reused across rate changes, and the decision for a
                // given rate stays the same.
                if (percentageData.percentage == 0.0 || percentageData.sample == 0.0) {
                    percentageData.sample = BigDecimal.valueOf(Random().nextDouble() * 1.0).setScale(2, RoundingMode.HALF_UP).toDouble()
                }

                percentageData.percentage = decimal
                // A rate of 0.0 always disables the feature.
                val shouldInclude = decimal != 0.0 && percentageData.sample <= decimal

                if (DiagnosticsManager.current() != null) {
                    if (ReportUtils2.getAppContext() != null) {
                        // The sample and rate are written back under key + "_percentage" only when
                        // an app context and an editor exist; the feature flag is set either way.
                        val editor = EventCacheHolder.getInstance().editor as SharedPreferences.Editor?
                        if (editor != null) {
                            editor.putString(key + "_percentage", percentageData.toJson())
                            editor.apply()
                        }
                    }

                    DiagnosticsManager.current()
                    DiagnosticsManager.setFeatureEnabled(key, shouldInclude)
                }
            }
        }

        @JvmStatic
        fun serializeAttributes(): String {
            val cachedUserAttributes = FlowCollector6.from(UserAttributesCache.load())

            cachedUserAttributes.attributes = DiagnosticsManager(20).filter(cachedUserAttributes.attributes)
            val filteredUserAttributes = cachedUserAttributes.attributes as HashMap<*, *>

            if (filteredUserAttributes.size != 0) {
                val serializedAttributes = CachedUserAttributes()
                serializedAttributes.attributes = filteredUserAttributes

                return serializedAttributes.toString()
            }
            return "{}"
        }

        @JvmStatic
        fun removeInvalidUserAttributes(attributes: ArrayList<UserAttribute>) {
            val database = DatabaseManager.getInstance()
            val db = database.openDatabase()
            db.beginTransaction()
            try {
                val entryIterator = attributes.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next()
                    // Precedence groups this as (type != 1 and invalid) or insert succeeded. An
                    // invalid entry of another type is skipped without an insert, and a successful
                    // insert moves on. Only a failed insert falls through to deleteUserAttribute,
                    // which rewrites the row with the same key and uuid; type-1 entries are never
                    // validated.
                    if ((entry.type != 1) && (!AvailabilityDefaults.isValidAttribute(entry.key, entry.value)) || db.insert("user_attributes_table", toContentValues(entry)) != -1L) {
                        continue
                    }
                    deleteUserAttribute(entry)
                }
                ConfigHolder3.settings
                trimUserAttributes(100)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }

        @JvmStatic
        fun cancelChannelConsumer(channel: ReceiveChannel<*>, error: Throwable?) {
            channel.cancel(error as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", error))
        }

        @JvmStatic
        fun resolveColor(context: Context, resId: Int): Int {
            context.theme.obtainStyledAttributes(intArrayOf(resId)).let {
                val color = it.getColor(0, 0)
                it.recycle()
                return color
            }
        }

        @JvmStatic
        fun resolveThemeAttribute(resourceId: Int, context: Context): Int {
            val outValue = TypedValue()
            context.theme.resolveAttribute(resourceId, outValue, true)
            return outValue.data
        }

        // Adds the state bits below i: all of them up to 16, only those from 16 on for later states.
        @JvmStatic
        fun fillLowBits(i: Int): Int {
            if (i < 16) {
                var i2 = 0
                var mask = 0
                val numberOfTrailingZeros = Integer.numberOfTrailingZeros(i)

                while (i2 < numberOfTrailingZeros) {
                    mask = mask or (1 shl i2)
                    i2++
                }
                return mask and 255 or i
            } else if (i == 16) {
                return 16
            } else {
                var i3 = 0
                var mask2 = 0
                val numberOfTrailingZeros = Integer.numberOfTrailingZeros(i)

                while (i3 < numberOfTrailingZeros) {
                    mask2 = mask2 or (1 shl i3)
                    i3++
                }
                return mask2 and 112 or i
            }
        }

        @JvmStatic
        fun onFragmentStateChanged(i: Int, child: FragmentInfo, parent: ActivityScreen) {
            if (FeatureConfig.getInstance().state == FeatureStatus.ENABLED) {
                val childMask = child.index
                val childDetails = child.details
                if ((childMask and i) <= 0) {
                    child.index = fillLowBits(i)

                    (parent as? FragmentInfo)?.let { parent2 ->
                        val parentMask = parent2.index
                        val parentDetails = parent2.details
                        // The parent is advanced only for states below 16 and only when it has not
                        // recorded that state yet. Its event is tracked before the child's.
                        if ((parentMask and i) == 0 && i < 16) {
                            parent2.index = fillLowBits(i)
                            fragmentStateName(i, parent2)?.let { fullState ->
                                ConfigHolder3.tracker().trackState(fullState, parentDetails.screenName, parentDetails.screenId)
                            }
                        }
                    }

                    fragmentStateName(i, child)?.let { fullState ->
                        ConfigHolder3.tracker().trackState(fullState, childDetails.screenName, childDetails.screenId)
                    }
                }
            }
        }

        @JvmStatic
        fun fragmentStateName(i: Int, fragment: FragmentInfo): String? {
            return when (i) {
                1 -> "FRAGMENT_ATTACHED"
                2 -> "FRAGMENT_VIEW_CREATED"
                4 -> "FRAGMENT_STARTED"
                8 -> if (fragment.retained) {
                    "DIALOG_FRAGMENT_RESUMED"
                } else {
                    "FRAGMENT_RESUMED"
                }
                16 -> "FRAGMENT_PAUSED"
                32 -> "FRAGMENT_STOPPED"
                64 -> "FRAGMENT_DETACHED"
                else -> null
            }
        }

        @JvmStatic
        fun toJsonObject(map: Map<*, *>?): JSONObject? {
            return if (map == null) {
                null
            }
            else {
                val jsonObj = JSONObject()
                for (entry in map.entries) {
                    val key = entry.key
                    if (key !is String) continue
                    jsonObj.put(key, toJsonValue(entry.value))
                }
                jsonObj
            }
        }

        @JvmStatic
        fun toJsonValue(obj: Any?): Any? {
            return when (obj) {
                is Map<*, *> -> toJsonObject(obj)
                is Collection<*> -> {
                    val jsonArray = JSONArray()
                    for (item in obj) {
                        jsonArray.put(toJsonValue(item))
                    }
                    jsonArray
                }
                else -> obj
            }
        }

        @JvmStatic
        fun handleDeepLink(uri: Uri?) {
            ConfigUtils.getPlugin(BugPlugin::class.java)?.let { plugin ->
                plugin.getAppContext()?.let {
                    MainThreadHandlerProvider.getInstance().initialize(it)
                }
            }

            if (uri != null) {
                DiagnosticsManager.getInstance()
                if (DiagnosticsManager.settings().enabled) {
                    MainThreadHandlerProvider.getInstance().getSession()?.onDeepLink(uri.path)
                }
            }
        }

        @JvmStatic
        fun showActivityPrompt() {
            val currentActivity = ActivityTracker2.instance.getCurrentActivity()
            if (currentActivity != null) {
                val activeContext: Context? = MainThreadHandlerProvider.getInstance().getSession()?.let { session ->
                    if (session.isActive()) {
                        currentActivity
                    } else {
                        null
                    }
                }

                if (activeContext != null && !ErrorReporter2.isExcluded(currentActivity)) {
                    ChatUtils2.showPrompt(currentActivity)
                }
            }
        }

        @JvmStatic
        fun transformList(
            list: List<Any?>,
            function: Converter<*, *>
        ): AbstractList<*> =
            if (list is RandomAccess) TransformedList(list, function) else
                SequentialTransformedList(list, function)

        @JvmStatic
        fun trimUserAttributes(limit: Long) {
            val args = arrayOf("-1", limit.toString())
            val db = DatabaseManager.getInstance().openDatabase()
            try {
                val rowsToDelete = db.delete(
                    "user_attributes_table",
                    "rowid IN (SELECT rowid FROM user_attributes_table ORDER BY rowid DESC LIMIT ? OFFSET ?) AND type != 1",
                    args)
                if (rowsToDelete > 0) {
                    GlobalLogger2.warn("BELMETOR-Core", "Some old user attributes were removed. Max allowed user attributes reached. Please note that you can add up to $limit user attributes.")
                }
            } catch (e: Exception) {
                // Failures are reported, not thrown, so callers such as
                // removeInvalidUserAttributes carry on.
                ErrorReporter2.reportError(0, "Error while trimming user attributes: " + e.message, e)
            }
        }

        @JvmStatic
        fun toContentValues(attribute: UserAttribute): ContentValues {
            val values = ContentValues()
            values.put("key", attribute.key)
            values.put("value", attribute.value)
            values.put("uuid", attribute.uuid)
            values.put("type", Integer.valueOf(attribute.type))
            values.put("is_anonymous", java.lang.Boolean.valueOf(attribute.isAnonymous))
            return values
        }

        @JvmStatic
        @Synchronized
        fun deleteUserAttribute(attribute: UserAttribute) {
            val db = DatabaseManager.getInstance().openDatabase()
            db.beginTransaction()
            try {
                db.update(
                    "user_attributes_table",
                    toContentValues(attribute),
                    "key = ? AND uuid=?", arrayOf(
                        attribute.key, attribute.uuid
                    )
                )

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                synchronized(db) {}
            }
        }
    }
}
