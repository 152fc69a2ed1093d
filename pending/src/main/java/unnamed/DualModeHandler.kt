/*
 * Handles several unrelated jobs in one class, and the constructor chosen decides which one by
 * setting `mode` and filling the untyped fields `primary`, `secondary` and `enabled`. The jobs are
 * a stylesheet parser with media filtering and selector matching, an equality check for type
 * constructors, a timer with listeners, a request tracker, callbacks for crash and feature-request
 * responses, a log-file writer, and a builder for Block Store byte data. Each method casts the
 * shared fields to the types its matching constructor stored. Calling a method on an instance
 * built by another constructor can therefore fail at the cast. Only `onSuccess3`, `onParse` and
 * `toString` branch on `mode`; every other method assumes the right constructor was used.
 */
package unnamed

import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.android.gms.common.internal.Preconditions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import org.json.JSONException
import org.json.JSONObject

class DualModeHandler : KotlinTypeChecker.TypeConstructorEquality, Observable, CacheInterface, UriResolver {

    /**
     * Set by each constructor and read only by `onSuccess3`, `onParse` and `toString`. 7 selects
     * the crash-reporting path, 3 the request-tracker `toString`, and any other value takes the
     * `else` branches.
     */
    var mode = 0
    /**
     * Its meaning depends on the constructor: a media type, a callback, a file, a listener
     * registry, a weak task set, a descriptor, a class, a stored value or the byte payload.
     */
    var primary: Any? = null
    /**
     * The partner of `primary`: a style origin, a crash, a log message, a launcher, a pending-task
     * list, a future, a descriptor or a storage key, depending on the constructor.
     */
    var secondary: Any? = null
    var enabled = false

    /**
     * Supplies the payload that `buildStoreBytesData` casts from `primary`. The kind-6 constructor
     * leaves `primary` null, so this must run first.
     */
    fun setBytes(bytes: ByteArray) {
        this.primary = bytes
    }

    /**
     * Locks on `primary`, so `primary` must already be non-null or `!!` throws. The future is kept
     * only while `enabled` is false. Once `pauseAndGetFuture` has set the flag, later futures are
     * ignored.
     */
    fun setFuture(future: ScheduledFuture<*>?) {
        synchronized(primary!!) {
            if (!enabled) {
                secondary = future
            }
        }
    }

    fun setUserIdKey() {
        // The key checked here is a non-empty constant, so the check does not throw. It then
        // becomes the key that `buildStoreBytesData` reads from `secondary`.
        Preconditions.checkNotEmpty(
            "com.revenuecat.purchases.app_user_id", "key cannot be null or empty"
        )
        this.secondary = "com.revenuecat.purchases.app_user_id"
    }

    fun markEnabled() {
        this.enabled = true
    }

    /**
     * Needs the interval constructor, which puts an `ActivityLauncher2` in `secondary`. Locking on
     * `this` keeps the start and the flag change together with respect to `stopTask`.
     */
    fun startTask() {
        synchronized(this) {
            (secondary as ActivityLauncher2).start()
            enabled = true
        }
    }

    /**
     * Mirror of `startTask` under the same lock, so the `enabled` flag follows the last start or
     * cancel.
     */
    fun stopTask() {
        synchronized(this) {
            (secondary as ActivityLauncher2).cancel()
            enabled = false
        }
    }

    /**
     * Relies on `secondary` being a mutable list, as the `Class` constructor and the kind
     * constructor (for kinds other than 6) both create.
     */
    fun addItem(item: Binding?) {
        (secondary as MutableList<Binding?>).add(item)
    }

    /**
     * Appends one message to the file in `primary`, because the stream is opened with `append =
     * true`. A null context or low memory returns before the file is opened. An exception from
     * opening or closing the stream propagates as an `IOException`. Failures inside the `try` are
     * only logged.
     */
    @Throws(IOException::class)
    fun writeLogToFile(context: Context?, it: String?) {
        if (context == null) {
            Log.e("BELMETOR-Core", "Couldn't write logs to disk due to null context")
            return
        }
        if (CoreUtils.isLowMemory(context)) {
            Log.e("BELMETOR-Core", "Couldn't write logs to disk due to low memory")
            return
        }
        val logsOutputStream = FileOutputStream(primary as File, true)

        try {
            var logMessage = it
            // When `enabled` is set (the resolver constructor's flag), the message is encrypted
            // first. A null result means encryption failed, and it is reported instead of written.
            if (enabled) logMessage = LogEncryption.encrypt(logMessage)
            if (logMessage != null) {
                logsOutputStream.write(logMessage.toByteArray(charset("UTF-8")))
                // Each entry is followed by the two bytes `\n\r`, in that order.
                logsOutputStream.write("\n\r".toByteArray(charset("UTF-8")))
            } else CoreUtils.reportError(0, "Couldn't write logs to file due to error in encryption", Exception("Error writing logs exception"))
        } catch (ex: Throwable) {
            DebugLog.logError("BELMETOR-Core", "Error while attamp to write log disk operator" + ex.message)
            Log.e("BELMETOR-Core", "Couldn't write logs to disk due to ${ex.message}")
        } finally {
            // Runs after both success and the logged failures, so the stream is released even when
            // the write threw.
            logsOutputStream.close()
        }
    }

