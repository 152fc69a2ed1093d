/*
 * Implements many callback interfaces in one class whose integer type, fixed at construction,
 * selects between behaviours such as which database migration runs. The companion holds shared
 * static helpers: a lazily created default instance, a fetch-policy builder, a version-string
 * parser, a builder for not-null argument errors, and a packer that turns up to four 6-bit values
 * into bytes. onEvent feeds characters through that packer in groups of four and writes each full
 * group to the context's output. It then settles the leftovers together with a terminator value.
 * run pauses the SDK by tearing down network, session, broadcast and subscription state while
 * holding the state manager's lock.
 */
package unnamed

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks

class BelmetorSdkHandler(@JvmField val type: Int) : SymbolEncoder, MessageLogger, DatabaseMigration, ReportTypeProvider, DataLoaderFactory, TypeCheckingProcedureCallbacks, FactoryProvider, ExtractorProvider, SdkTask {
    /**
     * Accepts the database and does nothing with it.
     */
    private fun createTables(database: SQLiteDatabase?) = Unit

    companion object {
        /**
         * Shared mutable slots for handler instances; of these, only instance is assigned in the
         * code here, by getInstance.
         */
        @JvmField
        var primary: BelmetorSdkHandler? = null

        @JvmField
        var instance: BelmetorSdkHandler? = null

        @JvmField
        var secondary: BelmetorSdkHandler? = null

        @JvmField
        var tertiary: BelmetorSdkHandler? = null

        /**
         * Builds the message from two lookups on the same code: the first picks the parameter name
         * and the second the method name. For code 3 the parameter is "a" and the method is
         * assertEqualTypeConstructors; code 4 gives "b" with the same method. It always throws and
         * never returns normally.
         */
        @JvmStatic
        fun throwNotNullViolation(errorCode: Int) {
            val os = arrayOfNulls<Any>(3)
            when (errorCode) {
                1, 4 -> os[0] = "b"
                2, 7 -> os[0] = "typeCheckingProcedure"
                5, 10 -> os[0] = "subtype"
                6, 11 -> os[0] = "supertype"
                8 -> os[0] = "type"
                9 -> os[0] = "typeProjection"
                else -> os[0] = "a"
            }
            os[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            when (errorCode) {
                3, 4 -> os[2] = "assertEqualTypeConstructors"
                5, 6, 7 -> os[2] = "assertSubtype"
                8, 9 -> os[2] = "capture"
                10, 11 -> os[2] = "noCorrespondingSupertype"
                else -> os[2] = "assertEqualTypes"
            }
            val s = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *os)
            throw IllegalArgumentException(s)
        }

        @JvmStatic
        fun getInstance(): BelmetorSdkHandler {
            if (instance == null) {
                instance = BelmetorSdkHandler(23)
            }
            return instance!!
        }

        @JvmStatic
        fun saveLastFetchTime(lastFetchTime: Long) {
            if (ServiceBridge.getAnnouncementsInstance() != null) {
                val editor = ServiceBridge.getAnnouncementsInstance().secondary as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putLong("announcements_last_fetch_time", lastFetchTime)
                    editor.apply()
                }
            }
        }

        @JvmStatic
        fun createFetchPolicy(i: Int): FetchPolicy {
            // The low bit of i decides the flag: i = 4 gives true and i = 3 gives false.
            val isEven = (i and 1) == 0
            val unit = TimeUnit.SECONDS
            val min = unit.toMillis(30L)
            val second = unit.toMillis(33L)

            // Here second is 33000 ms and min is 30000 ms, so max is 33000; the min + 5 fallback
            // applies only when second is not larger. For i = 3 the policy is (false, 30000,
            // 33000, 64800000).
            val max = if (second <= min) 5 + min else second

            return FetchPolicy(isEven, min, max, TimeUnit.HOURS.toMillis(18L))
        }

