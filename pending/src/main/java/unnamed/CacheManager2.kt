/*
 * Keeps custom timing traces in the diagnostics_custom_traces table and their key/value attributes
 * in custom_traces_attributes, reached through two helpers shared via CacheRegistry. startTrace
 * writes one row through a TraceInsertTask and then trims older rows to the configured count.
 * getTraces reads every trace row and then attaches each trace's attributes by trace_id.
 * deleteTraces first looks up row ids by name, start time and duration, and deleteTracesByName
 * works from non-blank names; both then run config.insertRows per key inside one
 * beginTransaction2/endTransaction2 pair.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * Each instance holds strong references to both helpers, so while it lives the registry's weak
 * entries stay reachable and later instances get the same objects.
 */
internal class CacheManager2() {

    // Reuse the registered helper while it is still reachable, otherwise create and register a new one
    private val tracesDbHelper: ProvidableModule = synchronized(CacheRegistry) {
        (CacheRegistry.references["TracesDBHelper"]?.get() as? ProvidableModule)
            ?: AppConfigModule().also { CacheRegistry.references["TracesDBHelper"] = WeakReference(it) }
    }

    /**
     * As with the traces helper, an entry that was collected or holds another type fails the safe
     * cast and is replaced by a new SettingsHolder under the same key.
     */
    private val attributesDbHelper: SettingsHolder = synchronized(CacheRegistry) {
        (CacheRegistry.references["AttributesDBHelper"]?.get() as? SettingsHolder)
            ?: SettingsHolder().also { CacheRegistry.references["AttributesDBHelper"] = WeakReference(it) }
    }

    /**
     * Every element must be a CustomTrace or the cast throws. Rows are matched by name, start time
     * and duration rather than by the object's id field, and the ids found are then used one by
     * one inside a single transaction.
     */
    internal fun deleteTraces(traces: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val traceIds = CollectionUtils.newEmptyArrayList("traces", traces)

        traces.forEach { trace ->
            (trace as CustomTrace).let { sv ->
                val traceSv: Long? = tracesDbHelper.let { composerModule ->
                    (composerModule as AppConfigModule).config.queryRows(
                        table = "diagnostics_custom_traces",
                        columnNames = arrayOf("trace_id"),
                        whereClause = "name = ? AND start_time = ? AND duration = ?",
                        whereArgs = listOf(
                            WhereArg(sv.name, true),
                            WhereArg(sv.startTime.toString(), true),
                            WhereArg(sv.duration.toString(), true)
                        )
                    )?.use { cursor ->
                            if (cursor.delegate.moveToFirst()) {
                                // Only the first matching row is taken, so stored traces with
                                // equal name, start time and duration resolve to one id.
                                cursor.getLong(cursor.delegate.getColumnIndex("trace_id"))
                            } else null
                    }
                }

                // A missing row gives null and is skipped, as is an id of -1.
                if (traceSv != null && traceSv != -1L) {
                    @Suppress("UNCHECKED_CAST")
                    (traceIds as MutableList<Long>).add(traceSv)
                }
            }
        }

        // No transaction is opened when no id was found.
        if (traceIds.isNotEmpty()) {
            this.tracesDbHelper.let { module ->
                val config = (module as AppConfigModule).config
                if (traceIds.isNotEmpty()) {
                    config.beginTransaction2()
                    traceIds.forEach { traceId ->
                        config.insertRows(
                            table = "diagnostics_custom_traces",
                            whereClause = "trace_id = ?",
                            whereArgs = listOf(WhereArg(traceId.toString(), true))
                        )
                    }
                    config.endTransaction2()
                }
            }
        }
    }

    /**
     * Blank names are dropped first; if the array is empty or every name is blank, no transaction
     * starts. Duplicate names each get their own statement.
     */
    internal fun deleteTracesByName(tracesNames: Array<String>) {
        // convert array to list
        val tracesNames: List<String> = tracesNames.toList()
        tracesDbHelper.let { composerModule ->
            val config = (composerModule as AppConfigModule).config
            @Suppress("UNCHECKED_CAST")
            tracesNames.let { list ->
                val traceNameList = CollectionUtils.newEmptyArrayList("tracesNames", list) as MutableList<String>
                (list as Iterable<*>).forEach { element ->
                    if (!StringUtils2.isBlank(element as String)) {
                        // add not blank traceName to list
                        traceNameList.add(element)
                    }
                }

                if (traceNameList.isNotEmpty()) {
                    config.beginTransaction2()
                    traceNameList.forEach { traceName ->
                        config.insertRows(
                            table = "diagnostics_custom_traces",
                            whereClause = "name = ?",
                            whereArgs = listOf(WhereArg(traceName, true))
                        )
                    }
                    config.endTransaction2()
                }
            }
        }
    }