    /**
     * Writes the message in `secondary` to the file in `primary` and swallows any `IOException`.
     * The URI of that file is returned whether or not the write succeeded.
     */
    override fun writeLogAndGetUri(context: Any?): Any? {
        try {
            writeLogToFile(context as Context?, secondary as String?)
        } catch (e: IOException) {
            Log.e("BELMETOR-Core", "Error while writing logs" + "to disk: ", e)
        }

        return Uri.fromFile(primary as File?)
    }

    /**
     * Only valid for the interval constructor, whose `primary` is a `ListenerRegistry`. Listeners
     * must be `TimerCallbackAdapter` instances or the cast throws.
     */
    override fun addListener(listener: Any?) {
        (primary as ListenerRegistry).addListener(listener as TimerCallbackAdapter)
    }

    /**
     * Holds for identical constructors. Otherwise it holds only when both sides declare type
     * parameters that `areTypeParametersEquivalent` accepts, using the two descriptors from the
     * descriptor constructor. The casts run before the identity test, so `primary` must be a
     * `CallableDescriptor` even when `c1 == c2`.
     */
    override fun equals(
        c1: TypeConstructor,
        c2: TypeConstructor
    ): Boolean {
        val isErrorTypeEqualsToAnything = enabled
        val axiomContext = primary as CallableDescriptor
        val otherAxiomContext = secondary as CallableDescriptor?

        if (c1 == c2) {
            return true
        }

        val d1 = c1.declarationDescriptor
        val d2 = c2.declarationDescriptor
        // Any other pair of descriptors, including classes with distinct constructors, is treated
        // as not equal.
        return if (d1 is TypeParameterDescriptor &&
            d2 is TypeParameterDescriptor
        ) {
            DescriptorEquivalenceForOverrides.areTypeParametersEquivalent(
                d1, d2, isErrorTypeEqualsToAnything, DescriptorPairMatcher(
                    axiomContext, otherAxiomContext
                )
            )
        } else {
            false
        }
    }

    override fun removeListener(listener: Any?) {
        (primary as ListenerRegistry).removeListener(listener as TimerCallbackAdapter)
    }

    /**
     * In mode 7 this reports a failed crash upload. A `RateLimitedException` goes straight to the
     * callback in `primary`. Any other error is first sent to the error reporter, the debug log
     * and `LogHelper`. Every other mode treats the value as a feature-request failure.
     */
    override fun onSuccess3(throwable: Any?) {
        when (mode) {
            7 -> {
                val throwable1 = throwable as Throwable
                val callback1 = primary as CacheInterface
                if (throwable1 is RateLimitedException) {
                    callback1.onSuccess3(throwable1)
                } else {
                    ErrorReporter.report("Reporting crash got error: ${throwable1.message}", "BELMETOR-CR", throwable1)
                    DebugLog.logException("CrashesService", "reportingCrashRequest got error: ", throwable1)
                    LogHelper.reportWithMessage(throwable1, StringBuilder("Reporting crash got error: "), throwable1, 0)
                    // Only when attachments were requested (`enabled`) is the file at the crash
                    // metadata URI deleted before the callback hears of the error.
                    if (enabled) {
                        FileCleanup.delete((secondary as Crash).metadata.uri)
                    }
                    callback1.onSuccess3(throwable1)
                }
            }
            else -> handleFeatureError(throwable as Throwable)
        }

    }

    /**
     * Logs the error, falling back to a fixed text when the message is null, then hands a
     * `MultiTaskRunnable2` built with this handler and 13 to `TaskExecutor`.
     */
    fun handleFeatureError(throwable: Throwable) {
        DebugLog.logException("BELMETOR-FR", throwable.message ?: "Error While fetching features Requests", throwable)
        TaskExecutor.execute(MultiTaskRunnable2(this, 13))
    }

