package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintSet
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import io.getstream.chat.android.models.Attachment
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

/**
 * A one-argument lambda whose body is picked by [caseIndex].
 */
class SwitchLambda(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Each constant is a shared one-argument instance with a fixed caseIndex.
     */
    companion object {
        val SCHEMA_BUILDER = SwitchLambda(1, 0)
        val JSON_CONFIG = SwitchLambda(1, 1)
        val ALWAYS_TRUE = SwitchLambda(1, 2)
        val HAS_ATTACHMENTS = SwitchLambda(1, 3)
        val CONSTRAINT_CLEARER = SwitchLambda(1, 4)
        val SNAPSHOT_UPLOADER = SwitchLambda(1, 5)
        val LOWER_FIRST = SwitchLambda(1, 6)
        val UPPER_FIRST = SwitchLambda(1, 7)
        val LOGGER_TARGETS = SwitchLambda(1, 8)
        val FLOAT_IGNORER = SwitchLambda(1, 9)
        val FLOAT_CONSUMER = SwitchLambda(1, 10)
        val NOT_ACTIVITY_NAME = SwitchLambda(1, 11)
        val IS_TERMINATED = SwitchLambda(1, 12)
        val IS_NOT_IGNORED_THREAD = SwitchLambda(1, 13)
        val THREAD_DATA_GETTER = SwitchLambda(1, 14)
        val APPEND_UNIT = SwitchLambda(1, 15)
        val WRAP_THREAD_JSON = SwitchLambda(1, 16)
        val CLEAR_TERMINATION = SwitchLambda(1, 17)
        val HAS_PAIR_VALUE = SwitchLambda(1, 18)
        val READ_NODE_FIELD = SwitchLambda(1, 19)
        val NOT_DIAGNOSTICS_FRAME = SwitchLambda(1, 20)
        val MATCHES_KEY_PATTERN = SwitchLambda(1, 21)
        val NOT_DALVIK_HEADER = SwitchLambda(1, 22)
        val NOT_END_MARKER = SwitchLambda(1, 23)
        val DALVIK_HEADER_MATCHER = SwitchLambda(1, 24)
        val OPEN_BUFFERED_READER = SwitchLambda(1, 25)
        val INCREMENT_DROPS = SwitchLambda(1, 26)
        val INCREMENT_FAILURES = SwitchLambda(1, 27)
        val NOT_IGNORED_VIEW = SwitchLambda(1, 28)
    }

    /**
     * Each case casts arg to the type it expects, so a wrong argument type throws
     * ClassCastException; cases ending in an assignment or call return Unit, and any caseIndex
     * above 28 runs the else case.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 ->
            // Declares the type, data and conditions elements of the class descriptor
            {
                arg as ClassSerialDescriptorBuilder
                val annotations: List<Annotation> = emptyList()
                arg.element(elementName = "type", descriptor = String.serializer().descriptor, annotations = annotations, isOptional = false)
                arg.element(elementName = "data", descriptor = JsonElement.serializer().descriptor, annotations = annotations, isOptional = true)
                arg.element(
                    elementName = "conditions",
                    descriptor = ListSerializer(JsonElement.serializer()).descriptor,
                    annotations = annotations,
                    isOptional = true
                )
            }

        1 ->
            // Switches on flag c of the Json builder
            {
                arg as ria
                arg.c = true
            }

        2 -> true

        3 ->
            // True when any attachment is pending upload
            {
                // An empty list gives false without calling isPendingUpload.
                arg as List<Attachment>
                when {
                    arg.isEmpty() -> false
                    else -> arg.any { attachment -> AttachmentUtils.isPendingUpload(attachment) }
                }
            }

        4 ->
            // Clears the start and end constraints of the view
            {
                arg as ConstraintSet
                arg.clear(2131429895, 6)
                arg.clear(2131429895, 7)
            }

        5 ->
            // Passes the snapshot to the view hierarchy logger
            {
                arg as List<*>
                ViewHierarchyLogger.recordSnapshot(arg)
            }

        6 ->
            // Lowercases the part and title-cases its first character
            {
                arg as String
                // lowercase() and titlecase() do not depend on the default locale; "hELLO" gives
                // "Hello" and "" stays "".
                val lowered: String = arg.lowercase()
                when {
                    lowered.length > 0 -> lowered[0].titlecase() + lowered.substring(1)
                    else -> lowered
                }
            }

        7 ->
            // Transforms the first character to uppercase if string has length > 0
            {
                arg as String
                when {
                    // Only the first character changes, so "hELLO" gives "HELLO"; one character
                    // can uppercase to more, as "ß" becomes "SS".
                    arg.length > 0 -> arg[0].toString().uppercase() + arg.substring(1)
                    else -> arg
                }
            }

        8 ->
            // Builds the view target locators, adding the Compose one only when Compose is on the classpath
            {
                arg as SdkLogger
                val locators = ArrayList<Any>()
                // Both names are checked so the ComposeViewTargetLocator constructor is reached
                // only when those classes can load; when added, it comes before the Android
                // locator.
                if (ClassLoaderUtils.isClassAvailable("androidx.compose.ui.node.Owner", null) &&
                    ClassLoaderUtils.isClassAvailable("com.amplitude.android.internal.locators.ComposeViewTargetLocator", null)
                ) {
                    locators.add(ComposeViewTargetLocator(arg))
                }
                locators.add(AndroidViewTargetLocator())
                locators
            }

        9 ->
            // Ignores the float argument
            {}

        10 ->
            // Ignores the float argument
            {}

        11 ->
            // Filters out the 'activity_name' key from the data map
            {
                arg as Map.Entry<*, *>
                // Keys are compared with equals, so a key of any other type is always kept.
                arg.key != "activity_name"
            }

        12 ->
            // Checks if thread is in TERMINATED state
            {
                arg as Thread
                arg.state == Thread.State.TERMINATED
            }

        13 -> ThreadFilters.isNotIgnored(arg as Thread)

        14 ->
            // Returns the config's uiHangsHandler
            {
                arg as CacheMonitorConfig
                arg.uiHangsHandler
            }

        15 -> Unit

        16 ->
            // Wraps value as a JSON object under the 'thread' key
            {
                arg as JSONObject
                JSONObject().put("thread", arg)
            }

        17 ->
            // Clears the termination's handle and caches it when a context is available
            {
                arg as TerminationDownloadTask
                // The handle is cleared even when no context is available and nothing is cached.
                arg.handle = null
                val context = ContextProvider.getContext()
                if (context != null) {
                    MemoryMonitor.getOrCreate()
                    CachingManager.cacheTermination(context, arg)
                }
                Unit
            }

        18 ->
            // Checks if pair's first element is not null
            {
                arg as Pair<*, *>
                arg.first != null
            }

        19 ->
            // Reads the node field using reflection, or null if it fails
            {
                arg as Modifier.Node
                // A thrown failure, a null field or a value that is not a Modifier.Node all give
                // null.
                try {
                    (ModifierNodeReflection.childField.value as Field?)?.get(arg) as? Modifier.Node
                } catch (e: Throwable) {
                    null
                }
            }

        20 ->
            // Filters out stack trace elements containing IBGDiagnostics
            {
                arg as StackTraceElement;
                // The match is case-sensitive.
                !arg.className.contains("IBGDiagnostics", false)
            }

        21 ->
            // Checks the event key, followed by a space, against the key pattern
            run {
                arg as SdkEvent
                // A key "start" is tested as "start ", so the pattern can require a space after
                // the key.
                SdkEventPatterns.keyPattern.containsMatchIn(arg.key + " ")
            }

        22 ->
            // Returns true if the string does NOT match the Dalvik threads header pattern
            run {
                arg as String;
                // matches() needs the whole string, and \d* accepts empty brackets: "DALVIK
                // THREADS ():" and "DALVIK THREADS (12):" match, while any text after the colon
                // does not.
                !Regex("DALVIK THREADS \\(\\d*\\):").matches(arg)
            }

        23 ->
            // Returns true if the string does NOT match the end marker pattern
            run {
                arg as String;
                // Whole-string match, such as "----- end 42 -----", or "----- end  -----" with no
                // digits.
                !Regex("----- end \\d* -----").matches(arg)
            }

        24 ->
            // Returns true if the string matches the Dalvik threads header pattern
            run {
                arg as String
                // This is the same pattern as case 22, so for one string cases 22 and 24 always
                // return opposite results.
                Regex("DALVIK THREADS \\(\\d*\\):").matches(arg)
            }

        25 ->
            // Opens the file with UTF-8 encoding and returns a buffered reader
            run {
                arg as File
                // The caller owns the reader and must close it; a missing file throws
                // FileNotFoundException here. The buffer holds 8192 chars.
                BufferedReader(InputStreamReader(FileInputStream(arg), Charsets.UTF_8), 8192)
            }

        26 ->
            // Increments the count of session storage violation drops
            {
                arg as SRAnalytics
                // The counter is a Long, and this case returns Unit.
                arg.sessionStorageViolationDrops += 1L
            }

        27 ->
            // Increments the count of screenshots storage violation drops
            {
                arg as SRAnalytics
                arg.screenshotsStorageViolationDrops += 1L
            }

        28 ->
            // Returns true if the view class name is NOT in the ignored class names
            run {
                arg as View;
                // The class name must match exactly, so a subclass of an ignored class is kept
                // unless it is listed itself.
                !IgnoredViews.classNames.contains(arg.javaClass.name)
            }

        else ->
            // Formats key-value pairs with indentation and replaces newline characters with spaces
            {
                // The value must be a String or the cast throws, and a null key prints as "null".
                // Key "a" with value "x\r\ny" gives "    - a: x y"; "\r\n" is replaced first so it
                // yields one space, not two.
                arg as Map.Entry<*, *>
                "    - " + (arg.key as String?) + ": " +
                    (arg.value as String).replace("\r\n", " ", false).replace('\n', ' ').replace('\r', ' ')
            }
    }
}