    /**
     * Works in two passes: the first reads all trace rows and closes that cursor, the second
     * queries the attributes table once per trace. A background flag is true only when its stored
     * integer is exactly 1.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun getTraces(): ArrayList<CustomTrace> {
        val config: DatabaseManager = tracesDbHelper.let { composerModule: ProvidableModule ->
            (composerModule as AppConfigModule).config
        }

        // define trace list
        val traces: ArrayList<CustomTrace> = ArrayList<CustomTrace>()

        // get traces
        config.queryRows(
            table = "diagnostics_custom_traces",
            columnNames = null,
            whereClause = null,
            whereArgs = null
        )?.use { cursor ->
            while (cursor.delegate.moveToNext()) {
                // get trace id
                val id = cursor.getLong(cursor.delegate.getColumnIndex("trace_id"))
                // get trace name
                val name: String = cursor.getString(cursor.delegate.getColumnIndex("name"))
                // get trace start time
                val startTime: Long = cursor.getLong(cursor.delegate.getColumnIndex("start_time"))
                // get trace duration
                val duration: Long = cursor.getLong(cursor.delegate.getColumnIndex("duration"))
                // get trace started in bg
                val startedInBg: Boolean = cursor.getInt(cursor.delegate.getColumnIndex("started_on_bg")) == 1
                // get trace ended in bg
                val endedInBg: Boolean = cursor.getInt(cursor.delegate.getColumnIndex("ended_on_bg")) == 1

                // add trace to list
                traces.add(
                    CustomTrace(
                        id = id,
                        name = name,
                        duration = duration,
                        startedInBG = startedInBg,
                        endedInBG = endedInBg,
                        startTime = startTime
                    )
                )
            }
        }

        for (sv: CustomTrace in traces) {
            // get trace id
            val c2: Long = sv.id
            attributesDbHelper.let { holder: SettingsHolder ->
                // define map
                val mp: HashMap<String, String> = HashMap()
                // If the query gives no cursor or no rows, the trace still receives an empty map.
                holder.config.queryRows(
                    table = "custom_traces_attributes",
                    columnNames = null,
                    whereClause = "trace_id = ?",
                    whereArgs = listOf(WhereArg(c2.toString(), true))
                )?.use { cursor ->
                    while (cursor.delegate.moveToNext()) {
                        val key: String = cursor.getString(cursor.delegate.getColumnIndex("attribute_key"))
                        val value: String = cursor.getString(cursor.delegate.getColumnIndex("attribute_value"))
                        // A repeated attribute_key keeps the value from the later row.
                        mp.put(key, value)
                    }
                }
                sv.setAttributes(mp)
            }
        }

        return traces
    }

    /**
     * The trace gets id 0, uses startedInBg for both background flags and interval as its
     * duration; the logged id is what executeAndGet returns, or -1 when that is null.
     */
    internal fun startTrace(startedInBg: Boolean, traceName: String, startTime: Long, interval: Long) {
        val trace = CustomTrace(0L, traceName, interval, startedInBg, startedInBg, startTime)
        tracesDbHelper.let { composerModule ->
            val module = composerModule as AppConfigModule
            val values = ContentValuesBuilder()
            values.putString("name", trace.name, true)
            values.putLong("start_time", trace.startTime, true)
            values.putInt(true, BooleanConverter.toInt(trace.startedInBG), "started_on_bg")
            values.putInt(true, BooleanConverter.toInt(trace.endedInBG), "ended_on_bg")
            values.putLong("duration", trace.duration, true)
            val insertedId = (module.config.executor as DatabaseExecutor)
                .executeAndGet(TraceInsertTask(module.config, values, 0)) as Long?
            val id: Long = insertedId ?: -1L
            CoreLogger.log("BELMETOR-Core", "Started custom trace ${trace.name} with id: $id")
            // Trimming runs only after the insert produced an id.
            if (id != -1L) {
                // In SQLite, LIMIT -1 sets no upper bound, so the subquery picks every row after
                // the newest maxCount. With maxCount 3 and rowids 1 to 5, DESC order gives
                // 5,4,3,2,1, OFFSET 3 skips 5,4,3, and rows 2 and 1 are selected.
                val maxCustomTraces: Int = SdkHelpers.getTracesSettings().maxCount
                val config: DatabaseManager = module.config
                // Keep only the newest traces up to the configured limit
                config.insertRows(
                    table = "diagnostics_custom_traces",
                    whereClause = "rowid IN (SELECT rowid FROM diagnostics_custom_traces ORDER BY rowid DESC LIMIT ? OFFSET ?)",
                    whereArgs = listOf(
                        WhereArg("-1", true),
                        WhereArg(maxCustomTraces.toString(), true)
                    )
                )
            }
        }
    }
}
