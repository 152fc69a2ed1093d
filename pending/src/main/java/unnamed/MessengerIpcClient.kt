/*
 * Holds four untyped slots (nextRequestId, context, executor, requestManager) whose contents
 * depend on which constructor built the instance, so several unrelated roles share one class.
 * Built from a Context and a scheduled executor, as getInstance does, it numbers IPC requests
 * under the instance lock and hands them to the current IpcConnection, replacing that connection
 * when it refuses a request. Built from a Supplier, it is an object pool; built from a
 * BillingReporter, it receives the billing override outcome through zza and zzb; built from an Int
 * alone, it collects ids for buildBatchUpdate. Each method casts the slots to the types its
 * matching constructor stored, so it must only be called on an instance built that way.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.util.Consumer
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.internal.play_billing.zzcs
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.tasks.Task
import io.getstream.chat.android.models.User
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier

public class MessengerIpcClient : zzcs {
    public var nextRequestId: Int = 0
    public val context: Any
    public val executor: Any
    public var requestManager: Any? = null

    /**
     * Stores all four values unchanged, so context and executor hold the lists passed in.
     */
    public constructor(
        nextRequestId: Int,
        requestManager: String?,
        context: ArrayList<*>,
        executor: ArrayList<*>,
    ) {
        this.nextRequestId = nextRequestId
        this.requestManager = requestManager
        this.context = context
        this.executor = executor
    }

    /**
     * Request ids start at 1 with a fresh IpcConnection bound to this client; the application
     * context is kept so the long-lived client does not retain a shorter-lived one.
     */
    public constructor(context: Context, executor: ScheduledExecutorService) {
        requestManager = IpcConnection(this)
        nextRequestId = 1
        this.executor = executor
        this.context = context.applicationContext
    }

    /**
     * In this role nextRequestId is the reporting code that zzb passes on, context receives a
     * positive override result, and executor is the fallback run when no override applies or the
     * call fails.
     */
    public constructor(
        requestManager: BillingReporter,
        nextRequestId: Int,
        context: Consumer<*>,
        executor: Runnable,
    ) {
        this.nextRequestId = nextRequestId
        this.context = context
        this.executor = executor
        this.requestManager = requestManager
    }

    /**
     * context becomes a zero-filled array of four ints.
     */
    public constructor(executor: ArrayList<*>, requestManager: ListHandler) {
        this.executor = executor
        this.requestManager = requestManager
        context = IntArray(4)
    }

    /**
     * Launches a background coroutine at once and passes it this instance; context is a
     * thread-safe queue and executor a flag starting true.
     */
    public constructor(nextRequestId: Int, source: EventSource) {
        this.nextRequestId = nextRequestId
        context = ConcurrentLinkedQueue<Any?>()
        executor = AtomicBoolean(true)
        CoroutineLauncher.launch(
            ScopeFactory.createScope(DispatcherHolder.backgroundDispatcher),
            null,
            null,
            CapturingSuspendLambda(source, this, null, 16),
            3,
        )
    }

    /**
     * Insertion-ordered sets that buildBatchUpdate reads as channel ids (context), message ids
     * (executor) and users (requestManager); adding a duplicate has no effect.
     */
    public constructor(nextRequestId: Int) {
        this.nextRequestId = nextRequestId
        context = LinkedHashSet<Any?>()
        executor = LinkedHashSet<Any?>()
        requestManager = LinkedHashSet<Any?>()
    }

    /**
     * The pool starts empty with nextRequestId at 0 as its cursor.
     */
    public constructor(executor: Supplier<*>, requestManager: java.util.function.Consumer<*>) {
        context = ArrayList<Any?>()
        this.executor = executor
        this.requestManager = requestManager
    }

    // Returns the next pooled item, creating and pooling a new one when all are in use
    public fun nextOrCreate(): Any? {
        // Items below the cursor have been handed out. Example: pool size 2 and cursor 2 calls the
        // supplier, the pool grows to 3 and the cursor becomes 3.
        val pool = context as ArrayList<Any?>
        if (nextRequestId < pool.size) {
            return pool[nextRequestId++]
        }

        val created = (executor as Supplier<*>).get()
        pool.add(created)
        nextRequestId++

        return created
    }

    /**
     * Starts a coroutine on the background dispatcher and passes it this instance.
     */
    public fun launchScheduledWork() {
        CoroutineLauncher.launch(
            ScopeFactory.createScope(DispatcherHolder.backgroundDispatcher),
            null,
            null,
            MultiTaskSuspendLambda3(19, this, null),
            3,
        )
    }

    public fun sendRequest(
        what: Int,
        obj: Bundle,
    ): Task<*> {
        val requestId: Int
        // The lock makes the read and increment one step, so concurrent callers never receive the
        // same id.
        synchronized(this) {
            requestId = this.nextRequestId++
        }

        // The final argument, 0 here and 1 in sendOneWay, is the only difference between the two
        // methods.
        val request = IpcRequest(requestId, what, obj, 0)
        return this.enqueue(request)
    }

    public fun sendOneWay(
        what: Int,
        obj: Bundle?,
    ): Task<*> {
        val requestId: Int
        synchronized(this) {
            requestId = this.nextRequestId++
        }

        val request = IpcRequest(requestId, what, obj, 1)
        return this.enqueue(request)
    }

    @Synchronized
    public fun enqueue(request: IpcRequest): Task<*> {
        // Level 3 equals Log.DEBUG.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing " + request.toString()
        }

        // When the current connection refuses the request, a new IpcConnection becomes the current
        // one for later calls and receives this request. The caller gets the request's task either
        // way.
        if (!(this.requestManager as IpcConnection).trySend(request)) {
            val connection = IpcConnection(this)
            this.requestManager = connection
            connection.trySend(request)
        }

        return request.completionSource.task
    }

    /**
     * Reports code 28 as a failed override call, with a timeout tagged apart from any other
     * exception, then runs the fallback so the caller continues without an override.
     */
    public override fun zza(exception: Throwable) {
        val reporter = requestManager as BillingReporter
        if (exception is TimeoutException) {
            reporter.reportResult(28, BillingResults.OVERRIDE_CALL_FAILED, zzie.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT)
            com.google.android.gms.internal.play_billing.zzc.zzo(
                "BillingClientTesting",
                "Asynchronous call to Billing Override Service timed out.",
                exception,
            )
        } else {
            reporter.reportResult(28, BillingResults.OVERRIDE_CALL_FAILED, zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION)
            com.google.android.gms.internal.play_billing.zzc.zzo(
                "BillingClientTesting",
                "An error occurred while retrieving billing override.",
                exception,
            )
        }
        (executor as Runnable).run()
    }

    /**
     * The result must be an Int. A positive value is reported under the code held in nextRequestId
     * and delivered to the consumer; 0 or a negative value only runs the fallback.
     */
    public override fun zzb(result: Any?) {
        val overrideVersion = result as Int
        val reporter = requestManager as BillingReporter

        if (overrideVersion > 0) {
            val reportingParams = nextRequestId
            val result = BillingResults.create(overrideVersion, "Billing override value was set by a license tester.")
            reporter.reportResult(
                reportingParams,
                result,
                zzie.LICENSE_TESTER_BILLING_OVERRIDE,
            )
            (context as Consumer<Any?>).accept(result)
        } else {
            (executor as Runnable).run()
        }
    }

    /**
     * Inserts the collected users first, then loads messages and channels by the collected ids and
     * keys each by id; associateBy keeps the last element for a repeated key. The maps are copied
     * into LinkedHashMaps for the updater.
     */
    public suspend fun buildBatchUpdate(
        currentState: GlobalState,
        globalState: ChatClientHolder,
        messages: String,
    ): EventBatchUpdater {
        val users = requestManager as LinkedHashSet<User>

        globalState.userRepository.insertUsers(users)

        val messageIds = executor as LinkedHashSet<String>
        val messageIdsList = messageIds.toList()

        val resultMessages = globalState.messageRepository.selectMessages(messageIdsList, true)
        val messagesMap =
            resultMessages.associateBy { message -> message.id }

        val channelIds = context as LinkedHashSet<String>
        val channelIdsList = channelIds.toList()
        val resultChannels = globalState.selectChannels(channelIdsList, null)

        val channelsMap =
            resultChannels.associateBy { chn -> chn.cid }

        if (ChatLogging.validator.isLoggable(LogPriority.VERBOSE, "Chat:EventBatchUpdate")) {
            ChatLogging.logger.log(
                LogPriority.VERBOSE,
                "Chat:EventBatchUpdate",
                "[builder.build] id: $nextRequestId, messageMap.size: ${messagesMap.size}, " +
                    "channelMap.size: ${channelsMap.size}",
                null,
            )
        }

        val usersMap = users.associateBy { user -> user.id }

        return EventBatchUpdater(
            nextRequestId,
            messages,
            currentState,
            globalState,
            LinkedHashMap(channelsMap),
            LinkedHashMap(messagesMap),
            LinkedHashMap(usersMap),
        )
    }

    public companion object {
        @JvmField
        public var instance: MessengerIpcClient? = null

        /**
         * Creates the shared client on the first call under the companion lock; later calls return
         * it and ignore their context. Its executor has one named thread and cannot be
         * reconfigured through the returned reference.
         */
        @JvmStatic
        @Synchronized
        public fun getInstance(context: Context): MessengerIpcClient {
            if (instance == null) {
                com.google.android.gms.internal.cloudmessaging.zze.zza()
                instance = MessengerIpcClient(
                    context,
                    Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient")),
                    ),
                )
            }
            return instance!!
        }
    }
}