        @JvmStatic
        fun parseVersionNumber(str: String?): ParsedNumber? {
            if (str != null && !TextUtils.isEmpty(str)) {
                val length = str.length
                val lastIndex = length - 1
                var i = lastIndex

                // The number ends at the last digit; anything after it is kept as the suffix
                while (i > -1) {
                    if (Character.isDigit(str[i])) {
                        val end = i + 1

                        return try {
                            // For "1.5beta" the last digit is at index 2, so "1.5" parses to 1.5f
                            // and "beta" becomes the suffix; "2.0" gives a null suffix. A prefix
                            // that is not a valid float, such as "1.2.3" or "v1", is caught and
                            // yields null.
                            val f = str.substring(0, end).toFloat()
                            val suffix = if (i == lastIndex) null else str.substring(end, length)
                            ParsedNumber(f, suffix)
                        } catch (e: NumberFormatException) {
                            null
                        }
                    }

                    i--
                }
            }

            return null
        }

        // Packs up to four 6-bit values into up to three 8-bit characters
        @JvmStatic
        fun encodeChunk(builder: StringBuilder): String {
            val length = builder.length

            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }

            val packed = (builder[0].code shl 18) +
                    ((if (length >= 2) builder[1].code else 0) shl 12) +
                    ((if (length >= 3) builder[2].code else 0) shl 6) +
                    (if (length >= 4) builder[3].code else 0)

            val first = ((packed shr 16) and 0xff).toChar()
            val second = ((packed shr 8) and 0xff).toChar()
            val third = (packed and 0xff).toChar()

            val result = StringBuilder(3)
            result.append(first)
            if (length >= 2) result.append(second)
            if (length >= 3) result.append(third)