    /**
     * In mode 7 a `RequestResponse` is expected. The `id` field of its JSON body goes to the
     * callback's `onParse`. A null body, bad JSON or a missing `id` all go to the callback's
     * `onSuccess3` as a `JSONException`. Other modes expect a `JSONObject` holding a
     * feature-request page.
     */
    override fun onParse(requestResponse: Any?) {
        when (mode) {
            7 -> {
                val requestResponse1 = requestResponse as RequestResponse
                val callback1 = primary as CacheInterface

                // Builds the log line from the response code and then the body, so the body is
                // logged even when parsing fails below.
                DebugLog.logVerbose(
                    "BELMETOR-CR",
                    LogHelper.logResponseCode(
                        requestResponse1,
                        StringBuilder("reportingCrashRequest Succeeded, Response code: "),
                        "BELMETOR-CR",
                        "reportingCrashRequest Succeeded, Response body: "
                    ).append(requestResponse1.responseBody).toString()
                )

                try {
                    if (requestResponse1.responseBody != null) {
                        val response =
                            JSONObject(requestResponse1.responseBody as String)
                        // `getString` throws a `JSONException` when `id` is absent, and the
                        // `catch` below routes that to the same error callback.
                        callback1.onParse(response.getString("id"))
                    } else {
                        callback1.onSuccess3(JSONException("requestResponse.getResponseBody() returned null"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback1.onSuccess3(e)
                }
            }

            else -> {
                // A null response never reaches page parsing; it is reported through
                // `handleFeatureError` instead.
                val res = requestResponse as JSONObject?
                if (res == null) {
                    handleFeatureError(JSONException("response json is null"))
                } else {
                    try {
                        // The list is given an empty `items` before `fromJson` fills it from the
                        // serialized response. The page is then handed to `TaskExecutor` inside a
                        // `SwitchTaskRunnable` with 14.
                        val page = FeatureRequestsPage()
                        page.items = ArrayList()
                        page.fromJson(res.toString())
                        TaskExecutor.execute(
                            SwitchTaskRunnable(
                                this@DualModeHandler, page, 14
                            )
                        )
                    } catch (e: JSONException) {
                        handleFeatureError(e)
                    }
                }
            }
        }
    }

    /**
     * Mode 1 for `equals`: both descriptors are kept for the pair matcher, and `callByName`
     * becomes the flag passed to the equivalence check.
     */
    constructor(name: CallableDescriptor, name1: CallableDescriptor, callByName: Boolean) {
        mode = 1
        this.enabled = callByName
        this.primary = name
        this.secondary = name1
    }

    /**
     * Mode 7: `primary` is the callback that every outcome in `onSuccess3` and `onParse` reaches,
     * and `secondary` is the crash whose metadata file may be deleted.
     */
    constructor(onError: CacheInterface, crash: Crash, requestAttachments: Boolean) {
        mode = 7 // crash reporting
        this.primary = onError
        this.enabled = requestAttachments
        this.secondary = crash
    }

    /**
     * Mode 8 keeps a trace, a config list and a flag. No `when` here names 8, so `onSuccess3` and
     * `onParse` take their `else` branches.
     */
    constructor(configList: CompositeType3<*>?, value: Boolean, trace: UiErrorTrace) {
        mode = 8
        this.secondary = configList
        this.enabled = value
        this.primary = trace
    }

    /**
     * Mode 9 for `writeLogAndGetUri`: the message is written to `file`, and `resolver` decides
     * whether it is encrypted.
     */
    constructor(s: String, file: File, resolver: Boolean) {
        mode = 9
        this.primary = file
        this.secondary = s
        this.enabled = resolver
    }

    /**
     * Mode 2. The launcher is given this handler while it is still being built, and `startTask`
     * and `stopTask` later drive it.
     */
    constructor(interval: Long) {
        mode = 2
        primary = ListenerRegistry()
        secondary = ActivityLauncher2(interval, this@DualModeHandler)
    }

    /**
     * Mode 4 keeps one value in `primary` and leaves `secondary` and `enabled` at their defaults.
     */
    constructor(value: Any?) {
        mode = 4
        this.primary = value
    }

    /**
     * With kind 6 only the storage key is set; `primary` stays null until `setBytes`. Any other
     * kind sets up the request tracker: a weak-keyed set of running tasks and a list of pending
     * ones.
     */
    constructor(kind: Int) {
        this.mode = kind
        when (kind) {
            6 -> this.secondary = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY"
            else -> {
                // A set backed by a `WeakHashMap` does not keep its tasks alive, so a task can
                // drop out once nothing else refers to it.
                this.primary = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                this.secondary = ArrayList<Any>()
            }
        }
    }

    /**
     * Mode 5: keeps the class and an empty list for `addItem`, not paused.
     */
    constructor(cls: Class<*>) {
        mode = 5
        this.primary = cls
        this.enabled = false
        this.secondary = ArrayList<Any>()
    }

    constructor(style: StyleOrigin) : this(MediaType2.screen, style) {
        mode = 0
    }

    constructor(mediaType: MediaType2, style: StyleOrigin) {
        mode = 0
        enabled = false

        this.primary = mediaType
        this.secondary = style
    }

    /**
     * Sets the flag that makes later `setFuture` calls ignore their argument, and returns the
     * future stored so far, which may be null.
     */
    fun pauseAndGetFuture(): Future<*>? {
        this.enabled = true
        return secondary as Future<*>?
    }

    /**
     * Needs the kind-6 constructor or `setUserIdKey` for the key in `secondary`, and `setBytes`
     * for `primary`. `enabled` is passed as the third argument of `StoreBytesData`.
     */
    fun buildStoreBytesData(): StoreBytesData {
        return StoreBytesData(
            secondary as String, primary as ByteArray, enabled
        )
    }

    /**
     * A null document throws at `!!`. Syntax errors do not throw, because `parseRules` catches
     * them and returns the rules read so far.
     */
    fun parseStylesheet(doc: String?): Stylesheet {
        val tokenizer = CssTokenizer(doc!!)
        tokenizer.skipWhitespace()
        return parseRules(tokenizer)
    }

    @Throws(CssException::class)
    fun parseAtRule(stylesheet: Stylesheet, tokenizer: CssTokenizer) {
        val name = tokenizer.nextIdentifier()
        tokenizer.skipWhitespace()
        if (name == null) throw CssException("Invalid '@' rule")
        if (!enabled && name == "media") {
            // handle media queries
            val types = parseMediaTypes(tokenizer)
            if (!tokenizer.consumeChar('{')) throw CssException(
                "Invalid @media rule: missing rule set"
            )
            tokenizer.skipWhitespace()
            // For example, with screen current, `@media print, screen { ... }` yields [print,
            // screen], and screen matches.
            val current = primary as MediaType2?
            var knownType = false
            for (type in types) if (type === MediaType2.all || type === current) {
                knownType = true
                break
            }
            if (knownType) {
                this.enabled = true
                // `enabled` is true only while the inner rules are parsed, which is what makes
                // nested at-rules be skipped. The inner `parseRules` returns when `parseRuleSet`
                // finds no selector group, and the check below then requires the closing '}'.
                val childRules = parseRules(tokenizer)
                stylesheet.addRules(childRules)
                this.enabled = false
            } else {
                // Rules for other media are still parsed so the tokenizer moves past the block.
                // The result is discarded.
                parseRules(tokenizer)
            }
            // Reaching the end of input without '}' is accepted.
            if (!tokenizer.isAtEnd() && !tokenizer.consumeChar('}')) {
                throw CssException("Invalid @media rule: expected '}' at end of rule set")
            }
        } else if (!enabled && name == "import") {
            var uri: String? = null
            if (!tokenizer.isAtEnd()) {
                val before = tokenizer.position
                if (tokenizer.consumeText("url(")) {
                    tokenizer.skipWhitespace()
                    var url = tokenizer.nextQuotedString()
                    if (url == null) {
                        // unquoted url: read up to a quote, bracket, whitespace or control character
                        val buf = tokenizer.input as String
                        val sb = StringBuilder()
                        while (!tokenizer.isAtEnd()) {
                            var ch = buf[tokenizer.position]
                            if (ch == '\'' || ch == '"' || ch == '(' || ch == ')' || CssScanner.isWhitespace(
                                    ch.code
                                ) || Character.isISOControl(ch.code)
                            ) break
                            tokenizer.position++
                            if (ch == '\\') {
                                // A trailing backslash at end of input adds nothing, and the loop
                                // then ends.
                                if (tokenizer.isAtEnd()) continue
                                // escape sequence
                                ch = buf[tokenizer.position++]
                                // After a backslash, a newline, carriage return or form feed is
                                // dropped entirely.
                                if (ch == '\n' || ch == '\r' || ch == '\u000C' // ignore \<newline> sequence
                                ) continue
                                // A hex escape reads at most six digits in total, one here plus up
                                // to five more. For example `\41` gives 0x41, which is 65. A
                                // non-hex escaped character falls through and is appended
                                // literally.
                                var code = CssTokenizer.hexValue(ch)
                                if (code != -1) {
                                    var j = 1
                                    while (j <= 5 && !tokenizer.isAtEnd()) {
                                        val k = CssTokenizer.hexValue(buf[tokenizer.position])
                                        if (k == -1) break
                                        tokenizer.position++
                                        code = code * 16 + k
                                        j++
                                    }
                                    sb.append(code.toChar())
                                    continue
                                }
                            }
                            sb.append(ch)
                        }
                        // An empty result becomes null so the caller rewinds.
                        url = if (sb.isEmpty()) null else sb.toString()
                    }
                    if (url == null) {
                        tokenizer.position = before
                    } else {
                        tokenizer.skipWhitespace()
                        // A `url(...)` with no closing ')' is rejected unless the input ended. The
                        // position is then rewound.
                        if (!tokenizer.isAtEnd() && !tokenizer.consumeText(")")) {
                            tokenizer.position = before
                        } else {
                            uri = url
                        }
                    }
                }
            }
            // A quoted string is read only when `url(...)` gave nothing. The imported location is
            // only checked, never kept.
            if ((uri ?: tokenizer.nextQuotedString()) == null) throw CssException(
                "Invalid @import rule: expected string or url()"
            )
            tokenizer.skipWhitespace()
            // The media list after an @import is parsed to move past it, and its result is
            // ignored.
            parseMediaTypes(tokenizer)
            if (!tokenizer.isAtEnd() && !tokenizer.consumeChar(';')) {
                throw CssException("Invalid @media rule: expected '}' at end of rule set")
            }
        } else {
            // skip the rest of an unsupported rule
            var depth = 0
            // Counts brace depth so a nested block is skipped whole. For `@font-face { a { } } x`,
            // depth goes 1, 2, 1, 0, and the loop stops after the outer '}'. A ';' ends the rule
            // only at depth 0, and a '}' at depth 0 is passed over.
            while (!tokenizer.isAtEnd()) {
                val ch = tokenizer.nextChar()
                if (ch == ';'.code && depth == 0) {
                    break
                } else if (ch == '{'.code) {
                    depth++
                } else if (ch == '}'.code && depth > 0) {
                    depth--
                    if (depth == 0) {
                        break
                    }
                }
            }
        }
        // Leaves the tokenizer at the next token for the caller's loop.
        tokenizer.skipWhitespace()
    }

    /**
     * Returns false when no selector group starts here, which `parseRules` uses to stop. Otherwise
     * it reads one `{ ... }` block and adds one rule per selector.
     */
    @Throws(CssException::class)
    fun parseRuleSet(stylesheet: Stylesheet, tokenizer: CssTokenizer): Boolean {
        val selectors = tokenizer.nextSelectorGroup()
        if (selectors == null || selectors.isEmpty()) {
            return false
        }
        if (tokenizer.consumeChar('{')) {
            tokenizer.skipWhitespace()
            val decls = Declarations()
            while (true) {
                val property = tokenizer.nextIdentifier()
                tokenizer.skipWhitespace()
                // A missing ':' ends the whole block with an exception, which `parseRules`
                // catches.
                if (!tokenizer.consumeChar(':')) {
                    throw CssException("Expected ':'")
                }
                tokenizer.skipWhitespace()
                // read the value up to ';', '}', '!' or a line break, without trailing whitespace
                val buf = tokenizer.input as String
                var expr: String? = null
                if (!tokenizer.isAtEnd()) {
                    val start = tokenizer.position
                    var ch = buf[start].code
                    var end = start
                    // `end` marks one past the last non-whitespace character, so for `color: red
                    // ;` the value is `red`. The scan also stops when `advance` yields -1.
                    while (ch != -1 && ch != ';'.code && ch != '}'.code && ch != '!'.code && ch != '\n'.code && ch != '\r'.code) {
                        if (!CssScanner.isWhitespace(ch)) {
                            end = tokenizer.position + 1
                        }
                        ch = tokenizer.advance()
                    }
                    // If nothing was consumed, as in `color: ;`, `expr` stays null and the next
                    // check throws.
                    if (tokenizer.position > start) {
                        expr = buf.substring(start, end)
                    } else {
                        tokenizer.position = start
                    }
                }
                if (expr == null) {
                    throw CssException("Expected property value")
                }
                tokenizer.skipWhitespace()
                // `!important` is accepted and discarded, and any other text after '!' is an
                // error.
                if (tokenizer.consumeChar('!')) {
                    tokenizer.skipWhitespace()
                    if (tokenizer.consumeText("important")) {
                        tokenizer.skipWhitespace()
                    } else {
                        throw CssException("Malformed rule set: found unexpected '!'")
                    }
                }
                // The semi-colon is required normally but we'll be nice and make it optional
                // if it's the last declaration
                tokenizer.consumeChar(';')
                // `property` can be null here if no identifier was read. It is passed on as is.
                PropertyParser.parse(decls, property, expr)
                tokenizer.skipWhitespace()
                // Leaves the loop when the input ends or a '}' is consumed, and otherwise reads
                // the next declaration.
                if (!(!tokenizer.isAtEnd() && !tokenizer.consumeChar('}'))) {
                    break
                }
            }
            tokenizer.skipWhitespace()
            for (sel in selectors) {
                val rule = StyleRule()
                rule.selector = sel
                // All rules from one selector group share the same `Declarations` object, so
                // changing one rule's declarations changes all of them.
                rule.declarations = decls
                rule.origin = this.secondary as StyleOrigin
                stylesheet.addRule(rule)
            }
            return true
        } else {
            throw CssException("Malformed rule block: expected '{'")
        }
    }

    /**
     * Reads rules until the input ends or no rule set can start. The HTML comment markers `<!--`
     * and `-->` are skipped.
     */
    fun parseRules(tokenizer: CssTokenizer): Stylesheet {
        val stylesheet = Stylesheet()
        try {
            loop@ while (!tokenizer.isAtEnd()) {
                when {
                    tokenizer.consumeText("<!--") -> continue@loop
                    tokenizer.consumeText("-->") -> continue@loop
                    tokenizer.consumeChar('@') -> parseAtRule(stylesheet, tokenizer)
                    else -> if (!parseRuleSet(stylesheet, tokenizer)) break@loop
                }
            }

        } catch (e: CssException) {
            // A `CssException` from any nested call ends parsing here, but the rules already added
            // remain in the returned stylesheet.
            Log.e("CSSParser", "CSS parser terminated early due to error: " + e.message)
        }
        return stylesheet
    }

    /**
     * Needs the tracker's set and list. It works on a snapshot so that `clear` and `begin` cannot
     * disturb the set during iteration. Each incomplete task that is not already cleared is
     * cleared, then started again when not paused or queued in the pending list when paused.
     */
    fun cleanupTasks() {
        for (task in CollectionUtils.snapshot(primary as Set<*>)) {
            val taskRunnable = task as TaskRunnable
            if (!taskRunnable.isComplete()) {
                // The status is read under the task's own lock. The clear and begin calls that
                // follow are not under that lock.
                val taskIsCleared = synchronized(taskRunnable.lock) {
                    taskRunnable.status == RequestStatus.CLEARED
                }
                if (!taskIsCleared) {
                    taskRunnable.clear()
                    if (!this.enabled) {
                        taskRunnable.begin()
                        continue
                    }
                    (secondary as MutableList<Any?>).add(taskRunnable)
                }
            }
        }
    }

    /**
     * @return `true` if the task is null or was tracked and has been cleared, `false` otherwise.
     */
    fun removeTask(task: Request?): Boolean {
        // A null task counts as removed and is never touched.
        var removed = task == null
        if (!removed) {
            // Tries both the running set and the pending list, so a task that sits in either one
            // is removed and cleared.
            removed = removed or (primary as MutableSet<Request?>).remove(task)
            removed = removed or (secondary as MutableList<Request?>).remove(task)

            if (removed) {
                (task as TaskRunnable).clear()
            }
        }
        return removed
    }

    /**
     * A tostring that shows main params
     */
    override fun toString(): String {
        return when (mode) {

            // For the request tracker this appends the number of tracked tasks and the paused flag
            // to the default text, and `appendWithSuffix` closes it with '}'.
            3 -> StringBuilderUtils.appendWithSuffix(
                "}",
                StringBuilder().append(super.toString()).append("{numRequests=").append((primary as Set<*>).size)
                    .append(", isPaused="),
                this.enabled
            )
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Returns the index of `head` among the children of its parent when that parent is the
         * entry at `i` of `list`, 0 if `i` is negative, or -1 otherwise.
         */
        @JvmStatic
        fun childIndexOf(list: ArrayList<*>?, i: Int, head: Element2?): Int {
            // A negative index returns 0, which every caller treats as "no previous sibling"
            // because they test `> 0`. For a parent whose children are [x, head, y], the result is
            // 1, so x is the sibling checked next.
            if (i < 0) return 0
            val element = list!![i]
            val parent = head!!.parent

            if (element === parent) {
                var sibling = 0
                for (child in parent!!.getChildren()) {
                    if (child === head) {
                        return sibling
                    }
                    sibling++
                }
            }
            return -1
        }

        /**
         * True when any listed type is `all` or equals `type`. Unknown names are dropped, so a
         * list with no known types gives false.
         */
        @JvmStatic
        fun matchesMediaType(str: String?, type: MediaType2?): Boolean {
            val tokenizer = CssTokenizer(str!!)
            tokenizer.skipWhitespace()
            return parseMediaTypes(tokenizer).any {
                it === MediaType2.all || it === type
            }
        }

        /**
         * Returns null, not an empty list, when the input holds no tokens. Each non-null token is
         * kept in order, and whitespace after it is skipped.
         */
        @JvmStatic
        fun splitValues(str: String?): MutableList<String>? {
            val scanner = CssTokenizer(str!!)
            var values: MutableList<String>? = null
            while (!scanner.isAtEnd()) {
                val value = scanner.nextToken()
                if (value != null) {
                    if (values == null) values = ArrayList()
                    values.add(value)
                    scanner.skipWhitespace()
                }
            }
            return values
        }

        /**
         * Reads comma-separated words made only of ASCII letters. It stops at the first position
         * that does not start with a letter, or when `skipCommaWhitespace` reports no separator.
         */
        @JvmStatic
        fun parseMediaTypes(tokenizer: CssTokenizer): ArrayList<MediaType2?> {
            val knownTypes = ArrayList<MediaType2?>()
            while (!tokenizer.isAtEnd()) {
                val text = tokenizer.input as String
                var type: String? = null
                if (!tokenizer.isAtEnd()) {
                    val cpos = tokenizer.position
                    val ch = text[cpos]
                    if (ch in 'A'..'Z' || ch in 'a'..'z') {
                        var next = tokenizer.advance()
                        while (next in 'A'.code..'Z'.code || next in 'a'.code..'z'.code) {
                            next = tokenizer.advance()
                        }
                        type = text.substring(cpos, tokenizer.position)
                    } else {
                        tokenizer.position = cpos
                    }
                }
                if (type == null) break
                // Names that `valueOf` rejects are silently dropped, so `screen, foo` yields only
                // screen.
                try {
                    knownTypes.add(
                        MediaType2.valueOf(
                            type
                        )
                    )
                } catch (e: java.lang.IllegalArgumentException) {
                }
                if (!tokenizer.skipCommaWhitespace()) break
            }
            return knownTypes
        }

        /**
         * Match a selector with a position in a tree.
         *
         * @param pos the element that the compound at `partPos` is matched against
         * @return true if the compounds of the selector at and before `partPos` match
         */
        @JvmStatic
        fun matchesAncestors(
            selector: Selector,
            partPos: Int,
            elementPath: ArrayList<Any?>?,
            pathPos: Int,
            pos: Element2?
        ): Boolean {
            // The combinator on a part links it to the part before it. DESCENDANT tries the
            // earlier part against every ancestor from `pathPos` down to the root. CHILD tries it
            // only at `pathPos`, the parent. Any other combinator tries it against the previous
            // sibling of `pos`.
            val part = selector.parts!![partPos] as SelectorPart
            if (matchesCompound(
                    part,
                    pos
                )
            ) {
                // check ancestors
                if (part.combinator === Combinator.DESCENDANT) {
                    if (partPos != 0) {
                        for (i in pathPos downTo 0) {
                            if (matchesFromIndex(
                                    selector,
                                    partPos - 1,
                                    elementPath,
                                    i
                                )
                            ) {
                                return true
                            }
                        }
                        return false
                    }
                    // The first part matched, so the whole chain matched.
                    return true
                } else if (part.combinator === Combinator.CHILD) {
                    return matchesFromIndex(
                        selector,
                        partPos - 1,
                        elementPath,
                        pathPos
                    )
                } else {
                    // must be simple selector combinator, i.e. previous element sibling matches
                    val childIndex =
                        childIndexOf(elementPath, pathPos, pos)
                    // Only a sibling before `pos` qualifies. When `pos` is first among the
                    // children, or its parent is not at `pathPos`, the match fails.
                    if (childIndex > 0) {
                        return matchesAncestors(
                            selector,
                            partPos - 1,
                            elementPath,
                            pathPos,
                            pos!!.parent!!.getChildren()[childIndex - 1] as Element2
                        )
                    }
                }
            }
            return false
        }

        /**
         * @return true if the selector matches the element
         */
        @JvmStatic
        fun matchesSelector(s: Selector?, targetElement: Element2?): Boolean {
            // turn the element's ancestors into the path
            val path = ArrayList<Any?>()
            // Builds the list of ancestors with the root first, so the last index is the target's
            // parent.
            var scan = targetElement!!.parent
            while (scan != null) {
                path.add(0, scan)
                scan = (scan as ElementChild).parent
            }
            val elementPos = path.size - 1
            // For `div p` with target p under root then div, the path is [root, div]. Part 1
            // matches p, then part 0 is tried at path index 1 and then 0.
            return if ((s!!.parts?.size ?: 0) == 1) matchesCompound(s.parts!![0] as SelectorPart, targetElement) else matchesAncestors(s, (s.parts?.size ?: 0) - 1, path, elementPos, targetElement)
        }

        @JvmStatic
        fun matchesFromIndex(
            selector: Selector,
            index: Int,
            elementPath: ArrayList<Any?>?,
            elementIndex: Int
        ): Boolean {
            val part = selector.parts!![index] as SelectorPart
            // Unlike `matchesAncestors`, the element comes from the path itself, so every earlier
            // part is checked only against ancestors of the target.
            val element = elementPath!![elementIndex] as Element2
            if (matchesCompound(
                    part,
                    element
                )
            ) {
                // check ancestors
                if (part.combinator === Combinator.DESCENDANT) {
                    if (index != 0) {
                        // Looks at `i - 1` for `i` from `elementIndex` down to 1, so only strict
                        // ancestors of the current element are tried.
                        for (i in elementIndex downTo 1) {
                            if (matchesFromIndex(
                                    selector,
                                    index - 1,
                                    elementPath,
                                    i - 1
                                )
                            ) {
                                return true
                            }
                        }
                        return false
                    }
                    return true
                } else if (part.combinator === Combinator.CHILD) {
                    return matchesFromIndex(selector, index - 1, elementPath, elementIndex - 1)
                } else {
                    // must be simple selector combinator, i.e. previous element sibling matches
                    val childIndex =
                        childIndexOf(elementPath, elementIndex - 1, element)
                    // The element's parent sits at `elementIndex - 1`. When `elementIndex` is 0,
                    // `childIndexOf` returns 0 and the sibling test fails.
                    if (childIndex > 0) {
                        return matchesAncestors(
                            selector,
                            index - 1,
                            elementPath,
                            elementIndex - 1,
                            element.parent!!.getChildren()[childIndex - 1] as Element2
                        )
                    }
                }
            }
            return false
        }

        /**
         * @return true if the compound selector matches the element
         */
        @JvmStatic
        fun matchesCompound(part: SelectorPart?, pos: Element2?): Boolean {
            // A null tag matches any element. The tag name is lowercased with `Locale.US` so the
            // comparison does not depend on the device locale.
            if (part!!.tag != null && part.tag != pos!!.tagName().lowercase(Locale.US)) {
                return false
            }

            if (part.attributes != null) for (attr in part.attributes!!) {
                val key = attr.name
                val value = attr.value
                // Only `id` and `class` attribute tests are supported. Any other attribute name
                // makes the compound fail to match.
                if (key == "id") {
                    if (value != pos!!.id) return false
                } else if (key == "class") {
                    val elmClassList = pos!!.classNames
                    // An element with no class list never matches a class test.
                    if (elmClassList == null || !elmClassList.contains(value)) return false
                } else return false

            }

            // Every pseudo-class must accept the element as well.
            if (part.pseudos != null) for (pseudo in part.pseudos!!) {
                if (!pseudo.matches(pos)) return false
            }

            // If we got here then it must be a match
            return true
        }
    }
}
