/*
 * Bundles many unrelated roles into one class, and the constructor used picks the role. Each
 * constructor fixes kind and fills the two untyped slots, primary and secondary; each method casts
 * those slots back to the types its constructor stored, so a method only works on an instance
 * built for it. The roles include a linked queue (offer, poll, isEmpty, clear), a per-thread
 * object pool (obtain, recycle), a URL normaliser with its percent-encoding helpers, a validated
 * header list, a scheduled-task handle, GraphQL event and topic paging into local DAOs and state,
 * chat message storage, screen-recording error handling and credential callbacks. Within one role
 * the methods talk only through the two slots; for example, offer swaps nodes into the reference
 * in primary that poll and isEmpty compare against.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity
import io.getstream.chat.android.models.Message
import java.io.UnsupportedEncodingException
import java.lang.ref.SoftReference
import java.net.IDN
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Duration
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier

/**
 * Methods do not check kind before casting, so calling one on an instance built by another
 * constructor throws ClassCastException, or NullPointerException where a non-null cast meets an
 * empty slot.
 */
class MultiPurposeHolder : ItemsProvider, Callback2, RequestBuilder4, TaskQueue2, Cancellable,
    ResultSink, Startable, Connectable, Buildable, Clearable, Dispatchable {
    /**
     * Set once per constructor; toString is the only method that branches on it, and the Int
     * constructor uses it to choose which structures to create.
     */
    val kind: Int
    /**
     * Meaning depends on the role, e.g. the producer-side reference to the newest node for the
     * queue, the head task for addTask, or the thread-local pool for obtain and recycle.
     */
    var primary: Any? = null
    /**
     * The partner of primary, e.g. the consumer-side reference to the last consumed node for the
     * queue, the tail task for addTask, or the Supplier that fills an empty pool.
     */
    var secondary: Any? = null

    /**
     * Only kind is set here; both slots stay null until setUrl or a direct field write fills them,
     * which createRequest checks for.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores both values unchanged, so it suits roles without their own constructor, such as the
     * kind-26 pairing of a FailureSource with a Throwable that toString prints.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * The slots are filled in reverse of the parameter order: the service goes to secondary and
     * the action to primary, which is what onError casts.
     */
    constructor(j: ScreenRecordingService, i: CrashAction) {
        val kind = 18
        this.kind = kind
        this.secondary = j
        this.primary = i
    }

    constructor(context: Context) {
        this.kind = 20
        this.primary = context
        // Kotlin's lazy runs the WeakHolder initializer on the first resolveValue call only; later
        // calls return the cached result, which resolveValue casts to String.
        this.secondary = lazy(WeakHolder(this, 8))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds with no branch of their own, such as 0, fall to the else branch and get the main
        // looper plus a Handler bound to it.
        when (kind) {
            7 -> {
                this.primary = AtomicReference<Any?>()
                this.secondary = ArrayMap<Any?, Any?>()
            }
            // Both queue references start on the same empty sentinel node, so isEmpty is true and
            // poll returns null until the first offer links a node after it.
            8 -> {
                val reference = AtomicReference<Any?>()
                this.primary = reference
                val reference2 = AtomicReference<Any?>()
                this.secondary = reference2
                val node = LinkedQueueNode()
                reference2.lazySet(node)
                reference.getAndSet(node)
            }
            11 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = BufferFactory.withCapacity(255)
            }
            // addHeader appends to the entries of this HeaderList as flat name/value pairs.
            15 -> {
                this.secondary = HeaderList(2)
            }
            // primary keeps the keys in first-registration order and secondary maps each key to
            // its list; getListFor fills both and findSubscribers walks them in that order.
            17 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            else -> {
                val mainLooper = Looper.getMainLooper()
                this.primary = mainLooper
                this.secondary = Handler(mainLooper)
            }
        }
    }

    constructor(postDao: PostDao, commentsDao: CommentsDao) {
        this.kind = 14
        this.primary = postDao
        this.secondary = commentsDao
    }

    constructor(pagesDao: PagesDao, mentionsState: MutableStateHolder) {
        this.kind = 3
        this.primary = pagesDao
        this.secondary = mentionsState
    }

    constructor(createPostLocalDataSource: CreatePostLocalDataSource, topicRemoteDataSource: TopicRemoteDataSource) {
        this.kind = 28
        this.primary = createPostLocalDataSource
        this.secondary = topicRemoteDataSource
    }

    /**
     * writeWithTimeout later reads the storage from primary and the timeout from secondary.
     */
    constructor(storage: EventStorage, factory: BufferFactory, timeout: Duration) {
        this.kind = 21
        this.primary = storage
        this.secondary = timeout
    }

    constructor(url: URL) {
        val kind = 29
        this.kind = kind
        this.primary = url
        // secondary stays null when the URL has no query, and normalizeUrl takes a null secondary
        // to mean no '?' part.
        if (url.query != null) {
            this.secondary = StringBuilderPool.obtain().append((this.primary as URL).query)
        }
    }

    constructor(supplier: Supplier<*>) {
        this.kind = 23
        this.secondary = supplier
        // obtain and recycle call get().get() on this value, so the initial value made by
        // DataFetcher2(22) must be a SoftReference, or a cast fails on first use.
        this.primary = ThreadLocal.withInitial(DataFetcher2(22))
    }

    constructor(messageRepository: ChatRepository2, userRepository: ChatRepository2) {
        this.kind = 27
        this.primary = messageRepository
        this.secondary = userRepository
    }

    constructor(logicProvider: LogicProvider, queryingChannelsFree: StateHolderImpl) {
        this.kind = 13
        this.primary = logicProvider
        this.secondary = queryingChannelsFree
    }

    /**
     * Both slots hold the same read-only list of binders in a fixed order; getItems hands it out.
     * Nine entries are always present and two depend on style flags, so the list has 9 to 11
     * entries.
     */
    constructor(
        dateFormatter: DateFormatter,
        isDirectMessage: BooleanProvider,
        messageListViewStyle: MessageListViewStyle,
        showAvatarPredicate: ShowAvatarPredicate,
        messageBackgroundFactory: MessageBackgroundFactory,
        deletedMessageVisibility: BooleanProvider,
        isCurrentUserBanned: BooleanProvider
    ) {
        this.kind = 5

        val backgroundBinder = MessageBackgroundBinder(messageBackgroundFactory)
        val itemStyle = messageListViewStyle.itemStyle
        val styledBinder3 = StyledItemBinder(itemStyle, 3)
        val defaultBinder = DefaultItemBinder()
        val styledBinder0 = StyledItemBinder(itemStyle, 0)
        val styledBinder1 = StyledItemBinder(itemStyle, 1)
        val avatarDelegate = MessageBindingDelegate(showAvatarPredicate)
        val statusDecorator = DeliveryStatusIconDecorator(itemStyle, isCurrentUserBanned)
        val optionalStyleBinder = OptionalStyleBinder(itemStyle)
        // The binder is always constructed but goes into the list only when the style enables it.
        val optionalStyleBinderOrNull: OptionalStyleBinder? =
            if (messageListViewStyle.optionalStyleEnabled) optionalStyleBinder else null
        val secondaryDelegate = MessageBindingDelegate(messageListViewStyle.secondaryAvatarPredicate)
        val dateInfoBinder = DateInfoBinder(
            dateFormatter, isDirectMessage, messageListViewStyle, deletedMessageVisibility,
            messageListViewStyle.dateInfoOption
        )
        val styledBinder2 = StyledItemBinder(itemStyle, 2)
        // Disabled entries are null and left out of the list.
        this.primary = listOfNotNull(
            backgroundBinder, styledBinder3, defaultBinder, styledBinder0, styledBinder1, avatarDelegate,
            statusDecorator, optionalStyleBinderOrNull, secondaryDelegate, dateInfoBinder,
            if (messageListViewStyle.trailingBinderEnabled) styledBinder2 else null
        )
        this.secondary = this.primary
    }

    constructor(orientation: Orientation, bounds: Rect) {
        this.kind = 24
        this.primary = orientation
        this.secondary = bounds
    }

    constructor(task: ScheduledTask, future: ScheduledFuture<*>) {
        val kind = 25
        this.kind = kind
        this.primary = task
        CommonUtils.requireNonNull(future, "future")
        this.secondary = future
    }

    /**
     * Any result that is not a SuccessResult2 returns without writing. For a success, the users of
     * every message are gathered into one list and stored in the user repository before the
     * messages are inserted with false as the second argument.
     */
    suspend fun processMessages(result: ChatResult) {
        if (result !is SuccessResult2) {
            return
        }
        val messages = result.value as List<Message>
        val userRepository = secondary as ChatRepository2
        val users = ArrayList<Any?>()
        for (message in messages) {
            CollectionUtils.addAllTo(MessageUtils.usersOf(message), users)
        }
        userRepository.users.insertUsers(users)
        (primary as ChatRepository2).insertMessages(messages, false)
    }

    /**
     * Holds at most 12 spare instances per thread; once 12 are held, further instances are
     * dropped. A null instance makes ArrayDeque.push throw NullPointerException.
     */
    fun recycle(instance: Any?) {
        val threadLocal = primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>
        var deque = threadLocal.get().get()
        // The SoftReference may be cleared under memory pressure, which loses the pooled
        // instances; a fresh empty deque then takes its place.
        if (deque == null) {
            deque = ArrayDeque()
            threadLocal.set(SoftReference(deque))
        }
        if (deque.size < 12) {
            deque.push(instance)
        }
    }

    fun setUrl(url: ParsedUrl) {
        this.primary = url
    }

    /**
     * With no recorder on the service it removes the foreground notification and stops the
     * service. Otherwise the stored action picks the path: STOP_DELETE runs RecorderPathTask on
     * the background executor with the recorder's output path, STOP_KEEP calls stopAndKeep
     * directly, and STOP_TRIM_KEEP submits a RecorderTask while holding the recorder's monitor.
     * Any other action does nothing.
     */
    override fun onError(e: Throwable) {
        val service = secondary as ScreenRecordingService
        if (service.j == null) {
            service.stopForeground(true)
            (secondary as ScreenRecordingService).stopSelf()
            return
        }
        when (primary as CrashAction) {
            CrashAction.STOP_DELETE -> {
                val recorder = (secondary as ScreenRecordingService).j
                val path = recorder.outputPath
                BackgroundExecutor.execute(RecorderPathTask(recorder, path, 10))
            }
            CrashAction.STOP_KEEP ->
                (secondary as ScreenRecordingService).j.stopAndKeep()
            CrashAction.STOP_TRIM_KEEP -> {
                val recorder = (secondary as ScreenRecordingService).j
                RecordingSettings.getInstance()
                CoreSettings.getInstance()
                synchronized(recorder) {
                    BackgroundExecutor.execute(RecorderTask(recorder, 24))
                }
            }
            else -> {
            }
        }
    }

    override fun getItems(): List<*> {
        return secondary as List<*>
    }

    /**
     * Asks the registry in primary to create the entry for the default key and the string key held
     * in secondary, then casts the result.
     */
    override fun build(): BuildResult {
        val registry = primary as ObjectRegistry
        val key = secondary as String
        return registry.create(RegistryKeys.DEFAULT_KEY, key) as BuildResult
    }

    override fun resolveValue(): String {
        return (secondary as Lazy<*>).value as String
    }

    /**
     * Stops as soon as a poll returns null, or when the queue reports empty right after a poll
     * that returned an item.
     */
    override fun clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * Builds a singly linked task chain with the head in primary and the tail in secondary. The
     * first task becomes both; each later task is linked from the old tail and then becomes the
     * tail.
     */
    fun addTask(task: QueuedTask) {
        if ((primary as QueuedTask?) == null) {
            primary = task
        }
        val last = secondary as QueuedTask?
        if (last != null) {
            last.next = task
        }
        secondary = task
    }

    /**
     * The pool is last-in, first-out per thread: after recycle(a) and recycle(b), obtain returns
     * b, then a, then a new value from the Supplier. A pool is never shared across threads, so
     * obtaining on one thread ignores instances recycled on another.
     */
    fun obtain(): Any? {
        val threadLocal = primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>
        var deque = threadLocal.get().get()
        if (deque == null) {
            deque = ArrayDeque()
            threadLocal.set(SoftReference(deque))
        }
        return if (!deque.isEmpty()) {
            deque.pop()
        } else {
            (secondary as Supplier<*>).get()
        }
    }

    /**
     * Throws IllegalStateException unless setUrl has stored a URL; the request is built from this
     * holder.
     */
    fun createRequest(): RequestData {
        if ((primary as ParsedUrl?) == null) throw IllegalStateException("url == null")
        return RequestData(this@MultiPurposeHolder)
    }

    /**
     * Rebuilds the URL as ASCII text. The host is percent-decoded and then converted with
     * IDN.toASCII; scheme, user info, host and port are rendered through URI with no path, query
     * or fragment. The path and fragment are encoded with spaces as %20, and the stored query with
     * spaces as '+'. On success the result replaces primary; on any of the three caught exceptions
     * primary is returned unchanged. A bad percent escape in the host makes URLDecoder throw
     * IllegalArgumentException, which is not caught here.
     */
    fun normalizeUrl(): URL {
        return try {
            val url = primary as URL
            val sb = StringBuilderPool.obtain()
            // A port of -1, meaning none, is treated by the URI constructor as undefined, so no
            // ':port' is written.
            sb.append(URI(url.protocol, url.userInfo, IDN.toASCII(decode(url.host)), url.port, null as String?, null as String?, null as String?).toASCIIString())
            appendEncoded(url.path, sb, false)
            (secondary as StringBuilder?)?.let {
                sb.append('?')
                appendEncoded(it.toString(), sb, true)
            }
            if (url.ref != null) {
                sb.append('#')
                appendEncoded(url.ref, sb, false)
            }
            primary = URL(StringBuilderPool.toStringAndRelease(sb))
            primary as URL
        } catch (e: MalformedURLException) {
            primary as URL
        } catch (e: URISyntaxException) {
            primary as URL
        } catch (e: UnsupportedEncodingException) {
            primary as URL
        }
    }

    /**
     * The flag is set before the future is cancelled, so isRunning reports false at once.
     * cancel(false) does not interrupt a run already in progress.
     */
    fun cancel2() {
        (primary as ScheduledTask).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The queue is empty when the last consumed node is also the newest node a producer has
     * swapped in. During an offer that has swapped but not yet linked, this returns false and poll
     * spins briefly.
     */
    override fun isEmpty(): Boolean {
        return (secondary as AtomicReference<*>).get() as LinkedQueueNode? === (primary as AtomicReference<*>).get() as LinkedQueueNode?
    }

    /**
     * Waits up to the stored timeout for the write. A write still pending then becomes a new
     * failed result with a TimeoutException; a failure with a cause becomes a new failed result
     * carrying that cause. A failure without a cause returns the shared FAILURE and success
     * returns SUCCESS. For a 5-second timeout the message reads "Storage write timed out after
     * 5000ms".
     */
    fun writeWithTimeout(collection: Collection<*>): CompletableResult {
        val result = (primary as EventStorage).write(collection)
        val timeout = secondary as Duration
        result.await(timeout.toMillis(), TimeUnit.MILLISECONDS)
        if (!result.isComplete()) {
            val e = TimeoutException("Storage write timed out after " + timeout.toMillis() + "ms")
            val failed = CompletableResult()
            failed.fail(e)
            return failed
        }
        if (!result.isSuccess()) {
            val e = result.failureCause()
            if (e != null) {
                val failed = CompletableResult()
                failed.fail(e)
                return failed
            }
            return CompletableResult.FAILURE
        }
        return CompletableResult.SUCCESS
    }

    /**
     * Fetches the first page of hosting events (an empty cursor), stores the events through
     * saveEvents, then saves the page row, its cursor update and the refreshed hosting list, all
     * under the hosting_events_pagination key.
     */
    suspend fun syncHostingEvents() {
        val localDataSource = primary as MyEventsLocalDataSource
        val remoteDataSource = secondary as MyEventsRemoteDataSource
        val response = ((remoteDataSource as MyEventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(HostingEventsQuery(CommonUtils.optionalOf(null)))
        val eventsPage = (ResponseUtils.requireData(response as GraphQlResponse) as HostingEventsData).events
        val events = saveEvents(eventsPage.connection)
        val hostingEvents = events.map { HostingEventsEntity(it.id) }
        val pageInfo = eventsPage.connection.pagination.pageInfo
        val pageEntity = PageEntity("hosting_events_pagination")
        val dataSource = localDataSource as MyEventsLocalDataSourceImpl
        (dataSource.dao as MyEventsCategoryDao).savePage(pageEntity)
        val update = PageCursorUpdate("hosting_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage, eventsPage.totalCount)
        (dataSource.dao as MyEventsCategoryDao).updatePageCursor(update)
        (dataSource.dao as MyEventsCategoryDao).refreshHostingEvents(hostingEvents)
    }

    /**
     * Same flow as syncHostingEvents for past events, under past_events_pagination; it also clears
     * that key's loading-more flag at the end.
     */
    suspend fun syncPastEvents() {
        val localDataSource = primary as MyEventsLocalDataSource
        val remoteDataSource = secondary as MyEventsRemoteDataSource
        val response = ((remoteDataSource as MyEventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(PastEventsQuery(CommonUtils.optionalOf(null)))
        val eventsPage = (ResponseUtils.requireData(response as GraphQlResponse) as PastEventsData).events
        val events = saveEvents(eventsPage.connection)
        val pastEvents = events.map { PastEventsEntity(it.id) }
        val pageInfo = eventsPage.connection.pagination.pageInfo
        val pageEntity = PageEntity("past_events_pagination")
        val dataSource = localDataSource as MyEventsLocalDataSourceImpl
        (dataSource.dao as MyEventsCategoryDao).savePage(pageEntity)
        val update = PageCursorUpdate("past_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage, eventsPage.totalCount)
        (dataSource.dao as MyEventsCategoryDao).updatePageCursor(update)
        (dataSource.dao as MyEventsCategoryDao).refreshPastEvents(pastEvents)
        dataSource.setLoadingMore(PageLoadingMoreUpdate("past_events_pagination", false))
    }

    /**
     * Raises the loading-more flag, then continues from the stored end cursor. With no stored page
     * the cursor is null and the query runs like a first page. Rows are saved as an appended list
     * rather than refreshed. The flag is cleared only on the normal path; an exception from the
     * query or a DAO call propagates with the flag still set.
     */
    suspend fun loadMoreHostingEvents() {
        val localDataSource = primary as MyEventsLocalDataSource
        val loadingUpdate = PageLoadingMoreUpdate("hosting_events_pagination", true)
        val dataSource = localDataSource as MyEventsLocalDataSourceImpl
        dataSource.setLoadingMore(loadingUpdate)
        val remoteDataSource = secondary as MyEventsRemoteDataSource
        val storedPage = (dataSource.dao as MyEventsCategoryDao).getPage("hosting_events_pagination")
        val cursor = storedPage?.endCursor
        val response = ((remoteDataSource as MyEventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(HostingEventsQuery(CommonUtils.optionalOf(cursor)))
        val data = ResponseUtils.requireData(response as GraphQlResponse) as HostingEventsData
        val events = saveEvents(data.events.connection)
        val hostingEvents = events.map { HostingEventsEntity(it.id) }
        val eventsPage = data.events
        val pageInfo = eventsPage.connection.pagination.pageInfo
        val update = PageCursorUpdate("hosting_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage, eventsPage.totalCount)
        (dataSource.dao as MyEventsCategoryDao).updatePageCursor(update)
        (dataSource.dao as MyEventsCategoryDao).saveHostingEventsList(hostingEvents)
        dataSource.setLoadingMore(PageLoadingMoreUpdate("hosting_events_pagination", false))
    }

    /**
     * Mirror of loadMoreHostingEvents for past events under the past_events_pagination key, with
     * the same flag handling on exceptions.
     */
    suspend fun loadMorePastEvents() {
        val localDataSource = primary as MyEventsLocalDataSource
        val loadingUpdate = PageLoadingMoreUpdate("past_events_pagination", true)
        val dataSource = localDataSource as MyEventsLocalDataSourceImpl
        dataSource.setLoadingMore(loadingUpdate)
        val remoteDataSource = secondary as MyEventsRemoteDataSource
        val storedPage = (dataSource.dao as MyEventsCategoryDao).getPage("past_events_pagination")
        val cursor = storedPage?.endCursor
        val response = ((remoteDataSource as MyEventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(PastEventsQuery(CommonUtils.optionalOf(cursor)))
        val data = ResponseUtils.requireData(response as GraphQlResponse) as PastEventsData
        val events = saveEvents(data.events.connection)
        val pastEvents = events.map { PastEventsEntity(it.id) }
        val eventsPage = data.events
        val pageInfo = eventsPage.connection.pagination.pageInfo
        val update = PageCursorUpdate("past_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage, eventsPage.totalCount)
        (dataSource.dao as MyEventsCategoryDao).updatePageCursor(update)
        (dataSource.dao as MyEventsCategoryDao).savePastEventsList(pastEvents)
        dataSource.setLoadingMore(PageLoadingMoreUpdate("past_events_pagination", false))
    }

    /**
     * Nulls are rejected so that a null from poll can only mean empty. getAndSet swaps the new
     * node in as the newest atomically, so concurrent offers each get a distinct predecessor.
     * Linking the predecessor to the new node is a separate lazySet, which leaves a short gap that
     * poll waits out.
     */
    override fun offer(value: Any?): Boolean {
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = LinkedQueueNode()
        node.item = value
        ((primary as AtomicReference<Any?>).getAndSet(node) as LinkedQueueNode).lazySet(node)
        return true
    }

    /**
     * The incoming result is ignored; the credentials captured in secondary go to the callback of
     * the request in primary.
     */
    override fun onSuccess(result: Any?) {
        ((primary as AuthRequest).callback as CredentialsCallback).onSuccess(secondary as Credentials)
    }

    /**
     * Registers the key once, keeping first-seen order, and creates its list on first request. A
     * null key is accepted by both collections. The returned list is the live one, so changes made
     * to it after return are not covered by this lock.
     */
    @Synchronized
    fun getListFor(key: String?): MutableList<Any?> {
        if (!(primary as ArrayList<String?>).contains(key)) {
            (primary as ArrayList<String?>).add(key)
        }
        val lists = secondary as HashMap<String?, MutableList<Any?>>
        var list = lists[key]
        if (list == null) {
            list = ArrayList()
            lists[key] = list
        }
        return list
    }

    /**
     * Takes the item from the node after the last consumed one, clears that node's item, and makes
     * the node the new sentinel. null is returned only when no node is linked and the producer
     * reference still points at the current node.
     */
    override fun poll(): Any? {
        val consumer = secondary as AtomicReference<LinkedQueueNode?>
        val current = consumer.get() as LinkedQueueNode
        val next = current.get() as LinkedQueueNode?
        if (next != null) {
            val item = next.item
            next.item = null
            consumer.lazySet(next)
            return item
        }
        if (current !== (primary as AtomicReference<*>).get() as LinkedQueueNode?) {
            // A producer has swapped the head but not linked it yet; spin until it does.
            var linked: LinkedQueueNode?
            do {
                linked = current.get() as LinkedQueueNode?
            } while (linked == null)
            val item = linked.item
            linked.item = null
            consumer.lazySet(linked)
            return item
        }
        return null
    }

    /**
     * A mapping matches when its fromClass is dataClass or a supertype of it, and its toClass is
     * resultClass or a subtype of it. For example, an Object-to-String mapping matches dataClass
     * Integer with resultClass CharSequence. Each toClass appears once, in the order first found
     * across keys taken in registration order.
     */
    @Synchronized
    fun findSubscribers(dataClass: Class<*>, resultClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (key in primary as ArrayList<String>) {
            val mappings = (secondary as HashMap<String, List<*>>)[key] ?: continue
            for (mapping in mappings as List<ClassMapping>) {
                if (mapping.fromClass.isAssignableFrom(dataClass) && resultClass.isAssignableFrom(mapping.toClass) &&
                    !result.contains(mapping.toClass)
                ) {
                    result.add(mapping.toClass)
                }
            }
        }
        return result
    }

    /**
     * A null edges list, edge or node fails on the !! with NullPointerException. All mapped
     * entities are written in one insertOrUpdate call and returned, so callers can build their
     * list rows from the ids.
     */
    fun saveEvents(connection: EventConnection): ArrayList<EventEntity> {
        val edges = connection.edges!! as Iterable<EventEdge?>
        val events = ArrayList<EventEntity>()
        for (edge in edges) {
            val node = edge!!.node!!
            events.add(EventMappers.toEventEntity(node.event))
        }
        val dataSource = primary as MyEventsLocalDataSourceImpl
        (dataSource.dao as MyEventsCategoryDao).insertOrUpdate(events)
        return events
    }

    /**
     * The handler sees every result first. A Failure is then also logged at ERROR, if the logger's
     * validator allows that priority for its tag, and pushed into the error state as an
     * ErrorEvent.
     */
    override fun accept2(response: ChatResult) {
        (primary as ResponseHandler).invoke(response)

        if (response is Failure) {
            val error = response.error
            val reporter = secondary as ErrorReporter
            val message = error.describe()
            val logger = reporter.logger()
            val validator = logger.validator
            val tag = logger.tag
            val priority = LogPriority.ERROR
            if (validator.isLoggable(priority, tag)) {
                logger.output.log(priority, tag, message, null)
            }
            val errorState = reporter.errorState
            errorState.updateState(null, ErrorEvent(error))
        }
    }

    fun addHeader(name: String, value: String?) {
        val entries = (secondary as HeaderList).entries

        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header name: %s",
                        c.code, i, name
                    )
                )
            }
        }

        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in value.indices) {
            val c = value[i]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(
                        Locale.US,
                        "Unexpected char %#04x at %d in header value: %s",
                        c.code, i, value
                    )
                )
            }
        }

        // Drop any earlier name/value pair with the same name.
        var i = 0
        // Entries alternate name and value. After a case-insensitive match removes a pair, i is
        // stepped back so the same index is checked again. Adding "Accept" = "a" and then "accept"
        // = "b" leaves only accept = b.
        while (i < entries.size) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                i -= 2
            }
            i += 2
        }

        entries.add(name)
        // Control characters were rejected above, so this trim only strips leading and trailing
        // spaces.
        entries.add(value.trim { it <= ' ' })
    }

    /**
     * For kind 26 the text is the failure source, then ": ", then the throwable as
     * ThrowableFormatter renders it; all other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            26 -> {
                val builder = StringBuilder().append(primary as FailureSource).append(": ")
                ThrowableFormatter.format(secondary as Throwable, builder)
            }
            else -> super.toString()
        }
    }

    fun isRunning(): Boolean {
        val task = primary as ScheduledTask
        return !task.completed && !task.cancelled
    }

    /**
     * Does nothing when the state has no audienceId. Otherwise it loads the first page with a null
     * cursor, keeps the first topic seen for each id, saves the page row with pagination fields
     * (hasNextPage is false when page info is absent), and replaces the state's topics.
     */
    suspend fun loadTopicsAudience() {
        val localDataSource = primary as CreatePostLocalDataSource
        val audienceId = (((localDataSource as CreatePostLocalDataSourceImpl).state as StateHolderImpl).value as CreatePostState).audienceId
            ?: return
        val topicRemoteDataSource = secondary as TopicRemoteDataSource
        val response = (topicRemoteDataSource as TopicRemoteDataSourceImpl).fetchTopics(audienceId, null)
        val topicsPage = (ResponseUtils.requireData(response as GraphQlResponse) as TopicsData).topics
        val pageInfo = if (topicsPage != null) topicsPage.connection.pagination.pageInfo else null
        val edges = if (topicsPage != null) topicsPage.connection.edges else null
        val topics: List<Topic> = if (topicsPage != null && edges != null) {
            (edges as Iterable<TopicEdge?>).map { edge -> edge!!.node!!.topic }
        } else {
            emptyList()
        }
        val distinctTopics = topics.distinctBy { it.id }
        val pageEntity = PageEntity(
            "topics_audience_pagination", 0, pageInfo?.endCursor,
            pageInfo != null && pageInfo.hasNextPage
        )
        val dataSource = localDataSource as CreatePostLocalDataSourceImpl
        (dataSource.pagesDao as PagesDao).savePage(pageEntity)
        val state = dataSource.state as MutableStateHolder
        // Retries the copy until compareAndSet succeeds, so a concurrent change to other state
        // fields is kept rather than overwritten.
        do {
            val stateHolder = state as StateHolderImpl
            val current = stateHolder.value
        } while (!stateHolder.compareAndSet(current, (current as CreatePostState).copy(topics = distinctTopics)))
    }

    /**
     * Raises the loading-more flag, fetches the page after the stored end cursor, and puts fetched
     * topics before existing ones. distinctBy keeps the first of each id, so a fetched topic wins
     * a clash: new [B2, C] plus existing [A, B], where B2 shares B's id, gives [B2, C, A]. The
     * saved page row carries a trailing false, and the state receives the merged list through
     * setTopics.
     */
    suspend fun loadMoreTopicsAudience() {
        val localDataSource = primary as CreatePostLocalDataSource
        val dataSource = localDataSource as CreatePostLocalDataSourceImpl
        val audienceId = ((dataSource.state as StateHolderImpl).value as CreatePostState).audienceId
            ?: return
        val loadingUpdate = PageLoadingMoreUpdate("topics_audience_pagination", true)
        (dataSource.pagesDao as PagesDao).updateLoadingMore(loadingUpdate)
        val storedPage = (dataSource.pagesDao as PagesDao).getPage("topics_audience_pagination")
        val topicRemoteDataSource = secondary as TopicRemoteDataSource
        val cursor = storedPage?.endCursor
        val response = (topicRemoteDataSource as TopicRemoteDataSourceImpl).fetchTopics(audienceId, cursor)
        val data = ResponseUtils.requireData(response as GraphQlResponse) as TopicsData
        val topicsPage = data.topics
        val pageInfo = if (topicsPage != null) topicsPage.connection.pagination.pageInfo else null
        // This first mapping is not used; the edges are mapped again below.
        val firstEdges = if (topicsPage != null) topicsPage.connection.edges else null
        if (topicsPage != null && firstEdges != null) {
            (firstEdges as Iterable<TopicEdge?>).map { edge -> edge!!.node!!.topic }
        } else {
            emptyList<Topic>()
        }
        val topicsPage2 = data.topics
        val edges = if (topicsPage2 != null) topicsPage2.connection.edges else null
        val newTopics: List<Topic> = if (topicsPage2 != null && edges != null) {
            (edges as Iterable<TopicEdge?>).map { edge -> edge!!.node!!.topic }
        } else {
            emptyList()
        }
        val existingTopics = ((dataSource.state as StateHolderImpl).value as CreatePostState).topics
        val distinctExisting = existingTopics.distinctBy { it.id }
        val merged = newTopics + distinctExisting
        val distinctMerged = merged.distinctBy { it.id }
        val pageEntity = PageEntity(
            "topics_audience_pagination", 0, pageInfo?.endCursor,
            pageInfo != null && pageInfo.hasNextPage, false
        )
        (dataSource.pagesDao as PagesDao).savePage(pageEntity)
        dataSource.setTopics(distinctMerged)
    }

    /**
     * Wraps the verification error as the cause of an AuthenticationException and reports that to
     * the stored request's callback.
     */
    override fun onAuthError(error: Auth0Exception) {
        val exception = AuthenticationException("Could not verify the ID token", error)
        ((primary as AuthRequest).callback as CredentialsCallback).onAuthenticationError(exception)
    }

    /**
     * The logic chosen for these query params handles the result first; only then is the state in
     * secondary set to true.
     */
    suspend fun dispatchAction(result: ChatResult, queryParams: QueryParams) {
        val logic = (primary as LogicProvider).queryLogic(queryParams)
        logic.handleResult(result, queryParams)
        (secondary as StateHolderImpl).updateState(null, true)
    }

    companion object {
        /**
         * Walks the string by code point. A space becomes '+' or "%20"; a '%' followed by two hex
         * digits is copied as an existing escape, and any other '%' becomes "%25". Code points
         * above 127 and the listed characters go through URLEncoder; everything else is copied as
         * is. With spaceAsPlus false, "a b%zz" becomes "a%20b%25zz" and "%41" stays "%41".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendEncoded(s: String, builder: StringBuilder, spaceAsPlus: Boolean) {
            var i = 0
            while (i < s.length) {
                val codePointAt = s.codePointAt(i)
                if (codePointAt == 32) {
                    builder.append(if (spaceAsPlus) '+' as Any else "%20")
                } else if (codePointAt == 37) {
                    // Keep an existing percent escape, otherwise escape the percent sign itself.
                    val e = i < s.length - 2 && isHexDigit(s[i + 1]) && isHexDigit(s[i + 2])
                    if (!e) {
                        builder.append("%25")
                    } else {
                        builder.append('%')
                        builder.append(s[i + 1])
                        i += 2
                        builder.append(s[i])
                    }
                } else if (codePointAt > 127 || "<>\"{}|\\^[]`".indexOf(codePointAt.toChar()) != -1) {
                    val substring = String(Character.toChars(codePointAt))
                    builder.append(URLEncoder.encode(substring, UrlCharsets.DEFAULT.name()))
                    // A code point outside the basic plane takes two chars, so the index moves one
                    // extra step to skip the low surrogate.
                    if (Character.charCount(codePointAt) == 2) {
                        i++
                    }
                } else {
                    builder.append(codePointAt.toChar())
                }
                i++
            }
        }

        /**
         * URLDecoder also turns '+' into a space. The checked encoding exception is rethrown as an
         * unchecked RuntimeException.
         */
        @JvmStatic
        fun decode(s: String): String {
            return try {
                URLDecoder.decode(s, UrlCharsets.DEFAULT.name())
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Only ASCII hex digits in either letter case count.
         */
        @JvmStatic
        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'A'..'F' || c in 'a'..'f'
        }
    }
}
