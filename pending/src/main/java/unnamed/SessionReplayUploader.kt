package unnamed

import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.Channel

/**
 * Uploads session replay data to the Amplitude server.
 *
 * @property config The configuration for the session replay.
 * @property storage The storage for session replay data.
 * @property dispatchers The dispatchers for scoped tasks.
 * @property logger The logger for logging messages.
 * @property throttler The throttler for managing upload bandwidth.
 */
internal class SessionReplayUploader(
    private val config: com.amplitude.android.sessionreplay.a,
    private val storage: SessionReplayStorage,
    private val dispatchers: ScopedDispatchers,
    private val logger: LoggerDelegate,
    private val throttler: UploadThrottle,
) {
    private val eventQueue = Channel<Any>(Channel.UNLIMITED)
    private val retryQueue = Channel<Any>(Channel.UNLIMITED)

    private var pendingEvents = emptyList<Any>()

    private val failureCount = AtomicInteger(0)
    private val lastUploadTime = AtomicLong(0L)
    private val retryCount = AtomicInteger(0)
    private val activeCount = AtomicInteger(1)
    private var paused = false
    private var stopped = false

    init {
        // The hook holds this instance, so it stays reachable until runtime shutdown.
        Runtime.getRuntime().addShutdownHook(ShutdownHook(this))
    }

    /**
     * A 200 response hands the block to PendingDataBlock and waits for it. It then records the
     * upload time and resets the retry count. Any other code keeps the block and increments the
     * retry count.
     */
    private suspend fun handleResponse(response: UploadResponse, id: String) {
        when (response.code) {
            HttpURLConnection.HTTP_OK -> {
                val task = PendingDataBlock(this, id)
                val job = dispatchers.launch(task)
                // Joining first means lastUploadTime is only set after the block work finishes.
                job.join()
                lastUploadTime.set(System.currentTimeMillis())
                retryCount.set(0)
            }
            else -> {
                logger.error("Error response: ${response.code}. Keeping data block for next upload attempt.")
                retryCount.incrementAndGet()
            }
        }
    }

    suspend fun onUploadResult(response: UploadResponse, id: String) {
        val code = response.code
        // Only a 4xx response whose body exactly matches this text counts as a sample rejection.
        // That block goes to SuspendTaskLambda and the retry count is left unchanged.
        if (code in 400..499 && response.body == "Session Not In Sample") {
            config.sessionReplayLogger.logEvent(DependencyFactory2.sampleRejectMessage)
            val task = SuspendTaskLambda(config, id)
            config.sessionReplayDispatchers.launch(task).join()
        } else {
            handleResponse(response, id)
        }
    }

    fun postEvents(uri: String, dataItems: ArrayList<Any>): UploadResponse {
        // These return a local response with code 4 before the uri is parsed or any request is
        // made.
        if (!config.captureEnabled) return UploadResponse("Session replay is disabled", 4)
        if (config.optOut) return UploadResponse("Session is opted out", 4)

        // The session id and sequence number are the last two dash-separated parts of the uri
        val parts = uri.split("-")
        val size = parts.size
        // For example, "x-1700000000-3" gives session 1700000000 and sequence 3. A uri without two
        // dash parts, or with non-numeric parts, throws.
        val sessionId = parts[size - 2].toLong()
        val sequenceNumber = parts[size - 1].toInt()
        // Out-of-sample sessions are rejected here, before any logging or network request.
        if (!config.sampler.isInSample(sessionId)) {
            return UploadResponse("Session not in sample", 4)
        }

        config.sessionReplayLogger.log(DiagnosticMessageLambda2(dataItems))

        if (config.internalOptions.logPayloads) {
            val logger = config.logger
            if (logger != null) {
                val sortedPayload = config.prettyGson.toJson(dataItems)
                logger.debug(sortedPayload)
            }
        }

        val service = config.sessionReplayServer
        val serverUrl = config.getServerUrl(config.serverZone)
        val apiKey = config.apiKey
        val deviceId = config.deviceId
        val library = config.library
        val appInfo = config.context.packageName
        val sampleRate = config.sampleRate

        val queries = listOf(
            QueryParam("device_id", deviceId),
            QueryParam("session_id", sessionId.toString()),
            QueryParam("seq_number", sequenceNumber.toString()),
            QueryParam("mobile_translation", "false"),
        )

        // The body wraps the events under version 2, which matches the X-Client-Version header.
        val requestBody = LoggingConfig.GSON.toJson(
            mapOf(
                "version" to 2,
                "events" to dataItems,
            ),
        )

        val headers = mapOf(
            "Content-Type" to "application/json",
            "Accept" to "*/*",
            "Authorization" to "Bearer $apiKey",
            "X-Client-Version" to 2.toString(),
            "X-Client-Bundle-Id" to appInfo,
            "X-Client-Sample-Rate" to sampleRate.toString(),
            "X-Sampling-Hash-Alg" to "xxhash32",
            "X-Client-Library" to library,
            "X-Client-Platform" to "Android",
        )

        val request = AuthRequest(
            "POST",
            serverUrl,
            requestBody,
            headers,
            queries,
            service.logger,
        )
        val response = request.execute()

        // Track the bytes uploaded per day
        val bandwidthThrottler = config.bandwidthThrottler
        val bytes = response.bytes
        // Zero-byte uploads are skipped. On the same day the bytes accumulate, for example 1000
        // plus 500 gives 1500. On another day the count restarts at this upload's bytes and the
        // date becomes today. The total is stored as today plus "|" plus the total.
        if (bandwidthThrottler.enabled && bytes != 0) {
            val today = UploadThrottle.dateFormat.format(Date())
            if (bandwidthThrottler.currentDate == today) {
                bandwidthThrottler.usedBytes += bytes
            } else {
                bandwidthThrottler.usedBytes = bytes
                bandwidthThrottler.currentDate = today
            }
            bandwidthThrottler.storage.write("upload-history", today + "|" + bandwidthThrottler.usedBytes)
        }

        config.sessionReplayLogger.log(MultiActionLambda(dataItems, response))

        return response
    }
}
