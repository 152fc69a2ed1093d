/*
 * Collects static helpers that Kotlin and Java both call through the companion of an abstract
 * class. They queue user actions for background recording, read user attributes from a local
 * table, parse animation keyframe tracks from JSON, verify ID token claims, await Retrofit calls
 * as coroutines, check component graphs for dependency cycles, and create or delete files and SDK
 * directories. Most helpers stand alone. The shared state is the companion's fields: traceConfig,
 * which getTraceConfig fills lazily and resetTraceConfig overwrites and persists, and
 * contextReference, which the color and dimension lookups read. Directory helpers build their
 * paths on the root-directory helper, and the *Safely helpers turn file results into logged
 * Results.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.auth0.android.provider.AudClaimMismatchException
import com.auth0.android.provider.AudClaimMissingException
import com.auth0.android.provider.AuthTimeClaimMismatchException
import com.auth0.android.provider.AuthTimeClaimMissingException
import com.auth0.android.provider.AzpClaimMismatchException
import com.auth0.android.provider.AzpClaimMissingException
import com.auth0.android.provider.ExpClaimMissingException
import com.auth0.android.provider.IatClaimMissingException
import com.auth0.android.provider.IdTokenExpiredException
import com.auth0.android.provider.IssClaimMismatchException
import com.auth0.android.provider.IssClaimMissingException
import com.auth0.android.provider.NonceClaimMismatchException
import com.auth0.android.provider.NonceClaimMissingException
import com.auth0.android.provider.OrgClaimMismatchException
import com.auth0.android.provider.OrgClaimMissingException
import com.auth0.android.provider.OrgNameClaimMismatchException
import com.auth0.android.provider.OrgNameClaimMissingException
import com.auth0.android.provider.SignatureVerifierMissingException
import com.auth0.android.provider.SubClaimMissingException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.DependencyCycleException
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import retrofit2.Call
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

public abstract class SdkHelpers {
    public abstract fun writeBytes(data: ByteArray, offset: Int, length: Int)
    public abstract fun onNetworkResult(result: NetworkResult)
    public abstract fun onLogEntry(logEntry: Status2)

    public companion object {
        // Validates the pair, then builds a record stamped with the current session id and opt-in
        // state. It queues two actions on a store backed by a named executor and runs them. An
        // invalid pair is dropped with no log and no exception.
        @JvmStatic
        public fun recordUserAction(actionType: String?, actionUrl: String?) {
            if (!AvailabilityDefaults.isValid(actionType, actionUrl)) {
                return
            }

            val sessionId = SdkCore.getUuid()
            // Opt-in is the inverse of the core opt-out flag, read at call time, so the record
            // keeps the value that held when the action happened.
            val optIn = !SdkCore.isOptedOut()

            val userActionRecord = UserAttributeRecord(
                0,
                optIn,
                actionType,
                actionUrl,
                sessionId,
            )

            val executor = ExecutorProvider.getExecutor("user-actions-executor")

            // The session-count action is queued before the attribute action, so runPendingActions
            // receives them in that order. Both carry the same sessionId.
            DiagnosticsStore(executor).apply {
                // pendingActions is cast to a mutable list so both actions can be appended before
                // the run.
                val actions = pendingActions as ArrayList<Any?>
                ByteStringFactory.getInstance()
                actions.add(SessionCountAction(sessionId, ByteStringFactory.getSessionCount()))
                actions.add(UserAttributeAction(userActionRecord))
                runPendingActions()
            }
        }

        // @Volatile makes a write from one thread visible to reads on other threads without
        // locking.
        @Volatile
        @JvmField
        public var firebaseAnalytics: FirebaseAnalytics? = null

        @JvmField
        public val lock: Any = Any()

        // Shared empty array that toDescriptorArray returns for null or empty input, so those
        // calls allocate nothing.
        @JvmField
        public val EMPTY_SERIAL_DESCRIPTOR_ARRAY: Array<SerialDescriptor> = emptyArray()

        // Held weakly, so this reference never keeps a Context alive. Once it is cleared,
        // getContextColor returns -1 and getContextDimension returns 0.
        @JvmField
        public var contextReference: WeakReference<Context>? = null

        // True only when the value's map holds a __type__ field equal to server_timestamp. A null
        // value or a missing field gives false, which getPreviousValue relies on.
        @JvmStatic
        public fun isServerTimestamp(fieldValue: Item?): Boolean {
            val localWriteTimeField = fieldValue?.getMapValue()?.getField("__type__")

            // The literal comes first, so the comparison is made on a non-null string even when
            // getStringValue returns null.
            return localWriteTimeField != null && "server_timestamp" == localWriteTimeField.getStringValue()
        }

        // Cache for getTraceConfig. It stays null until the first read, and after that the cached
        // value is returned without touching preferences. resetTraceConfig replaces it with
        // defaults.
        @JvmField
        public var traceConfig: TraceConfig? = null

        // Returns the classifier when it is a class. A type parameter has no class at runtime, so
        // it fails with a message that points to an explicit serializer or a reified inline
        // caller. Any other classifier kind also throws IllegalArgumentException.
        @JvmStatic
        public fun toKClass(type: KType): KClass<*> =
            when (val t = type.classifier) {
                is KClass<*> -> t
                is KTypeParameter -> throw IllegalArgumentException(
                    "Captured type parameter $t from generic non-reified function. " +
                        "Such functionality cannot be supported because $t is erased, either specify serializer explicitly or make " +
                        "calling function inline with reified $t.",
                )

                else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
            }

        // Turns mkdir's boolean into a Result. A false return (the directory exists, a parent is
        // missing, or permission is denied) becomes a failure carrying IllegalArgumentException,
        // which is logged before it is returned. Parent directories are not created.
        @JvmStatic
        public fun createDirectory(directory: DirectoryFile): Result<Unit> = runCatching {
            require(directory.mkdir()) { "Couldn't create directory" }
        }.also { result ->
            CommonUtils2.logFailure(result, 6, "Failure while creating directory (mkdir)", null)
        }

        // Like createDirectory, but mkdirs also creates missing parents. mkdirs returns false when
        // the directory already exists, so an existing directory also gives a failed Result.
        @JvmStatic
        public fun createDirectories(
            directory: File,
        ): Result<Unit> = runCatching {
            require(directory.mkdirs()) { "Couldn't create directory" }
        }.also { result ->
            CommonUtils2.logFailure(result, 6, "Failure while creating directory (mkdirs)", null)
        }

        // Parses float keyframes with a scale factor of 1 and wraps them in a track tagged 0. A
        // JsonReadException from the parser reaches the caller.
        @JvmStatic
        @Throws(JsonReadException::class)
        public fun buildFloatTrack(
            reader: JsonReader2,
            options: JsonReaderOptions,
        ): KeyframeTrack = KeyframeTrack(
            KeyframesParser.parse(
                reader,
                options,
                1f,
                ValueParsers.floatParser,
                false,
            ),
            0,
        )

        // The scale factor passed to the parser is the screen density only when openGlRenderer is
        // set; otherwise it is 1.
        @JvmStatic
        @Throws(JsonReadException::class)
        public fun buildAlphaTrack(
            reader: BaseJsonReader,
            options: JsonReaderOptions,
            openGlRenderer: Boolean,
        ): AlphaTrack = AlphaTrack(
            KeyframesParser.parse(
                reader,
                options,
                if (openGlRenderer) ScreenUtils.getDensityScale() else 1.0f,
                ValueParsers.alphaParser,
                false,
            ),
            2,
        )

        // Parses keyframes whose start and end values carry position arrays, then gives each pair
        // one shared position array, so both sides end up with the same number of positions. The
        // list is edited in place and returned in a track tagged 1.
        @JvmStatic
        @Throws(JsonReadException::class)
        public fun buildMergedKeyframes(
            reader: JsonReader2,
            options: JsonReaderOptions,
            dimensions: Int,
        ): KeyframeTrack {
            val parser = MessageActionHandler()
            parser.dimensions = dimensions
            val list = KeyframesParser.parse(reader, options, 1.0f, parser, false)
            // When start and end values have position arrays of different lengths, both are
            // resampled onto the sorted, de-duplicated union of their positions.
            for (i in list.indices) {
                var keyframe: Keyframe2 = list[i]
                // Both values are cast to PositionedValues?. A keyframe that lacks either side is
                // stored back unchanged.
                var size = keyframe.startValue as PositionedValues?
                var position = keyframe.endValue as PositionedValues?
                if (size != null && position != null) {
                    // Arrays of equal length are left alone even when their positions differ. Only
                    // a length mismatch triggers merging.
                    if (size.positions.size != position.positions.size) {
                        var allTimes =
                            FloatArray(size.positions.size + position.positions.size)
                        System.arraycopy(size.positions, 0, allTimes, 0, size.positions.size)
                        System.arraycopy(
                            position.positions,
                            0,
                            allTimes,
                            size.positions.size,
                            position.positions.size,
                        )
                        // Example: start [0, 0.5, 1] and end [0, 1] concatenate to [0, 0.5, 1, 0,
                        // 1], sort to [0, 0, 0.5, 1, 1] and compact to [0, 0.5, 1], so both sides
                        // end with three positions.
                        Arrays.sort(allTimes)
                        var uniqueTimesIndex = 0
                        // Starting from NaN keeps the first element, because NaN is unequal to
                        // every float. Later duplicates are skipped because sorting puts equal
                        // values next to each other.
                        var previous = Float.NaN
                        for (j in allTimes.indices) {
                            if (allTimes[j] != previous) {
                                // Compacts in place. uniqueTimesIndex never passes j, so each
                                // write overwrites an entry that has already been read.
                                allTimes[uniqueTimesIndex] = allTimes[j]
                                previous = allTimes[j]
                                uniqueTimesIndex++
                            }
                        }

                        // Drops the leftover tail after compaction, so only the unique positions
                        // remain.
                        allTimes = Arrays.copyOfRange(allTimes, 0, uniqueTimesIndex)

                        // withPositions is called on both sides with the same merged array, and a
                        // new keyframe is built from the two results.
                        size = size.withPositions(allTimes)
                        position = position.withPositions(allTimes)

                        keyframe = Keyframe2(size, position)
                    }
                }

                // Every index is written back, merged or not, so the returned list is the same
                // list that parse produced.
                list[i] = keyframe
            }
            return KeyframeTrack(list, 1)
        }

        // Path keyframes are parsed unscaled and tagged 2, the same tag buildAlphaTrack uses.
        @JvmStatic
        @Throws(JsonReadException::class)
        public fun buildPathTrack(
            reader: BaseJsonReader,
            options: JsonReaderOptions,
        ): KeyframeTrack = KeyframeTrack(
            KeyframesParser.parse(
                reader,
                options,
                1f,
                PathParsers.pathParser,
                false,
            ),
            2,
        )

        // Integer keyframes are scaled by the screen density and parsed with the last flag set to
        // true, unlike the other builders. The track is tagged 3.
        @JvmStatic
        @Throws(JsonReadException::class)
        public fun buildIntTrack(
            reader: JsonReader2,
            options: JsonReaderOptions,
        ): KeyframeTrack = KeyframeTrack(
            KeyframesParser.parse(
                reader,
                options,
                ScreenUtils.getDensityScale(),
                ValueParsers.intParser,
                true,
            ),
            3,
        )

        /**
         * Reads 4 bytes starting from [offset] and constructs an integer in little-endian format.
         */
        @JvmStatic
        public fun readLittleEndianInt(offset: Int, data: ByteArray): Int =
            data[offset + 0].toInt() and 0xFF or
                (data[offset + 1].toInt() and 0xFF shl 8) or
                (data[offset + 2].toInt() and 0xFF shl 16) or
                (data[offset + 3].toInt() and 0xFF shl 24)

        // Reads every key/value row stored for the current uuid into a map. A null cursor, no
        // rows, or any logged exception each give an empty map. When a key appears in several
        // rows, the last row read wins.
        @JvmStatic
        public fun getUserAttributes(): HashMap<String, String> {
            val uuid: String = SdkCore.getUuid()

            var database: ChatDatabase2? = null
            var cursor: Cursor? = null

            try {
                database = DatabaseManager.getInstance().openDatabase()
                // Filters on uuid through a bound selection argument, so the uuid text never
                // becomes part of the SQL.
                cursor = database.query(
                    "user_attributes_table",
                    arrayOf("key", "value"),
                    "uuid =? ",
                    arrayOf(uuid),
                    null,
                )

                if (cursor == null) return HashMap()

                val attributes = HashMap<String, String>()

                val keyIndex = cursor.getColumnIndex("key")
                val valueIndex = cursor.getColumnIndex("value")

                if (cursor.moveToFirst()) {
                    do {
                        attributes[cursor.getString(keyIndex)] = cursor.getString(valueIndex)
                    } while (cursor.moveToNext())
                }

                return attributes
            } catch (e: Exception) {
                FlowUtils.logError(
                    "BELMETOR-Core",
                    "an exception has occurred while retrieving user attributes",
                    e,
                )
            } finally {

                // Runs on every exit path, including the returns inside try, so the cursor is
                // closed whether or not reading succeeded.
                cursor?.close()

                database?.let {
                    synchronized(it) {
                    }
                }
            }

            // Reached only after the catch block, because every path through try returns.
            return HashMap()
        }

        // Mixes two ints: y is multiplied by a constant, x is added, the sum is rotated left by 13
        // bits and multiplied by a second constant. Int overflow wraps, so every input pair gives
        // a result. Example: hashCombine(0, 0) is 0, since zero stays zero through the rotation
        // and the multiply.
        @JvmStatic
        public fun hashCombine(x: Int, y: Int): Int =
            Integer.rotateLeft(x + y * -2048144777, 13) * -1640531535

        // Always throws SerializationException, so the Unit return is never reached. Local and
        // anonymous classes have no simpleName, so a placeholder takes its place in the message.
        @JvmStatic
        public fun throwSerializerNotFound(`class`: KClass<*>): Unit = throw SerializationException(
            "Serializer for class '${`class`.simpleName
                ?: "<local class name not available>"}' is not found.\n" +
                "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n",
        )

        /**
         * Suspends and hands [exception] to a task dispatched on [DispatcherProvider2.dispatcher], which resumes
         * the caller with it.
         */
        @JvmStatic
        public suspend fun suspendAndDispatch(exception: Throwable): Nothing {
            // The lambda schedules the resume on the dispatcher and returns COROUTINE_SUSPENDED,
            // so the caller stays suspended until that task runs. intercepted() sends the resume
            // through the continuation's own interceptor. The resume always carries the exception,
            // so the function never returns normally, matching its Nothing type.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                DispatcherProvider2.dispatcher.dispatch(
                    continuation.context,
                    Runnable { continuation.intercepted().resumeWithException(exception) },
                )
                COROUTINE_SUSPENDED
            }
        }

        // Returns file unchanged if it exists and null otherwise, so callers can chain with ?. or
        // ?:.
        @JvmStatic
        public fun existingFileOrNull(`file`: File): File? = if (`file`.exists()) `file` else null

        // The inverse of existingFileOrNull: returns file only when nothing exists at that path
        // yet.
        @JvmStatic
        public fun absentFileOrNull(`file`: File): File? = if (!`file`.exists()) `file` else null

        // Returns null when the path has no parent, as with File("a.txt"). Otherwise it pairs the
        // parent directory with the file's name.
        @JvmStatic
        public fun toParentedFile(`file`: File): DirectoryFile? {
            val parent = `file`.parentFile ?: return null
            return DirectoryFile(parent, `file`.name)
        }

        // Copies the entity into the domain model field by field. The one exception is mediaType,
        // which becomes a flag that is true only for the exact strings meditation or audio, so
        // Audio or null gives false.
        @JvmStatic
        public fun toEnrolledQuest(entity: EnrolledQuestEntity): EnrolledQuest = EnrolledQuest(
            entity.id,
            entity.index,
            entity.type,
            entity.name,
            entity.lessons,
            entity.pageType,
            entity.language,
            entity.pagePosition,
            entity.mediaType == "meditation" || entity.mediaType == "audio",
            entity.pageDuration,
            entity.pageCoverUrl,
            entity.wordmarkUrl,
            entity.completedLessons,
            entity.hasMeditations,
            entity.authors,
        )

        /**
         * Verifies the signature (when [verifySignature] is set) and the claims of [token] against [verifyOptions].
         */
        @JvmStatic
        public fun verifyIdToken(token: IdToken, verifyOptions: VerifyOptions, verifySignature: Boolean) {
            // Checks run in a fixed order: signature, iss, sub, aud, exp, iat, nonce,
            // organization, azp, then auth_time. The first failure throws its own exception and
            // stops, so a token with several problems reports only the earliest one. A normal
            // return means every check that applies has passed.
            val domain = verifyOptions.issuer
            if (verifySignature) {
                val signatureVerifier = verifyOptions.signatureVerifier
                if (signatureVerifier != null) {
                    signatureVerifier.verify(token)
                } else {
                    // Asking for signature verification without a verifier fails instead of
                    // skipping the check.
                    throw SignatureVerifierMissingException()
                }
            }

            //issuer
            val issuer = token.issuer
            // A null or empty issuer counts as missing. A present issuer must equal the configured
            // issuer exactly, including case.
            if (TextUtils.isEmpty(issuer)) {
                throw IssClaimMissingException()
            } else if (issuer != domain) {
                throw IssClaimMismatchException(domain, issuer)
            }

            // The expected audience, reused below by the aud and azp checks.
            val apiClientId = verifyOptions.audience
            //subject
            val subject = token.subject
            if (TextUtils.isEmpty(subject)) {
                throw SubClaimMissingException()
            }

            //audience
            val audience = token.audience
            // aud is a list. The check passes when any entry equals apiClientId, and an empty list
            // counts as missing.
            if (audience.isEmpty()) {
                throw AudClaimMissingException()
            } else if (!audience.contains(apiClientId)) {
                throw AudClaimMismatchException(apiClientId, audience)
            }

            // An injected clock lets callers fix the current time. Otherwise the device time is
            // used, for both the exp and the auth_time checks.
            val now = verifyOptions.clock ?: Calendar.getInstance().time

            //expires at
            val exp = token.expiresAt
            if (exp == null) {
                throw ExpClaimMissingException()
            } else {
                val expirationCalendar = Calendar.getInstance()
                expirationCalendar.time = exp
                // allow 60 seconds of clock skew
                expirationCalendar.add(Calendar.SECOND, 60)
                // Example: an exp of 12:00:00 gives a limit of 12:01:00. A now of 12:00:59 passes,
                // while 12:01:01 throws, and the exception carries both times in epoch seconds.
                val expirationLeeway = expirationCalendar.time

                if (now.after(expirationLeeway)) {
                    throw IdTokenExpiredException(
                        now.time / 1000,
                        expirationLeeway.time / 1000,
                    )
                }
            }

            //issued at
            if (token.issuedAt == null) {
                // Only the presence of iat is checked; its value is never compared with the clock.
                throw IatClaimMissingException()
            }
            //nonce
            val expectedNonce = verifyOptions.nonce
            // The nonce is checked only when the caller supplied one. Then a null or empty token
            // nonce counts as missing, and a present nonce must match exactly.
            if (expectedNonce != null) {
                val nonce = token.nonce
                if (TextUtils.isEmpty(nonce)) {
                    throw NonceClaimMissingException()
                } else if (expectedNonce != nonce) {
                    throw NonceClaimMismatchException(expectedNonce, nonce)
                }
            }

            //ORG ID
            val organization = verifyOptions.organization
            if (organization != null) {
                // A configured organization that begins with org_ is compared with the token's
                // organization id. Any other value is compared with the organization name.
                val usingOrgId = StringUtils2.startsWith(organization, "org_", false)
                if (usingOrgId) {
                    val orgId = token.organizationId
                    //should be present
                    if (TextUtils.isEmpty(orgId)) {
                        throw OrgClaimMissingException()
                    }

                    // The organization id must match exactly, including case.
                    if (organization != orgId) {
                        throw OrgClaimMismatchException(organization, orgId)
                    }

                } else {
                    val orgName = token.organizationName
                    //should be present
                    if (TextUtils.isEmpty(orgName)) {
                        throw OrgNameClaimMissingException()
                    } else {
                        // Only the configured name is lowercased. So a configured My-Org matches a
                        // token name of my-org, but not a token name of My-Org.
                        val toLowercase = organization.lowercase(Locale.ROOT)
                        if (toLowercase != orgName) {
                            throw OrgNameClaimMismatchException(organization, orgName)
                        }
                    }
                }
            }

            //authorized party
            if (audience.size > 1) {
                // azp is required only when aud has more than one entry, and then it must equal
                // apiClientId exactly.
                val azp = token.authorizedParty
                if (TextUtils.isEmpty(azp)) {
                    throw AzpClaimMissingException()
                } else {
                    if (apiClientId != azp) {
                        throw AzpClaimMismatchException(apiClientId, azp)
                    }
                }
            }

            // maxAge is given in seconds. Example: an auth_time of 12:00:00 with maxAge 300 gives
            // a limit of 12:06:00 once the 60-second skew is added, and any later now throws.
            val maxAgeSeconds = verifyOptions.maxAge
            if (maxAgeSeconds != null) {
                val authTime = token.authenticationTime
                if (authTime == null) {
                    throw AuthTimeClaimMissingException()
                } else {
                    val expirationCalendar = Calendar.getInstance()
                    expirationCalendar.time = authTime
                    // max age plus 60 seconds of clock skew
                    expirationCalendar.add(Calendar.SECOND, maxAgeSeconds)
                    expirationCalendar.add(Calendar.SECOND, 60)
                    val maxAge = expirationCalendar.time

                    if (now.after(maxAge)) {
                        throw AuthTimeClaimMismatchException(
                            now.time / 1000,
                            maxAge.time / 1000,
                        )
                    }
                }
            }
        }

        /**
         *  Checks if the stack trace contains one of the frames that is running within the SDK.
         */
        @JvmStatic
        public fun containsSdkFrame(stackTrace: Array<out StackTraceElement?>?): Boolean = stackTrace?.asSequence()
            ?.filterNotNull()
            ?.any {
                // A frame counts when its class name starts with the fixed package prefix. A null
                // array, or one whose entries are all null, gives false.
                StringUtils2.startsWith(it.className, "com.instabug", false)
            } ?: false

        /**
         * Suspends until the [Call] completes.
         *
         * If the coroutine is cancelled, the [Call] will be cancelled as well.
         */
        @JvmStatic
        public suspend fun <T> awaitResponse(call: Call<T>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            // The cancellation handler is registered before enqueue, so a cancel after this point
            // also cancels the HTTP call. ResponseCallback decides what resumes the continuation.
            call.enqueue(ResponseCallback(continuation))
        }

        /**
         * Suspends until the [Call] completes.
         *
         * If the coroutine is cancelled, the [Call] will be cancelled as well.
         */
        @JvmStatic
        public suspend fun <T> awaitResponseBody(call: Call<T>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            // Same suspension and cancellation wiring as awaitResponse. Only the callback differs:
            // BodyCallback decides the resumed value.
            call.enqueue(BodyCallback(continuation))
        }

        /**
         * Suspends until the [Call] completes.
         *
         * If the coroutine is cancelled, the [Call] will be cancelled as well.
         */
        @JvmStatic
        public suspend fun <T> awaitResponseRaw(call: Call<T>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            // Same wiring again, with RawResponseCallback handling completion.
            call.enqueue(RawResponseCallback(continuation))
        }

        // Builds the config once from the stored flags and caches it in traceConfig. Later calls
        // return the cache without reading preferences, until resetTraceConfig replaces it. A
        // missing store or key gives false for each flag and 15 for the custom trace limit.
        @JvmStatic
        public fun getTraceConfig(): TraceConfig {
            if (traceConfig == null) {
                val traceUserInjected =
                    EventCacheHolder.getPreferencesStore()
                        ?.readBoolean("custom_traces", false) ?: false

                val sharedPreferences = ComposeHelpersKt.obtainPreferencesStore()

                // The limit is read from the underlying SharedPreferences only when
                // obtainPreferencesStore returns a store. A missing store, a failed cast or an
                // absent key each give 15.
                val customTracesLimit = if (sharedPreferences != null) {
                    (EventCacheHolder.getPreferencesStore()!!.source as SharedPreferences?)
                        ?.getInt("ib_custom_traces_count", 15)
                        ?: 15
                } else {
                    15
                }

                val recordSdkLaunchTrace = EventCacheHolder.getPreferencesStore()
                    ?.readBoolean("record_sdk_launch_trace", false) ?: false

                val recordSdkFeatureTrace = EventCacheHolder.getPreferencesStore()
                    ?.readBoolean("record_sdk_feature_trace", false) ?: false

                traceConfig = TraceConfig(
                    customTracesLimit,
                    traceUserInjected,
                    recordSdkLaunchTrace,
                    recordSdkFeatureTrace,
                )
            }

            // traceConfig is a mutable property, so the compiler cannot treat it as non-null after
            // the assignment. The elvis supplies a default to meet the non-null return type.
            return traceConfig ?: TraceConfig()
        }

        /**
         * Checks if the stack trace contains one of the frames that is running within the SDK after skipping the
         * leading frames matched by [StackFramePredicates.isDefaultFrame] and the first frame after them (i.e. the
         * caller site).
         */
        @JvmStatic
        public fun containsSdkFrameAfterSkip(stackTrace: Array<out StackTraceElement?>?): Boolean =
            stackTrace?.asSequence()
                ?.filterNotNull()
                ?.dropWhile(StackFramePredicates.isDefaultFrame)
                ?.drop(1)
                ?.any { StringUtils2.startsWith(it.className, "com.instabug", false) } == true

        // Resets the in-memory config first, then clears the three stored flags and stores the
        // limit. traceConfig is already non-null when getTraceConfig runs below, so that call
        // returns the fresh default object instead of reading preferences. The stored limit is
        // therefore the default's value.
        @JvmStatic
        public fun resetTraceConfig() {
            traceConfig = TraceConfig()

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting a result.
            EventCacheHolder.getPreferencesStore()?.target?.let { (it as SharedPreferences.Editor).putBoolean("custom_traces", false).apply() }
            EventCacheHolder.getPreferencesStore()?.target?.let { (it as SharedPreferences.Editor).putBoolean("record_sdk_launch_trace", false).apply() }
            EventCacheHolder.getPreferencesStore()?.target?.let { (it as SharedPreferences.Editor).putBoolean("record_sdk_feature_trace", false).apply() }

            ByteStringFactory.getInstance()
            val customTracesLimit = getTraceConfig().customTracesLimit

            if (EventCacheHolder.getPreferencesStore() != null) {
                (EventCacheHolder.getPreferencesStore()!!.target as SharedPreferences.Editor?)?.let {
                    it.putInt("ib_custom_traces_count", customTracesLimit)
                    it.apply()
                }
            }
        }

        // An IndexedSerialDescriptor already holds its names as a set, which is returned as is.
        // Other descriptors are walked by index into a new set presized to the element count, and
        // duplicate names collapse into one entry.
        @JvmStatic
        public fun getElementNames(
            descriptor: SerialDescriptor,
        ): Set<String> {
            return when (descriptor) {
                is IndexedSerialDescriptor -> descriptor.serialNames
                else -> {
                    val names = HashSet<String>(descriptor.elementsCount)
                    for (i in 0 until descriptor.elementsCount) {
                        names.add(descriptor.getElementName(i))
                    }
                    names
                }
            }
        }

        @JvmStatic
        public fun toDescriptorArray(typeParameters: List<SerialDescriptor>?): Array<SerialDescriptor> {
            // Null and empty lists both map to the shared empty array. A non-empty list is copied
            // into a new array.
            return if (typeParameters.isNullOrEmpty()) EMPTY_SERIAL_DESCRIPTOR_ARRAY else typeParameters.toTypedArray()
        }

        // Returns a new PlatformDefaultHandler only while no shared instance exists. Once one
        // exists, it returns a FallbackDefaultHandler built with 2.
        @JvmStatic
        public fun createDefaultHandler(): DefaultHandler =
            if (PlatformDefaultHandler.sharedInstance == null) PlatformDefaultHandler() else FallbackDefaultHandler(2)

        // createNewFile returns false when the file already exists, and that becomes a failed
        // Result. runCatching also captures an IOException, and either failure is logged.
        @JvmStatic
        public fun createFileSafely(file: File): Result<Unit> =
            runCatching {
                require(file.createNewFile()) { "Couldn't create new file" }
            }.also {
                CommonUtils2.logFailure(it, 6, "Failure while creating new file", null)
            }

        // delete returns false for a missing file or a non-empty directory, giving a failed,
        // logged Result.
        @JvmStatic
        public fun deleteFileSafely(file: File): Result<Unit> =
            runCatching {
                require(file.delete()) { "Couldn't delete file/directory" }
            }.also {
                CommonUtils2.logFailure(it, 6, "Failure while deleting file/directory", null)
            }

        // Works depth-first: children are deleted before their directory, because File.delete
        // fails on a non-empty directory. When listFiles returns null, only the directory itself
        // is tried. No outcome is reported; the method returns Unit either way.
        @JvmStatic
        public fun deleteRecursively(f: File) {
            if (f.isDirectory) {
                val files: Array<File?>? = f.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (child in files) {
                        if (child != null) {
                            deleteRecursively(child)
                        }
                    }
                }
                f.delete()
            } else {
                f.delete()
            }
        }

        // Wraps FileDeleter.deleteRecursively's boolean in a Result, so a false return becomes a
        // logged failure.
        @JvmStatic
        public fun deleteRecursivelySafely(file: File): Result<Unit> =
            runCatching {
                require(FileDeleter.deleteRecursively(file)) { "Couldn't delete file/directory recursively" }
            }.also {
                CommonUtils2.logFailure(it, 6, "Failure while deleting file/directory recursively", null)
            }

        // Detects dependency cycles among the components and throws DependencyCycleException when
        // one exists. It only counts nodes and leaves the order of unsorted unchanged. Each
        // element is cast to ComponentSpec, so any other element type throws ClassCastException.
        @JvmStatic
        public fun sortByDependencies(unsorted: ArrayList<*>) {

            // Maps each provided type, plus a set flag, to the nodes that provide it. A component
            // gets one ComponentNode, shared across every key it provides.
            val componentsProvidingInterface: HashMap<ProviderKey, HashSet<ComponentNode>> = HashMap(unsorted.size)
            var allToposortedComponents = 0

            for (item in unsorted) {
                val component = item as ComponentSpec<*>
                val componentContainer = ComponentNode(component)
                for (anInterface in component.providedTypes) {
                    // Components of type 0 register under the key with the flag false; all other
                    // components register under the flag true.
                    val isValueComponent = component.type == 0
                    val componentsForInterface =
                        componentsProvidingInterface.getOrPut(ProviderKey(anInterface, !isValueComponent)) { HashSet() }
                    // A type-0 component that meets a non-empty set means another type-0 component
                    // already provides this type. Example: if A and B are both type 0 and both
                    // provide X, adding B throws. Components of other types can share a key.
                    if (componentsForInterface.isNotEmpty() && isValueComponent) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    componentsForInterface.add(componentContainer)
                }
            }

            for (nodes in componentsProvidingInterface.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies) {
                        // Only dependencies of injection kind 0 become edges, and one with
                        // cardinality 2 is looked up under the set key. A dependency with no
                        // provider is skipped rather than reported.
                        if (dependency.injectionKind == 0) {
                            val providers = componentsProvidingInterface[
                                ProviderKey(dependency.providedType, dependency.cardinality == 2),
                            ] ?: continue
                            for (provider in providers) {
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }

            // A node appears once here even when it provides several types, since the same object
            // is added from every set.
            val unverifiedDependencySet = HashSet<ComponentNode>()
            for (nodes in componentsProvidingInterface.values) {
                unverifiedDependencySet.addAll(nodes)
            }

            // Start from the components nothing depends on and peel them off one by one.
            val roots = HashSet<ComponentNode>()
            for (node in unverifiedDependencySet) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }

            // Each step takes one root, counts it, and removes it from the dependents of every
            // node it depends on. A node that loses its last dependent becomes a root. A node on a
            // cycle always keeps a dependent inside that cycle, so it is never taken.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)

                allToposortedComponents++

                for (dependentNode in node.dependencies) {
                    dependentNode.dependents.remove(node)
                    if (dependentNode.dependents.isEmpty()) {
                        roots.add(dependentNode)
                    }
                }
            }

            // Example: A depends on B and B depends on A. Neither starts as a root, so the count
            // stays 0, which differs from 2. Only nodes that still have both dependents and
            // dependencies are reported.
            if (allToposortedComponents != unsorted.size) {
                val componentsWithCycle = ArrayList<ComponentSpec<*>>()
                for (container in unverifiedDependencySet) {
                    if (container.dependents.isNotEmpty() && container.dependencies.isNotEmpty()) {
                        componentsWithCycle.add(container.component)
                    }
                }
                throw DependencyCycleException(componentsWithCycle)
            }
        }

        // Throws IllegalStateException for a recycled bitmap. Otherwise it returns
        // allocationByteCount; if that throws, it estimates width × height × bytes per pixel, so
        // 100 × 50 in RGB_565 gives 10000. A null or unlisted config counts as 4 bytes per pixel.
        @JvmStatic
        public fun getBitmapSize(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap " +
                    "[" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                bitmap.width * bitmap.height * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8
                    -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444
                    -> 2
                    Bitmap.Config.RGBA_F16
                    -> 8
                    else // Bitmap.Config.ARGB_8888
                    -> 4
                }
            }
        }

        // Puts the log folder under external files storage when that directory is known and
        // storage is mounted; otherwise under internal files. A null context falls back to the app
        // context, and with neither it returns null. When the folder is missing, create false
        // returns null, and create true makes the folder plus a .nomedia marker that media
        // scanners honor.
        @JvmStatic
        public fun getInstabugDir(context: Context?, create: Boolean): File? {
            var context = context
            if (context == null && ContextProvider.hasAppContext()) {
                context = ContextProvider.getAppContext()
            }

            return if (context != null) {
                val externalDir: File? = ArmDefaults.externalFilesDir.get(context) as File?

                val path: String = if (externalDir != null && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    try {
                        externalDir.absolutePath
                    } catch (nullPointer: NullPointerException) {
                        // A NullPointerException while reading the external path falls back to
                        // internal storage.
                        StateFlowFactory.getFilesDirPath(context)
                    }
                } else {
                    StateFlowFactory.getFilesDirPath(context)
                }

                val logsDir = File(StringUtils4.concat(path, "/instabug/"))
                if (!logsDir.exists()) {
                    if (!create) {
                        return null
                    }
                    logsDir.mkdirs()

                    // If creating .nomedia fails, the error is printed and the directory is still
                    // returned.
                    val nomedia = File(logsDir, ".nomedia")
                    try {
                        nomedia.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                logsDir
            } else {
                null
            }
        }

        // Uses the same context fallback as getInstabugDir, but always under internal files
        // storage. The folder and its .nomedia marker are created whenever the folder is missing.
        @JvmStatic
        public fun getInstabugRootDir(context: Context?): File? {
            var context: Context? = context
            if (context == null && ContextProvider.hasAppContext()) {
                context = ContextProvider.getAppContext()
            }
            if (context == null) {
                return null
            }

            val sb = StringUtils4.concat(StateFlowFactory.getFilesDirPath(context), "/instabug/")
            val dir = File(sb)
            if (!dir.exists()) {
                dir.mkdirs()

                val nomedia = File(dir, ".nomedia")
                try {
                    nomedia.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return dir
        }

        // Only builds the File; nothing is created on disk here, although getAutoRecordingDir
        // makes the parent directory. The name has millisecond precision, so two calls in the same
        // millisecond get the same name. Locale.ENGLISH keeps the digits ASCII whatever the device
        // locale.
        @JvmStatic
        public fun createAutoRecordingFile(context: Context): File {
            val directory = getAutoRecordingDir(context)

            val timeStamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS", Locale.ENGLISH).format(Date())

            val fileName = "auto-recording-$timeStamp.mp4"
            return File(directory, fileName)
        }

        // Builds auto_recording under the root directory, creating it and its .nomedia marker when
        // missing.
        @JvmStatic
        public fun getAutoRecordingDir(context: Context): File {
            val dir = File("${getInstabugRootDir(context)}/auto_recording/")
            if (!dir.exists()) {
                dir.mkdirs()
                // create .nomedia file in the new directory
                val nomedia = File(dir, ".nomedia")
                try {
                    nomedia.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return dir
        }

        @JvmStatic
        public fun getContextColor(color: Int): Int {
            // Returns -1 when no context is held or the context has been collected. Exceptions
            // from the resource lookup itself reach the caller.
            var colorOut = -1
            contextReference?.get()?.let {
                colorOut = ContextCompat.getColor(it, color)
            }
            return colorOut
        }

        @JvmStatic
        public fun getContextDimension(dimen: Int): Int {
            // Returns 0 when the context is gone. getDimensionPixelOffset truncates the dimension
            // to an int.
            var dimenOut = 0
            contextReference?.get()?.resources?.let {
                dimenOut = it.getDimensionPixelOffset(dimen)
            }
            return dimenOut
        }

        // getFieldOrThrow fails when the map has no __local_write_time__ field, so only call this
        // on values known to carry it.
        @JvmStatic
        public fun getLocalWriteTime(fieldValue: Item): com.google.protobuf.m =
            fieldValue.getMapValue().getFieldOrThrow("__local_write_time__").getTimestampValue()

        // The general form of getAutoRecordingDir: the same create-if-missing logic for any
        // dirName under the root directory.
        @JvmStatic
        public fun getSubDir(context: Context, dirName: String): File {
            val dir = File("${getInstabugRootDir(context)}/$dirName/")
            if (!dir.exists()) {
                dir.mkdirs()
                // create .nomedia file in the new directory
                val nomedia = File(dir, ".nomedia")
                try {
                    nomedia.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return dir
        }

        // Follows __previous_value__ links while the value found is itself a server timestamp. It
        // returns the first value that is not, or null when a link is missing. Example: A → B
        // (server timestamp) → C (plain) returns C.
        @JvmStatic
        public fun getPreviousValue(fieldValue: Item): Item? {
            val previousValue = fieldValue.getMapValue().getField("__previous_value__")
            // isServerTimestamp is false for null, so the !! branch runs only on a non-null value.
            return if (isServerTimestamp(previousValue)) getPreviousValue(previousValue!!) else previousValue
        }

        // Returns the stored type of key for the current uuid, or -1 when no row matches or the
        // query throws. openDatabase runs before try, so an exception there reaches the caller
        // instead of becoming -1.
        @JvmStatic
        public fun getUserAttributeType(key: String): Int {
            var dataType = -1
            val uuid = SdkCore.getUuid()
            val database = DatabaseManager.getInstance().openDatabase()
            val columns = arrayOf("type")
            val selectionBuilder = "key = ? AND uuid =? "
            // Only a stored key equal to the given key matches. Only the
            // first matching row's type is returned.
            val selectionArgs = arrayOf(key, uuid)

            try {
                val cursor = database.query("user_attributes_table", columns, selectionBuilder, selectionArgs, null)
                // use closes the cursor on every path. A null cursor leaves dataType at -1.
                cursor?.use {
                    if (it.count > 0) {
                        it.moveToFirst()
                        val dataTypeIndex = it.getColumnIndex("type")
                        dataType = it.getInt(dataTypeIndex)
                    }
                }
            } catch (e: Exception) {
                LogCore.logError("Failed to get UserAttribute type due to: ${e.message}", "BELMETOR-Core", e)
                // finally still runs after this return.
                return -1
            } finally {
                synchronized(database) {
                }
            }
            return dataType
        }
    }
}
