/*
 * Packs many small one-argument callbacks into one class, and the integer given at construction
 * picks the branch that invoke runs. The companion holds one shared instance per index from 0 to
 * 29, so callers can pass them around as plain functions. Branches cover Base64 text, random
 * bytes, session file lookup and deletion, option flags, JSON handling, view clicks, theme lookup
 * and weak reference checks. Each branch casts arg with as, so an argument of another type throws
 * ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Base64
import android.view.View
import androidx.datastore.preferences.core.PreferencesFactory
import com.google.android.gms.common.util.ProcessUtils
import java.io.File
import java.security.SecureRandom

/**
 * Single-argument function whose behaviour is selected by [index].
 */
class JsBridgeFunction(private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (index) {
            0 -> {
                ((arg as OutputSink) as? FlushableSink)?.flush()
                Unit
            }

            1 -> {
                // Sets the C, D and E flags on the options. Index 23 does the same, and index 26
                // also sets the jvm type.
                val fullJsonConfig = arg as JvmTypeOptions
                fullJsonConfig.isFlagC = true; fullJsonConfig.isFlagD = true;
                fullJsonConfig.isFlagE = true
                Unit
            }

            2 -> ContextStore.primary(arg as Context)
            3 -> ContextStore.resolve(arg as Context, false)
            4 -> {
                // Expects an argument array. An empty array yields an empty string; otherwise the
                // first element's text is Base64 encoded.
                if ((arg as Array<*>).isEmpty()) ""
                else arg[0].toString().toByteArray()
                    .let { bytes -> Base64.encodeToString(bytes,
                        2) }
            }

            5 -> {
                if ((arg as Array<*>).isEmpty()) ""
                else arg[0]?.toString()?.trim()?.let {
                    try {
                        Base64.decode(it, Base64.DEFAULT)
                            .let { bytes -> bytes.joinToString("") { byte -> (byte.toInt() and 0xFF).toChar().toString() } }
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
            }

            6 -> {
                if ((arg as Array<*>).isEmpty()) ""
                else try {
                    // A size that is not an integer, or a negative one that ByteArray rejects,
                    // falls into the catch and gives an empty string.
                    val size = arg[0].toString().toInt()

                    val randomBytes = ByteArray(size)
                    SecureRandom().nextBytes(randomBytes)
                    Base64.encodeToString(randomBytes, 2)
                } catch (e: Exception) {
                    ""
                }
            }

            7 -> {
                val sessionDir = arg as File
                // listFiles returns null when the path is not a readable directory. In that case,
                // as when no file passes the filter, the pair's second value is null.
                val files = sessionDir.listFiles(LogFileFilter(0))
                sessionDir to files?.firstOrNull()
            }

            8 -> {
                val pair = arg as Pair<*, *>
                val first = pair.first as File
                // The directory goes only when the lookup from index 7 found no file. Index 9 runs
                // the same null test, and index 10 extracts the directory.
                if (pair.second == null) {
                    first.deleteDir()
                }
                Unit
            }

            9 -> (arg as Pair<*, *>).second == null
            10 -> (arg as Pair<*, *>).first as File
            11 -> {
                GeneralLogStore.submitSnapshot(arg as List<*>)
                Unit
            }
            // Indices 12 to 15 all return the argument's toString, and a null arg gives "null".
            12 -> arg.toString()
            13 -> arg.toString()
            14 -> arg.toString()
            15 -> arg.toString()
            // The let discards the process name and returns PreferencesFactory.createEmpty();
            // index 17 does the same.
            16 -> {
                (if (Build.VERSION.SDK_INT > 33)
                    Process.myProcessName()
                else { Application.getProcessName() ?: ProcessUtils.getMyProcessName() })
                    .let { PreferencesFactory.createEmpty() }
            }

            17 -> (if (Build.VERSION.SDK_INT > 33)
                Process.myProcessName()
            else { Application.getProcessName() ?: ProcessUtils.getMyProcessName() })
                .let { PreferencesFactory.createEmpty() }

            18 -> "?"
            19 -> {
                val items = BridgeData.items
                val json = try {
                    JsonHolder.json.encodeToString(ListCodec(StringCodec), items)
                } catch (e: Exception) {
                    AppLog.logger.warn("Failed to serialize to JSON string: ${e.message}")
                    null
                }
                // A serialization failure is logged as a warning and replaced by an empty JSON
                // array, so the caller always gets a string.
                json ?: "[]"
            }
            20 -> {
                if ((arg as Array<*>).isEmpty()) false
                else {
                    val tag = arg[0].toString()
                    val activity = ActivityTracker.getCurrentActivity()
                    if (activity == null) false
                    else {
                        val decorView = activity.window.decorView
                        // Searches the current activity's whole view tree by tag, and the view
                        // found must also be clickable.
                        val targetView = decorView.findViewWithTag<View>(tag)
                        if (targetView != null && targetView.isClickable) {
                            // The click is posted to the main looper, so it runs on the UI thread
                            // whatever thread called invoke. True means the click was queued, not
                            // that it has run.
                            Handler(Looper.getMainLooper()).post {
                                targetView.performClick()
                            }
                            true
                        } else false
                    }
                }
            }

            // Falls back to the light mode when there is no current activity or no theme.
            21 -> ActivityTracker.getCurrentActivity()?.getSystemTheme()?.mode ?: ThemeMode.LIGHT.mode
            22 -> {
                if ((arg as Array<*>).isEmpty()) false
                else try {
                    val tag = arg[0].toString()
                    val request = try {
                        // The first element must be JSON for AppReviewRequest. A parse failure is
                        // logged and returns false instead of throwing.
                        JsonHolder.json.decodeFromString(tag, AppReviewRequest.serializer())
                    } catch (e: Exception) {
                        AppLog.logger.warn("Failed to deserialize from JSON string: ${e.message}")
                        null
                    }
                    if (request == null) false
                    else {
                        AppReviewLauncher.launch(request.action)
                        true
                    }
                } catch (e: Exception) {
                    AppLog.logger.error("Failed to handle app review action: ${e.message}")
                    false
                }
            }

            23 -> {
                val allKeysNoFlag = arg as JvmTypeOptions
                allKeysNoFlag.isFlagC = true;
                allKeysNoFlag.isFlagD = true
                allKeysNoFlag.isFlagE = true
                Unit
            }

            24 -> "config_keys=" + (arg as ConfigKeysValue).value
            // True once the callback's weak reference has been cleared; index 27 does the same for
            // a MemberItem.
            25 -> (arg as WeakEventSubscription).callbackRef.get() == null
            26 -> {
                val jsonTypeAllOptions = arg as JvmTypeOptions
                jsonTypeAllOptions.isFlagC = true;
                jsonTypeAllOptions.isFlagD = true
                jsonTypeAllOptions.isFlagE = true
                jsonTypeAllOptions.jvmType = "type"
                jsonTypeAllOptions.isJvmTypeSet = true
                Unit
            }

            27 -> (arg as MemberItem).reference.get() == null
            // Returns the map's entry set. Index 29 and any other index go to the else branch,
            // which gives the runtime KClass of a TypedModel, or null for null.
            28 -> (arg as Map<*, *>).entries
            else -> (arg as TypedModel?)?.let { it::class }
        }

    companion object {
        val FLUSH_ACTION = JsBridgeFunction(0)
        val JSON_CONFIG_ACTION = JsBridgeFunction(1)
        val GET_APP_CONTEXT_ACTION = JsBridgeFunction(2)
        val GET_APP_CONTEXT_NO_FLAG_ACTION = JsBridgeFunction(3)
        val BASE64_ENCODE_ACTION = JsBridgeFunction(4)
        val BASE64_DECODE_ACTION = JsBridgeFunction(5)
        val RANDOM_BYTES_ACTION = JsBridgeFunction(6)
        val SESSION_FILES_ACTION = JsBridgeFunction(7)
        val DELETE_FILE_ACTION = JsBridgeFunction(8)
        val FILTER_NON_NULL_ACTION = JsBridgeFunction(9)
        val FIRST_FILE_ACTION = JsBridgeFunction(10)
        val SUBMIT_SNAPSHOT_ACTION = JsBridgeFunction(11)
        val TO_STRING_ACTION_1 = JsBridgeFunction(12)
        val TO_STRING_ACTION_2 = JsBridgeFunction(13)
        val TO_STRING_ACTION_3 = JsBridgeFunction(14)
        val TO_STRING_ACTION_4 = JsBridgeFunction(15)
        val CORRUPTION_HANDLER_ACTION_1 = JsBridgeFunction(16)
        val CORRUPTION_HANDLER_ACTION_2 = JsBridgeFunction(17)
        val UNKNOWN_VALUE_ACTION = JsBridgeFunction(18)
        val JSON_SERIALIZE_ACTION = JsBridgeFunction(19)
        val CLICK_VIEW_ACTION = JsBridgeFunction(20)
        val THEME_MODE_ACTION = JsBridgeFunction(21)
        val APP_REVIEW_ACTION = JsBridgeFunction(22)
        val JSON_CONFIG_ACTION_2 = JsBridgeFunction(23)
        val CONFIG_KEYS_ACTION = JsBridgeFunction(24)
        val NOT_NULL_CHECK_ACTION = JsBridgeFunction(25)
        val JSON_TYPE_ACTION = JsBridgeFunction(26)
        val NULL_CHECK_ACTION = JsBridgeFunction(27)
        val MAP_ENTRIES_ACTION = JsBridgeFunction(28)
        val KCLASS_OF_ACTION = JsBridgeFunction(29)
    }
}