            return result.toString()
        }
    }

    /**
     * These secondary constructors ignore their argument and fix type at 22, 15 or 7 respectively.
     */
    constructor(flag: Boolean) : this(22)

    constructor(config: ClientConfig2) : this(15)

    constructor(singletonRegistry: SingletonRegistry?) : this(7)

    /**
     * A null first argument throws with code 3 (parameter "a") and a null second argument with
     * code 4 (parameter "b"); otherwise the result is plain equality of the two constructors.
     */
    fun isEqualTypeConstructor(typeConstructor: TypeConstructor?, other: TypeConstructor?): Boolean {
        if (typeConstructor == null) {
            throwNotNullViolation(3)
        }
        if (other == null) {
            throwNotNullViolation(4)
        }
        return typeConstructor == other
    }

    override fun getFactory(): Function0<*> = LazyLookup.DEFAULT

    override fun logMessage(message: String): Unit = println(message)

    override fun getText(): String = StringUtils4.getInstance().text

    override fun getExtractorSource(): ExtractorSource = StreamMediaHelper.instance

    /**
     * The migration that runs depends on type. Type 27 does nothing. Type 28 clears the stored
     * crash and bug rows and the attachment directory. Every other value alters session_table and
     * rebuilds anrs_table.
     */
    override fun migrate(database: SQLiteDatabase?) {
        when (type) {
            27 -> return
            28 -> {
                FlowUtils.logDebug("BELMETOR-Core", "migration 20_21")

                // Without an application context it returns before touching any tables or files.
                if (ContextProvider.getApplicationContext() == null) return

                if (database != null) {
                    FlowUtils.logDebug("BELMETOR-Core", "clearBugsAndCrashesTables")
                    database.execSQL("DELETE FROM crashes_table")
                    database.execSQL("DELETE FROM bugs_table")
                }

                val context = ContextProvider.getApplicationContext()
                FlowUtils.logDebug("BELMETOR-Core", "clearInstabugAttachmentDirectory started")
                // A missing attachment directory ends the migration after the tables have been
                // cleared.
                val file = AttachmentFiles.getAttachmentDirectory(context, false) ?: return
                AttachmentFiles.deleteDirectory(file)
                FlowUtils.logDebug("BELMETOR-Core", "clearInstabugAttachmentDirectory finished")
            }
            else -> {
                // Adds production_usage to session_table, copies anrs_table into a temp table that
                // also has a long_message column, then drops the old table. The rename below puts
                // the copy in its place, so these statements must keep their order.
                StringUtils4.execAll(
                    database,
                    "Alter TABLE session_table ADD COLUMN production_usage TEXT",
                    "CREATE TABLE IF NOT EXISTS anrs_table_temp ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")",
                    "INSERT INTO anrs_table_temp(anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state) SELECT anr_id,anr_main_thread_data,anr_rest_of_threads_data,anr_upload_state,temporary_server_token,state FROM anrs_table",
                    "DROP TABLE IF EXISTS anrs_table"
                )
                // The rename goes through database!!, so a null database throws here.
                database!!.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table")
            }
        }
    }

    override fun log(message: String) {

    }

    override fun getReportType(): String = "crash"

    override fun getExtractorFactory(): ExtractorFactory = StreamMediaHelper.instance

    /**
     * Pauses only when a core is available and the validator reports ENABLED. The whole teardown
     * runs while holding the lock on the state manager, so it cannot interleave with other code
     * synchronized on that object.
     */
    override fun run() {
        if (ContextProvider.getSdkCore() != null) {
            val sdkState = ContextProvider.getSdkCore().stateManager
            synchronized(sdkState) {
                if ((NativeScreenLoadingStagesValidator.getInstance().featureStatus as FeatureStatus) == FeatureStatus.ENABLED) {
                    FlowUtils.logDebug("BELMETOR-Core", "Pausing Belmetor SDK functionality temporary")

                    val disabled = FeatureStatus.DISABLED
                    sdkState.setFeatureStatus(disabled)

                    try {
                        if (sdkState.getContext() != null) {
                            // The callback is unregistered only when it is recorded as registered
                            // and a manager exists; clearing isRegistered afterwards keeps a later
                            // pause from unregistering it twice.
                            if (NetworkMonitor.isRegistered) {
                                val connectivityManager = NetworkMonitor.connectivityManager
                                if (connectivityManager != null) {
                                    connectivityManager.unregisterNetworkCallback(NetworkMonitor.networkCallback.value as ConnectivityManager.NetworkCallback)
                                    NetworkMonitor.isRegistered = false
                                }
                            }
                        } else {
                            val connectivityManager2 = NetworkMonitor.connectivityManager
                        }

                        // The session, identity event, config, analytics bus, utilities and APM
                        // tracing are stopped in turn. If any step throws, the remaining steps are
                        // skipped and the error is only logged.
                        SessionManager5.getInstance().disableSession()
                        val customIdentity = CustomIdentity.instance
                        CustomIdentity.emit(CoreEvent(0))
                        val context = ContextProvider.getApplicationContext()

                        if (context != null) {
                            ConfigManager2.getInstance().release(context)
                        }

                        ScreenshotsAnalyticsBus.instance.post(AnalyticsEvent.DEFAULT)

                        BelmetorUtils.release()
                        ApmTraceManager.getInstance().stop()

                        if (sdkState.getContext() != null) {
                            LocalBroadcastManager.getInstance(sdkState.getContext()).unregisterReceiver(sdkState.broadcastReceiver)
                        }

                        // Each disposable is disposed and its field set to null, so a later pause
                        // finds nothing left to dispose.
                        val stateDisposable = sdkState.stateDisposable
                        if (stateDisposable != null) {
                            stateDisposable.dispose()
                            sdkState.stateDisposable = null
                        }

                        val eventDisposable = sdkState.eventDisposable
                        if (eventDisposable != null) {
                            DisposableUtil.dispose(eventDisposable)
                            sdkState.eventDisposable = null
                        }

                        val pendingDisposable = FlowUtils.pendingDisposable
                        if (pendingDisposable != null) {
                            DisposableUtil.dispose(pendingDisposable)
                        }

                        // Cleared even when it was already null.
                        FlowUtils.pendingDisposable = null

                        ChatUtils2.resetProjection()

                        // The status is set to DISABLED a second time at the end, together with
                        // the feature flag.
                        sdkState.setFeatureStatus(disabled)
                        sdkState.setFeatureFlag(FeatureFlag3.DISABLED)

                        val sharedInstance = AppUtils5.sharedInstance
                        if (sharedInstance != null) {
                            sharedInstance.dispose()
                        }

                        AppUtils5.sharedInstance = null
                    } catch (exception: Exception) {
                        FlowUtils.logError("BELMETOR-Core", "Something went wrong while Pausing Belmetor SDK", exception)
                    }
                }
            }
        }
        // Logged on every call, whether or not anything was paused.
        FlowUtils.logDebug("BELMETOR-Core", "pauseSdk")
    }

    /**
     * Wraps the registry's Uri-to-InputStream loader in a StringUrlLoader, passing 0 as its second
     * argument.
     */
    override fun map(registry: DataLoaderRegistry): DataLoader = StringUrlLoader(registry.build(Uri::class.java, InputStream::class.java), 0)

    /**
     * Reads characters from the context's position and turns each into a 6-bit value. Codes 32 to
     * 63 stay as they are and codes 64 to 94 drop by 64, so '@' becomes 0 and '^' becomes 30. Any
     * other code is rejected as an illegal character. After each full group of four, the
     * look-ahead decides whether this mode continues; any answer other than 4 resets mode to 0 and
     * leaves the loop.
     */
    override fun onEvent(encodingContext: EncodingContext) {
        val source = encodingContext.text
        val target = encodingContext.output
        val builder = StringBuilder()

        while (encodingContext.hasRemaining()) {
            val c = encodingContext.currentChar()

            if (c in 32..63) {
                builder.append(c.toChar())
            } else if (c in 64..94) {
                builder.append((c - 64).toChar())
            } else {
                MessageTypeChecks.throwIllegalCharacter(c.toChar())
                // Reached only if throwIllegalCharacter returns.
                throw NullPointerException()
            }

            encodingContext.position++
            if (builder.length < 4) continue

            target.append(encodeChunk(builder))
            builder.delete(0, 4)

            val mode = MessageTypeChecks.lookAheadMode(source, encodingContext.position, 4)
            if (mode == 4) continue

            encodingContext.mode = 0
            break
        }

        // Value 31 is added after the leftover values, so from here on the builder holds between
        // one and four entries: the leftovers plus this one.
        builder.append('\u001f')

        try {
            val length = builder.length
            if (length == 0) return

            // Only the 31 is buffered here. When the remaining source fits in the free capacity
            // and at most 2 slots are free, nothing is written; otherwise the lone value is packed
            // below.
            if (length == 1) {
                encodingContext.updateCapacity(target.length)
                var availableInBuffer = encodingContext.capacityInfo.capacity - target.length
                val availableInSource = source.length - encodingContext.trailingSkip - encodingContext.position

                if (availableInSource > availableInBuffer) {
                    encodingContext.updateCapacity(target.length + 1)
                    availableInBuffer = encodingContext.capacityInfo.capacity - target.length
                }

                if (availableInSource <= availableInBuffer && availableInBuffer <= 2) return
            }

            if (length > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }

            // count is the number of real characters left, from 0 to 3. With two leftovers the
            // builder holds three values and the chunk is three chars long.
            val count = length - 1
            val chunk = encodeChunk(builder)

            // Without room for the chunk, the trailing characters are handed back for another encoding
            var handBack = !(encodingContext.hasRemaining() || count > 2)

            if (count <= 2) {
                encodingContext.updateCapacity(target.length + count)

                if (encodingContext.capacityInfo.capacity - target.length >= 3) {
                    encodingContext.updateCapacity(target.length + chunk.length)
                    handBack = false
                }
            }

            // Handing back clears capacityInfo and moves position back by count, so those
            // characters are read again later.
            if (handBack) {
                encodingContext.capacityInfo = null
                encodingContext.position -= count
            } else {
                target.append(chunk)
            }

        } finally {
            // mode is reset to 0 on every exit path, including the early returns and any
            // exception.
            encodingContext.mode = 0
        }
    }
}
