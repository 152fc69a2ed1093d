/*
 * Bundles many unrelated roles into one class: GraphQL calls for friends, blocking and reporting;
 * cached chat stores over a chat database; event list paging and comment storage; tracking of
 * document references across a transaction; analytics samples and their HTTP delivery; image
 * header sniffing, decoding and transcoding; and paged-list network callbacks. Each constructor
 * records a numeric kind and places its collaborators in the untyped slots first, second and
 * third. Each method casts those slots to the types its own role needs. A method therefore works
 * only on an instance built by the matching constructor; on any other instance the casts fail at
 * runtime. Some roles also need calls in a set order, such as starting a transaction before adding
 * or removing references.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.session.MediaSession
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.paging.PageKeyedDataSource
import com.bitmovin.analytics.BitmovinAnalyticsConfig
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import okhttp3.OkHttpClient
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KProperty0
import kotlin.reflect.typeOf

/**
 * The three slots mean different things for each kind. Before editing a method, find the
 * constructor that sets the kind it serves and check which slot holds which object. Reordering
 * slot assignments in one constructor silently breaks every method of that role.
 */
class MergedHandler : DatabaseOperation, ChatRepositoryProvider, ResponseObserver, EventsRepository,
    AnalyticsEventSink, ViewableProfileRepository, AnalyticsBackend, AnalyticsCallbackBackend, DrawableTranscoder,
    ImageTarget, ReferenceTracker, MessageResultCallback, CommentsLocalDataSource {

    /**
     * Set once by a constructor and never changed. decodeBitmap, getImageType, onNext, onError and
     * onResult branch on it. For example, 19 selects the buffered stream path and any other value
     * selects the file descriptor path.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose type depends on kind, for example the chat database for kind 7, the pins
     * set for kind 25, or the HTTP client for kind 15.
     */
    @JvmField
    var first: Any? = null

    /**
     * Untyped slot whose type depends on kind. For kind 1 it holds the active trace span written
     * by startSpan; for kind 13 it holds the event queue.
     */
    @JvmField
    var second: Any? = null

    /**
     * Untyped slot whose type depends on kind. Several roles reassign it after construction:
     * startSpan, onTransactionStarted, onTransactionCommitted and pushEvent.
     */
    @JvmField
    var third: Any? = null

    /**
     * Only sets kind. The flag argument is not read, and all three slots stay null until something
     * assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    private fun completeLoadAfter() {}

    private fun completeLoadInitial() {}

    private fun subscribeLoadAfter(handle: SubscriptionHandle) {}

    private fun subscribeLoadInitial(handle: SubscriptionHandle) {}

    private fun stopGrowingBuffers() {}

    /**
     * Uses third as the GraphQL client. dataWithErrors yields both data and errors, so the caller
     * gets a status and an error side by side instead of one replacing the other. The status
     * carries the requested userId, and only the first error in the list is returned.
     */
    suspend fun sendFriendRequest(userId: String): Pair<FriendStatus?, GraphQlError?> {
        val client = third as GraphQlClient
        val response = client.mutate(SendFriendRequestMutation(userId), null)
        val result = GraphQlResponses.dataWithErrors(response as GraphQlResponse)
        val payload = (result.data as SendFriendRequestData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, userId)
        } else {
            status = null
        }
        val errors = result.errors
        // A null error list and an empty one both give a null second element.
        return Pair(status, if (errors != null) errors.firstOrNull() as GraphQlError? else null)
    }

    /**
     * second is the span set by startSpan, and first is the function for the last visible screen.
     * When no span exists the call does nothing. The previous screen is attached only when it is
     * non-null and differs from screenName; for example, "Feed" then "Feed" adds nothing.
     */
    fun recordScreen(screenName: String) {
        val span = second as TraceSpan?
        if (span != null) {
            // The kind 1 constructor stores a KProperty0, which is also a no-argument function, so
            // invoking it reads the property's current value.
            val lastScreen = (first as () -> String?).invoke()
            if (lastScreen != null && screenName != lastScreen) {
                span.putAttribute(ScreenAttributes.PREVIOUS_SCREEN, lastScreen)
            }
        }
    }

    /**
     * third is a per-instance cache keyed by store interface class. The first call builds the
     * store from the chat database in first, and later calls return that same instance.
     */
    override fun createUserRepository(): UserStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[UserStore::class.java]
        val existing: DatabaseUserStore?
        if (cached is DatabaseUserStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseUserStore((first as ChatDatabase).n())
        repositories[UserStore::class.java] = repository
        return repository
    }

    /**
     * The mutation result is required to carry data. The payload is passed through
     * throwExceptionIfNull, and whatever that returns is the method's result.
     */
    suspend fun blockUser(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(BlockUserMutation(userId), null)
        return (GraphQlResponses.requireData(response as GraphQlResponse) as BlockUserData).payload.throwExceptionIfNull()
    }

    /**
     * Serves kind 18. It copies every default field but replaces extras with an immutable snapshot
     * of the builder's current values, so builder changes after build() do not reach the loader.
     */
    fun build(): ImageLoaderImpl {
        val context = first as Context
        val defaults = second as RequestDefaults
        val extrasBuilder = third as ExtrasBuilder
        val extras = Extras(CommonUtils.toImmutableMap(extrasBuilder.values))
        val requestDefaults = RequestDefaults(
            defaults.fileSystem, defaults.interceptorContext, defaults.fetcherContext, defaults.decoderContext,
            defaults.memoryCachePolicy, defaults.diskCachePolicy, defaults.networkCachePolicy,
            defaults.placeholderFactory, defaults.errorFactory, defaults.fallbackFactory, defaults.sizeResolver,
            defaults.scale, defaults.precision, extras
        )
        // lazy defers creating the memory cache, disk cache and call factory until the loader
        // first reads them.
        val lazyMemoryCache = lazy(LazyValueFactory(22))
        val lazyDiskCache = lazy(LoaderComponentFactory(this, 0))
        val lazyCallFactory = lazy(LazyValueFactory(23))
        val empty = emptyList<Any>()
        // All five component lists start empty and share one list instance.
        val components = ComponentRegistry(empty, empty, empty, empty, empty)
        val options = ImageLoaderOptions(context, requestDefaults, lazyMemoryCache, lazyDiskCache, lazyCallFactory, components)
        return ImageLoaderImpl(options)
    }

    /**
     * Same flow as sendFriendRequest, but GraphQL errors are not returned. A missing payload
     * becomes a null status that goes through throwExceptionIfNull.
     */
    suspend fun cancelFriendRequest(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(CancelFriendRequestMutation(userId), null)
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as CancelFriendRequestData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, userId)
        } else {
            status = null
        }
        return status.throwExceptionIfNull()
    }

    /**
     * For kind 19, the buffered stream is reset first so decoding starts from the marked start
     * after getImageType has read the header. For other kinds, the descriptor is rewound for the
     * same reason.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            19 -> {
                val stream = (first as CompositeHolder).inner as RecyclableBufferedStream
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options
            )
        }
    }

    /**
     * A null cursor becomes an absent optional, so the query starts from the first page. The
     * returned PageInfo carries the end cursor to pass in for the next page.
     */
    suspend fun getBlockedUsers(cursor: String?): Pair<List<BlockedUser>, PageInfo> {
        val client = third as GraphQlClient
        val response = client.query(BlockedUsersQuery(Optionals.presentIfNotNull(cursor)))
        val page = (GraphQlResponses.requireData(response as GraphQlResponse) as BlockedUsersData).payload.throwExceptionIfNull()
        // The !! assertions throw NullPointerException if the edge list, any edge or any node is
        // null. A missing location becomes an empty string.
        val users = page.edges!!.map { edge ->
            val node = edge!!.node!!
            BlockedUser(node.id, node.name, node.avatarUrl, node.location ?: "", node.username, node.blockedAt)
        }
        val pageInfo = page.pageInfo
        val info = PageInfo(pageInfo.endCursor, pageInfo.hasNextPage)
        return Pair(users, info)
    }

    /**
     * Serves kind 4, where first is the comments DAO.
     */
    fun getCommentById(commentId: String): CommentEntity? {
        return (first as CommentsDao).getCommentById(commentId)
    }

    /**
     * Metadata set explicitly wins. Otherwise it is built from the stored analytics config, and
     * with neither it falls back to an empty DefaultMetadata. For kind 28 both references start
     * null, so the first call returns the empty default.
     */
    fun getDefaultMetadata(): DefaultMetadata {
        val metadata = (second as AtomicReference<DefaultMetadata?>).get()
        if (metadata != null) {
            return metadata
        }
        val config = (third as AtomicReference<BitmovinAnalyticsConfig?>).get()
        if (config != null) {
            val data = CustomData(
                config.k, config.l, config.m, config.n, config.o, config.p, config.q,
                config.r, config.s, config.t, config.u, config.v, config.w, config.x, config.y, config.z, config.A,
                config.B, config.C, config.D, config.E, config.F, config.G, config.H, config.I, config.J, config.K,
                config.L, config.M, config.N, config.w0, config.O, config.P, config.Q, config.R, config.S, config.V,
                config.W, config.X, config.Y, config.Z, config.l0, config.m0, config.n0, config.o0, config.p0,
                config.q0, config.r0, config.s0, config.t0, config.u0
            )
            return DefaultMetadata(config.j, config.v0, data)
        }
        return DefaultMetadata()
    }

    suspend fun getFriendStatus(userId: String): Pair<FriendStatus?, GraphQlError?> {
        val client = third as GraphQlClient
        val response = client.query(FriendStatusQuery(userId))
        val result = GraphQlResponses.dataWithErrors(response as GraphQlResponse)
        val payload = (result.data as FriendStatusData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, payload.userId)
        } else {
            status = null
        }
        val errors = result.errors
        return Pair(status, if (errors != null) errors.firstOrNull() as GraphQlError? else null)
    }

    /**
     * Returns the first type that a header parser recognises. With an empty parser list the result
     * is UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            19 -> {
                val parsers = third as List<*>
                val stream = (first as CompositeHolder).inner as RecyclableBufferedStream
                // Resets the buffered stream so the parsers read from its start.
                stream.reset()
                return UtilityFunctions.getImageType(parsers, stream, second as ByteArrayPool)
            }
            else -> {
                val parsers = second as List<*>
                val rewinder = third as ParcelFileDescriptorRewinder
                val pool = first as ByteArrayPool
                val size = parsers.size
                var index = 0
                // Each parser gets a new stream over the rewound descriptor. A parser that reads
                // partway therefore does not move the starting point for the next one.
                while (true) {
                    val type: ImageHeaderParser.ImageType
                    if (index >= size) {
                        type = ImageHeaderParser.ImageType.UNKNOWN
                        return type
                    }
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableBufferedStream? = null
                    try {
                        stream = RecyclableBufferedStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                        type = parser.getType(stream)
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (e: IOException) {
                            }
                        }
                        rewinder.rewindAndGet()
                    }
                    // UNKNOWN means the parser does not recognise the header, so the loop moves on
                    // to the next parser.
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                    index++
                }
            }
        }
    }

    /**
     * Clears the list and saves a fresh page row, then reads that row back, so the query uses
     * whatever cursor a new PageEntity holds. Category and search results share the same page key
     * and list, so a refresh of either replaces the other.
     */
    suspend fun refreshEventsByCategory(categoryId: String) {
        val holder = first as CompositeHolder
        (holder.inner as EventsListDao).clearEventsList()
        // This pagination key must match the key used in saveEvents and the load-more methods, or
        // the cursor updates land on a different row.
        val entity = PageEntity("categorized_events_pagination")
        (holder.inner as EventsListDao).savePage(entity)
        val remote = second as RemoteEventsSource
        val page = (holder.inner as EventsListDao).getPage("categorized_events_pagination")
        val endCursor = page?.endCursor
        val response = (remote.client as GraphQlClient).query(
            EventsByCategoryQuery(Optionals.presentIfNotNull(endCursor), categoryId)
        )
        saveEvents((GraphQlResponses.requireData(response as GraphQlResponse) as EventsByCategoryData).payload.connection)
    }

    /**
     * Same reset-then-fetch order as refreshEventsByCategory, but runs the search query with the
     * term instead.
     */
    suspend fun refreshSearchedEvents(searchTerm: String) {
        val holder = first as CompositeHolder
        (holder.inner as EventsListDao).clearEventsList()
        val entity = PageEntity("categorized_events_pagination")
        (holder.inner as EventsListDao).savePage(entity)
        val remote = second as RemoteEventsSource
        val page = (holder.inner as EventsListDao).getPage("categorized_events_pagination")
        val endCursor = page?.endCursor
        val response = (remote.client as GraphQlClient).query(
            EventsSearchQuery(Optionals.presentIfNotNull(endCursor), searchTerm)
        )
        saveEvents((GraphQlResponses.requireData(response as GraphQlResponse) as EventsSearchData).payload.connection)
    }

    /**
     * Marks the shared page as loading, fetches from the stored end cursor, appends the results,
     * then clears the flag. If the query or saveEvents throws, the final update is not reached and
     * the flag stays true.
     */
    suspend fun loadMoreEventsByCategory(categoryId: String) {
        val holder = first as CompositeHolder
        val loadingUpdate = PageLoadingMoreUpdate("categorized_events_pagination", true)
        (holder.inner as EventsListDao).updateLoadingMore(loadingUpdate)
        val remote = second as RemoteEventsSource
        val page = (holder.inner as EventsListDao).getPage("categorized_events_pagination")
        val endCursor = page?.endCursor
        val response = (remote.client as GraphQlClient).query(
            EventsByCategoryQuery(Optionals.presentIfNotNull(endCursor), categoryId)
        )
        saveEvents((GraphQlResponses.requireData(response as GraphQlResponse) as EventsByCategoryData).payload.connection)
        val doneUpdate = PageLoadingMoreUpdate("categorized_events_pagination", false)
        (holder.inner as EventsListDao).updateLoadingMore(doneUpdate)
    }

    /**
     * Mirrors loadMoreEventsByCategory with the search query. Both continue from the same stored
     * cursor.
     */
    suspend fun loadMoreSearchedEvents(searchTerm: String) {
        val holder = first as CompositeHolder
        val loadingUpdate = PageLoadingMoreUpdate("categorized_events_pagination", true)
        (holder.inner as EventsListDao).updateLoadingMore(loadingUpdate)
        val remote = second as RemoteEventsSource
        val page = (holder.inner as EventsListDao).getPage("categorized_events_pagination")
        val endCursor = page?.endCursor
        val response = (remote.client as GraphQlClient).query(
            EventsSearchQuery(Optionals.presentIfNotNull(endCursor), searchTerm)
        )
        saveEvents((GraphQlResponses.requireData(response as GraphQlResponse) as EventsSearchData).payload.connection)
        val doneUpdate = PageLoadingMoreUpdate("categorized_events_pagination", false)
        (holder.inner as EventsListDao).updateLoadingMore(doneUpdate)
    }

    /**
     * Serves kind 4, where second is the post DAO.
     */
    fun getPost(postId: String): PostEntity? {
        return (second as PostDao).getPost(postId)
    }

    /**
     * For kind 28, first maps each source to its own metadata and third holds the config. With a
     * config, the result is merged field by field: each field is the source's value if non-null,
     * otherwise the config-derived fallback, and custom data is merged by mergeCustomData.
     */
    fun getSourceMetadata(source: Source): SourceMetadata? {
        var metadata = (first as ConcurrentHashMap<Source, SourceMetadata>)[source]
        val config = (third as AtomicReference<BitmovinAnalyticsConfig?>).get()
        if (config != null) {
            val fallBack = SourceMetadata(config.B0, config.E0, config.j, config.C0, config.G0)
            // A source with no entry is treated as all-null metadata, so every field comes from
            // the fallback.
            if (metadata == null) {
                metadata = SourceMetadata()
            }
            return SourceMetadata(
                metadata.h ?: fallBack.h,
                metadata.i ?: fallBack.i,
                metadata.j ?: fallBack.j,
                metadata.k ?: fallBack.k,
                metadata.l ?: fallBack.l,
                UtilityFunctions.mergeCustomData(metadata.m, fallBack.m)
            )
        }
        // Without a config, the stored value is returned as is, which is null for an unknown
        // source.
        return metadata
    }

    /**
     * Serves kind 14, where second is the remote profile source. The details pass through
     * throwExceptionIfNull before being mapped.
     */
    suspend fun getViewableProfile(userId: String): Any? {
        val remote = second as RemoteProfileSource
        val details = remote.getProfileDetails(userId)
        return ProfileMapper.toViewableProfile(details.throwExceptionIfNull())
    }

    /**
     * Turns the connection into event entities and list rows that hold only the ids, in edge
     * order. It then stores the new cursor and hasNextPage, upserts the events and saves the list
     * rows.
     */
    fun saveEvents(connection: EventsConnection) {
        val holder = first as CompositeHolder
        // A null edge list, edge or node throws NullPointerException before anything is written.
        val events = connection.edges!!.map { edge ->
            val node = edge!!.node!!
            EventMappers.toEventEntity(node.event)
        }
        val eventsList = events.map { entity -> EventsListEntity(entity.id) }
        val pageInfo = connection.pagination.pageInfo
        val update = PageCursorUpdate("categorized_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage)
        (holder.inner as EventsListDao).updatePageCursor(update)
        (holder.inner as EventsListDao).insertOrUpdate(events)
        (holder.inner as EventsListDao).saveEventsList(eventsList)
    }

    /**
     * A key counts as referenced if the target cache holds it, if any mutation queue has a batch
     * for it, or if the in-memory pins contain it.
     */
    fun isReferenced(key: DocKey): Boolean {
        val store = second as LocalMemoryStore
        if (!store.targetCache.references.containsKey(key)) {
            val iterator = store.mutationQueues.values.iterator()
            var found: Boolean
            do {
                if (!iterator.hasNext()) {
                    // Pins are set by setInMemoryPins and may still be null, which counts as not
                    // pinned.
                    val pins = first as DocumentReferenceSet?
                    return pins != null && pins.containsKey(key)
                }
                val queue = iterator.next() as MemoryMutationStore
                found = false
                // The entry (key, 0) sorts before every entry for that key, so the sorted iterator
                // lands on the first entry at or after the key. For example, with entries (A,1)
                // and (C,2), a search for B lands on (C,2), whose key differs, so that queue does
                // not reference B.
                val entry = DocumentReferenceEntry(key, 0)
                val sortedIterator = queue.batchesByDocumentKey.iteratorFrom(entry)
                if (sortedIterator.delegate.hasNext()) {
                    found = (sortedIterator.next() as DocumentReferenceEntry).key == key
                }
            } while (!found)
        }
        return true
    }

    /**
     * A null payload or a null result both give false.
     */
    suspend fun checkUser(userId: String): Boolean {
        val client = third as GraphQlClient
        val response = client.query(CheckUserQuery(userId))
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as CheckUserData).payload
        val value = payload?.result
        return value ?: false
    }

    /**
     * Builds the Firestore call from the fixed name and the formatted user id, then suspends until
     * the task finishes. It returns true only when the result holds a non-null document.
     */
    suspend fun isWhitelisted(userId: String): Boolean {
        val task = (first as FirebaseFirestore).a("afest_whitelist").a(KeyFormatter.format(userId)).a()
        val snapshot = TaskAwaiter.await(task, null)
        return (snapshot as DocumentResult).document != null
    }

    /**
     * third is the set of keys that may have become orphaned in the current transaction. Dropping
     * a reference adds the key, and addReference takes it out again. The set exists only between
     * onTransactionStarted and onTransactionCommitted; outside that window the cast of null fails.
     */
    override fun removeReference(key: DocKey) {
        (third as HashSet<DocKey>).add(key)
    }

    override fun addReference(key: DocKey) {
        (third as HashSet<DocKey>).remove(key)
    }

    /**
     * Same flow as cancelFriendRequest, but with the reject mutation.
     */
    suspend fun rejectFriendRequest(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(RejectFriendRequestMutation(userId), null)
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as RejectFriendRequestData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, userId)
        } else {
            status = null
        }
        return status.throwExceptionIfNull()
    }

    /**
     * Kind 21 handles a load-after page, and any other kind handles the initial load. In both
     * cases first is the paged source state whose network state is posted.
     */
    override fun onNext(value: Any?) {
        when (kind) {
            21 -> {
                val response = value as ApiResponse?
                val params = second as PageKeyedDataSource.LoadParams<Int>
                val state = first as PagedSourceState
                val networkState = state.networkState
                // A null response or an unsuccessful HTTP status posts an error. The error message
                // comes from the raw response when one exists.
                if (response != null && response.raw.isSuccessful) {
                    var nextKey: Int? = null
                    // The next key is key + 1 until the page equals lastPage, then null, which
                    // ends paging. With lastPage 5, key 4 gives 5 and key 5 gives null. If
                    // lastPage is null, the comparison never matches and paging continues.
                    if (params.key != state.lastPage) {
                        nextKey = params.key + 1
                    }
                    val callback = third as PageKeyedDataSource.LoadCallback<Int, Any>
                    // A successful response with a null body throws NullPointerException here.
                    callback.onResult(response.body!! as List<Any>, nextKey)
                    networkState.postValue(NetworkState.LOADED)
                } else {
                    var message: String? = null
                    if (response != null) {
                        message = response.raw.message
                    }
                    networkState.postValue(NetworkStates.error(message))
                }
                return
            }
            else -> {
                val response = value as ApiResponse?
                val state = first as PagedSourceState
                val networkState = state.networkState
                if (response != null) {
                    val raw = response.raw
                    if (raw.isSuccessful) {
                        val total = raw.headers["x-total"]
                        // lastPage is x-total divided by the requested load size, rounded up. For
                        // example, 95 items at 20 per page give 5. A non-numeric
                        // header makes toInt throw NumberFormatException.
                        state.lastPage = if (total != null) {
                            // If requestedLoadSize is 0, the division throws ArithmeticException.
                            val pageSize = (second as PageKeyedDataSource.LoadInitialParams<Int>).requestedLoadSize
                            (total.toInt() + pageSize - 1) / pageSize
                        } else {
                            null
                        }
                        val callback = third as PageKeyedDataSource.LoadInitialCallback<Int, Any>
                        // No previous key and next key 2, so the initial load is treated as page 1
                        // and the next load after it asks for page 2.
                        callback.onResult(response.body!! as List<Any>, null, 2)
                        networkState.postValue(NetworkState.LOADED)
                        return
                    }
                }
                var message: String? = null
                if (response != null) {
                    message = response.raw.message
                }
                networkState.postValue(NetworkStates.error(message))
                return
            }
        }
    }

    /**
     * The reason is mapped to the input enum by name. valueOf throws IllegalArgumentException if
     * the names differ. A null description is sent as an absent optional.
     */
    suspend fun reportUser(userId: String, reason: ReportReason, description: String?): Any {
        val client = third as GraphQlClient
        val mutation = ReportUserMutation(userId, ReportReasonInput.valueOf(reason.name), Optionals.presentIfNotNull(description))
        val response = client.mutate(mutation, null)
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as ReportUserData).payload
        return (if (payload != null) payload.result else null).throwExceptionIfNull()
    }

    /**
     * Serves kind 13 and empties the event queue held in second.
     */
    override fun clear() {
        (second as EventQueue).clear()
    }

    /**
     * Unlike the other factories, this one reuses any cached QueryChannelsStore, not just the
     * database-backed class.
     */
    override fun createQueryChannelsRepository(): QueryChannelsStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[QueryChannelsStore::class.java]
        var repository: QueryChannelsStore?
        if (cached is QueryChannelsStore) {
            repository = cached
        } else {
            repository = null
        }
        if (repository == null) {
            repository = DatabaseQueryChannelsStore((first as ChatDatabase).k())
            repositories[QueryChannelsStore::class.java] = repository
        }
        return repository
    }

    /**
     * Upserts the comment, then puts its id at the front of the comments page, creating the page
     * if absent. For example, ids [b, c] become [a, b, c]. The id is not checked for duplicates,
     * so saving an existing comment lists it twice.
     */
    fun saveComment(comments: CommentEntity) {
        (first as CommentsDao).insertOrUpdate(comments)
        val pagesDao = third as PagesDao
        var page = pagesDao.getPage("comments_post_pagination")
        if (page == null) {
            page = PageEntity("comments_post_pagination")
        }
        val itemIds = page.itemIds.toMutableList()
        itemIds.add(0, comments.id)
        pagesDao.savePage(page.copy(itemIds = itemIds))
    }

    /**
     * Sends without callbacks, so the outcome is not reported to anyone.
     */
    override fun sendAdSample(eventData: AdAnalyticsSample) {
        sendAdSampleWithCallback(eventData, null, null)
    }

    /**
     * Saves the whole list through the DAO in one call and does not touch the comments page ids.
     */
    fun saveComments(comments: List<CommentEntity>) {
        (first as CommentsDao).saveCommentsList(comments)
    }

    /**
     * Treated like removeReference: the key becomes an orphan candidate in the current transaction
     * set.
     */
    override fun removeMutationReference(key: DocKey) {
        (third as HashSet<DocKey>).add(key)
    }

    /**
     * Same flow as cancelFriendRequest, but with the unfriend mutation.
     */
    suspend fun unfriend(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(UnfriendMutation(userId), null)
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as UnfriendData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, userId)
        } else {
            status = null
        }
        return status.throwExceptionIfNull()
    }

    /**
     * getUser is used only when the store is first created. Later calls return the cached store,
     * which keeps the lookup passed the first time.
     */
    override fun createReactionRepository(getUser: UserLookup): ReactionStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[ReactionStore::class.java]
        val existing: DatabaseReactionStore?
        if (cached is DatabaseReactionStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseReactionStore((first as ChatDatabase).l(), getUser)
        repositories[ReactionStore::class.java] = repository
        return repository
    }

    /**
     * Does nothing if a span already exists, so spanCreator runs at most once until second is
     * cleared. The new span is attached to the current trace context, and the returned scope is
     * stored in third. A null span leaves third null.
     */
    fun startSpan(spanCreator: () -> TraceSpan?) {
        if ((second as TraceSpan?) != null) {
            return
        }
        val span = spanCreator.invoke()
        second = span
        val scope = if (span != null) {
            val context = TraceContext.current()
            TraceContextStorage.instance.attach(span.storeIn(context))
        } else {
            null
        }
        third = scope
    }

    /**
     * Same cache-or-create pattern as the other chat store factories, keyed by SyncStateStore.
     */
    override fun createSyncStateRepository(): SyncStateStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[SyncStateStore::class.java]
        val existing: DatabaseSyncStateStore?
        if (cached is DatabaseSyncStateStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseSyncStateStore((first as ChatDatabase).o())
        repositories[SyncStateStore::class.java] = repository
        return repository
    }

    /**
     * Starts an empty orphan-candidate set. It must run before any reference, target or limbo
     * callback in the transaction.
     */
    override fun onTransactionStarted() {
        third = HashSet<DocKey>()
    }

    /**
     * Null, empty and the literal text null all give an empty mutable map instead of calling the
     * adapter. The adapter itself may still return null.
     */
    fun intMapFromJson(json: String?): Map<String, Int>? {
        if (json != null && json.length != 0 && json != "null") {
            return (first as JsonAdapter<Map<String, Int>>).fromJson(json)
        }
        return LinkedHashMap()
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
    }

    /**
     * Same guard as intMapFromJson, using the channel read adapter held in second.
     */
    fun channelReadsFromJson(json: String?): Map<String, ChannelUserReadEntity>? {
        if (json != null && json.length != 0 && json != "null") {
            return (second as JsonAdapter<Map<String, ChannelUserReadEntity>>).fromJson(json)
        }
        return LinkedHashMap()
    }

    /**
     * Every key the target references is added to the orphan candidates before the references are
     * removed. After removeReferencesForId the id has no keys left to iterate.
     */
    override fun removeTarget(target: TargetInfo) {
        val targetStore = (second as LocalMemoryStore).targetCache
        val targetId = target.targetId
        val iterator = targetStore.references.referencesForId(targetId).iterator()
        while (true) {
            val sortedIterator = iterator as SortedSetIterator
            if (!sortedIterator.delegate.hasNext()) {
                break
            }
            val key = sortedIterator.next() as DocKey
            (third as HashSet<DocKey>).add(key)
        }
        targetStore.targets.remove(target.target)
        targetStore.references.removeReferencesForId(target.targetId)
    }

    /**
     * Same flow as blockUser, but with the unblock mutation.
     */
    suspend fun unblockUser(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(UnblockUserMutation(userId), null)
        return (GraphQlResponses.requireData(response as GraphQlResponse) as UnblockUserData).payload.throwExceptionIfNull()
    }

    /**
     * Kind 15 stores the ad endpoint in third. Server-side ads are flagged when adType equals the
     * SERVER_SIDE value. The body is the sample serialized with its own serializer.
     */
    override fun sendAdSampleWithCallback(
        eventData: AdAnalyticsSample,
        success: OnSuccessCallback?,
        failure: OnFailureCallback?
    ) {
        val message = String.format(
            "Sending ad sample: %s (videoImpressionId: %s, adImpressionId: %s)",
            eventData.adImpressionId, eventData.videoImpressionId, eventData.adImpressionId
        )
        // Remains of the debug log call; nothing is printed.
        AnalyticsLog.level
        LogLevel.DEBUG
        val serverSide = eventData.adType == AdType.SERVER_SIDE.value
        val client = first as AnalyticsHttpClient
        val url = third as String
        client.post(
            url,
            JsonConfig.json.encodeToString(AdAnalyticsSample.serializer(), eventData),
            HttpCallbackAdapter(failure, success, 24),
            serverSide
        )
    }

    /**
     * Upserts the comment only; unlike saveComment it leaves the page id list unchanged.
     */
    fun updateComment(comments: CommentEntity) {
        (first as CommentsDao).insertOrUpdate(comments)
    }

    /**
     * A limbo document that is still referenced is taken out of the candidates; otherwise it
     * becomes one.
     */
    override fun updateLimboDocument(key: DocKey) {
        if (isReferenced(key)) {
            (third as HashSet<DocKey>).remove(key)
            return
        }
        (third as HashSet<DocKey>).add(key)
    }

    /**
     * Sends without callbacks.
     */
    override fun sendSample(eventData: AnalyticsSample) {
        sendSampleWithCallback(eventData, null, null)
    }

    /**
     * Same cache-or-create pattern, keyed by AttachmentStore.
     */
    override fun createAttachmentRepository(): AttachmentStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[AttachmentStore::class.java]
        val existing: DatabaseAttachmentStore?
        if (cached is DatabaseAttachmentStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseAttachmentStore((first as ChatDatabase).g())
        repositories[AttachmentStore::class.java] = repository
        return repository
    }

    override fun onComplete() {
    }

    /**
     * Both kinds post an error built from the throwable's message. A null throwable gives a null
     * message.
     */
    override fun onError(e: Throwable?) {
        when (kind) {
            21 -> {
                val networkState = (first as PagedSourceState).networkState
                networkState.postValue(NetworkStates.error(if (e != null) e.message else null))
                return
            }
            else -> {
                val networkState = (first as PagedSourceState).networkState
                networkState.postValue(NetworkStates.error(if (e != null) e.message else null))
                return
            }
        }
    }

    override fun onStart(image: LoadedImage) {}

    /**
     * Serves the image callback. It converts the loaded image to artwork on the controller, then
     * publishes with the session token from second.
     */
    override fun onSuccess(image: LoadedImage) {
        val controller = first as MediaSessionController
        controller.artwork = ImageConversions.toBitmap(image)
        controller.publish(second as MediaSession.Token)
    }

    /**
     * Removes from the remote document cache, in one call, every candidate key that is still
     * unreferenced at commit. It then drops the set, so the next transaction must call
     * onTransactionStarted again.
     */
    override fun onTransactionCommitted() {
        val documentCache = (second as LocalMemoryStore).remoteDocumentCache
        val orphaned = ArrayList<DocKey>()
        for (key in third as HashSet<DocKey>) {
            if (!isReferenced(key)) {
                orphaned.add(key)
            }
        }
        documentCache.removeAll(orphaned)
        third = null
    }

    /**
     * Drops ad events for the video impression recorded by pushEvent once that impression went
     * past the maximum sequence number. third starts null, so ad events pass until pushEvent sets
     * it.
     */
    override fun pushAdEvent(event: AdAnalyticsSample) {
        if ((third as String?) == event.videoImpressionId) {
            return
        }
        (second as EventQueue).pushAdEvent(event)
    }

    /**
     * second is the current user, which is passed to the store along with two DAOs from the
     * database.
     */
    override fun createMessageRepository(getUser: UserLookup): MessageStore {
        val database = first as ChatDatabase
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[MessageStore::class.java]
        val existing: DatabaseMessageStore?
        if (cached is DatabaseMessageStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseMessageStore(database.j(), database.m(), getUser, second as User)
        repositories[MessageStore::class.java] = repository
        return repository
    }

    /**
     * Returns the constant -1 and keeps no sequence counter.
     */
    override fun getCurrentSequenceNumber(): Long {
        return -1L
    }

    /**
     * Kind 17 inserts the values row into the table named by first. Conflict mode 5 is
     * SQLiteDatabase.CONFLICT_REPLACE, so an existing row with the same key is replaced. The
     * result is the row id, or -1 when the adapter is not ready or the insert fails.
     */
    override fun run(): Any {
        val failed: Long = -1L
        val adapter = third as DatabaseAdapter
        adapter.prepare()
        try {
            if (adapter.isReady()) {
                return (adapter.database as SQLiteDatabase).insertWithOnConflict(
                    first as String, null, (second as ValuesEntry).toContentValues(), 5
                )
            }
            adapter.recordError("DB insertion with on conflict replace failed")
            return failed
        } catch (e: Exception) {
            adapter.recordError(
                ErrorMessageBuilder.appendException(
                    e, StringBuilder("DB insertion with on conflict replace failed: "), e, 0,
                    "DB insertion with on conflict replace failed due to: "
                ).append(e.message).append(Arrays.toString(e.stackTrace)).toString()
            )
        } catch (e: OutOfMemoryError) {
            adapter.recordError(
                ErrorMessageBuilder.appendError(
                    e, StringBuilder("DB insertion with on conflict replace failed: "), e, 0,
                    "DB insertion with on conflict replace failed due to: "
                ).append(e.message).append(Arrays.toString(e.stackTrace)).toString()
            )
        }
        return failed
    }

    /**
     * For kind 26, the result is handed to the stored callback first, then a failure is logged
     * with the message id and channel id. Any other kind removes one attachment from a loaded
     * message.
     */
    override fun onResult(result: CallResult) {
        when (kind) {
            26 -> {
                val controller = second as ChannelController
                (first as (CallResult) -> Any?).invoke(result)
                if (result is CallFailure) {
                    val error = result.error
                    val logger = controller.logger()
                    val messageId = third as String
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = LogPriority.ERROR
                    if (validator.isLoggable(priority, tag)) {
                        val sink = logger.sink
                        val cid = controller.cid
                        val cause = ErrorMappers.extractCause(error)
                        val text = error.text()
                        sink.log(
                            priority, tag,
                            "Could not load the message with id: $messageId inside channel: $cid. Error: $cause. Message: $text",
                            null
                        )
                    }
                }
                return
            }
            else -> {
                val controller = first as ChannelController
                if (result is CallSuccess) {
                    val message = result.data as Message
                    val attachments = message.attachments
                    // third is the attachment to remove, and message.attachments is filtered
                    // against it.
                    val removed = third as Attachment
                    val remaining = ArrayList<Attachment>()
                    val iterator = attachments.iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        var matches = false
                        if (!hasNext) {
                            break
                        }
                        val attachment = iterator.next()
                        val imageUrl = removed.imageUrl
                        val assetUrl = removed.assetUrl
                        // Matching compares URLs up to the first ?, so query strings are ignored.
                        // For example, a.jpg?sig=1 matches a.jpg?sig=2. The asset URL is used when
                        // set, and the image URL otherwise. If the removed attachment has neither,
                        // nothing matches and every attachment is kept.
                        if (assetUrl != null) {
                            val otherAssetUrl = attachment.assetUrl
                            matches = (if (otherAssetUrl != null) otherAssetUrl.substringBefore("?") else null) ==
                                assetUrl.substringBefore("?")
                        } else if (imageUrl != null) {
                            val otherImageUrl = attachment.imageUrl
                            matches = (if (otherImageUrl != null) otherImageUrl.substringBefore("?") else null) ==
                                imageUrl.substringBefore("?")
                        }
                        if (!matches) {
                            remaining.add(attachment)
                        }
                    }
                    val updated = message.copy(attachments = remaining)
                    // A message with blank text and no attachments left is deleted by the id in
                    // second, not updated.
                    if (updated.text.isBlank() && updated.attachments.isEmpty()) {
                        val client = controller.client
                        val messageId = second as String
                        CallExtensions.enqueue(client.deleteMessage(messageId, false), ChannelCallback(controller, 3))
                        return
                    }
                    CallExtensions.enqueue(controller.client.updateMessage(updated), ChannelCallback(controller, 4))
                    return
                }
                if (result is CallFailure) {
                    val logger = controller.logger()
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = LogPriority.ERROR
                    if (validator.isLoggable(priority, tag)) {
                        logger.sink.log(priority, tag, "Could not load message: " + result.error, null)
                    }
                }
                return
            }
        }
    }

    /**
     * Supplies the pins that isReferenced checks last.
     */
    override fun setInMemoryPins(pins: DocumentReferenceSet) {
        this.first = pins
    }

    /**
     * An event above the configured maximum sequence number is not queued. Its impression id is
     * stored so pushAdEvent drops matching ad events. With a maximum of 1000, sequence 1001 is
     * dropped and 1000 is queued.
     */
    override fun pushEvent(event: AnalyticsSample) {
        if (event.sequenceNumber > (first as QueueConfig).maximumSequenceNumber) {
            third = event.impressionId
            return
        }
        (second as EventQueue).pushEvent(event)
    }

    /**
     * Posts to the sample endpoint in second and passes ssaiRelated to the client. Locale.US keeps
     * the %d numbers free of locale-specific formatting.
     */
    override fun sendSampleWithCallback(
        eventData: AnalyticsSample,
        success: OnSuccessCallback?,
        failure: OnFailureCallback?
    ) {
        val locale = Locale.US
        val message = String.format(
            locale,
            "Sending sample: %s (state: %s, videoId: %s, startupTime: %d, videoStartupTime: %d, buffered: %d, audioLanguage: %s)",
            eventData.impressionId, eventData.state, eventData.videoId, eventData.startupTime,
            eventData.videoStartupTime, eventData.buffered, eventData.audioLanguage
        )
        // Remains of the debug log call; nothing is printed.
        AnalyticsLog.level
        LogLevel.DEBUG
        val client = first as AnalyticsHttpClient
        val url = second as String
        client.post(
            url,
            JsonConfig.json.encodeToString(AnalyticsSample.serializer(), eventData),
            HttpResponseHandler(failure, success, 22),
            eventData.ssaiRelated
        )
    }

    /**
     * Same flow as cancelFriendRequest, but with the accept mutation.
     */
    suspend fun acceptFriendRequest(userId: String): Any {
        val client = third as GraphQlClient
        val response = client.mutate(AcceptFriendRequestMutation(userId), null)
        val payload = (GraphQlResponses.requireData(response as GraphQlResponse) as AcceptFriendRequestData).payload
        val status: FriendStatus?
        if (payload != null) {
            status = FriendStatus(payload.status, payload.isSender, payload.isReceiver, userId)
        } else {
            status = null
        }
        return status.throwExceptionIfNull()
    }

    /**
     * A bitmap drawable is wrapped with the pool and passed to the bitmap transcoder, and a null
     * bitmap is passed as null. A GIF drawable goes to the GIF transcoder with the original
     * resource. Any other drawable gives null.
     */
    override fun transcode(resource: PooledResource, options: DecodeOptions): PooledResource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = second as BitmapBytesTranscoder
            val bitmap = drawable.bitmap
            val pool = first as BitmapObjectPool
            return bitmapTranscoder.transcode(if (bitmap != null) BitmapResourceHolder(pool, bitmap) else null, options)
        }
        if (drawable is GifImageDrawable) {
            return (third as GifBytesTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Both lookups are used only on first creation and are kept by the cached store.
     */
    override fun createChannelRepository(getUser: UserLookup, getMessage: MessageLookup): ChannelStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[ChannelStore::class.java]
        val existing: DatabaseChannelStore?
        if (cached is DatabaseChannelStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseChannelStore((first as ChatDatabase).i(), getUser, getMessage)
        repositories[ChannelStore::class.java] = repository
        return repository
    }

    /**
     * Same cache-or-create pattern, keyed by ChannelConfigStore.
     */
    override fun createChannelConfigRepository(): ChannelConfigStore {
        val repositories = third as LinkedHashMap<Class<*>, Any>
        val cached = repositories[ChannelConfigStore::class.java]
        val existing: DatabaseChannelConfigStore?
        if (cached is DatabaseChannelConfigStore) {
            existing = cached
        } else {
            existing = null
        }
        if (existing != null) {
            return existing
        }
        val repository = DatabaseChannelConfigStore((first as ChatDatabase).h())
        repositories[ChannelConfigStore::class.java] = repository
        return repository
    }

    /**
     * Generic constructor. The caller must place the objects in the slots that the methods for
     * this kind cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 26 handles message load results: the callback, then the controller, then the id used in
     * the failure log.
     */
    constructor(function: Function1<CallResult, Any?>, controller: ChannelController, messageId: String) {
        kind = 26
        this.first = function
        this.second = controller
        this.third = messageId
    }

    /**
     * Kind 17 uses the slot layout that run reads: third is the adapter, first the table and
     * second the values.
     */
    constructor(adapter: DatabaseAdapter, table: String, entry: ValuesEntry) {
        kind = 17
        this.third = adapter
        this.first = table
        this.second = entry
    }

    /**
     * checkNotNull throws with the given message when an argument is null, before any slot is set.
     */
    constructor(device: CastDevice, listener: CastEventListener) {
        kind = 3
        Preconditions.checkNotNull(device, "CastDevice parameter cannot be null")
        Preconditions.checkNotNull(listener, "CastListener parameter cannot be null")
        this.first = device
        this.second = listener
    }

    /**
     * third stays null until pushEvent records an impression that went past the maximum.
     */
    constructor(eventQueueConfig: QueueConfig, analyticsEventQueue: EventQueue) {
        kind = 13
        this.first = eventQueueConfig
        this.second = analyticsEventQueue
    }

    /**
     * On an image failure the session is still published, with no new artwork set.
     */
    override fun onError(image: LoadedImage) {
        (first as MediaSessionController).publish(second as MediaSession.Token)
    }

    /**
     * third starts as an empty AtomicReference, so it can later be set or read across threads
     * without locking.
     */
    constructor(signalFromDiskExporter: DiskSignalExporter, taskScheduler: BackgroundTaskScheduler) {
        kind = 9
        this.first = signalFromDiskExporter
        this.second = taskScheduler
        this.third = AtomicReference<Any?>(null)
    }

    /**
     * second and third stay null until startSpan sets the span and scope.
     */
    constructor(lastVisibleScreen: KProperty0<String?>) {
        kind = 1
        this.first = lastVisibleScreen
    }

    /**
     * Kind 2 stores the analytics collector, the player and the license key provider, in that slot
     * order.
     */
    constructor(analytics: AnalyticsCollector, player: Player, licenseKeyProvider: LicenseKeyProvider) {
        kind = 2
        this.first = analytics
        this.second = player
        this.third = licenseKeyProvider
    }

    /**
     * Slot order matches the comment methods: DAO first, posts second, pages third.
     */
    constructor(commentsDao: CommentsDao, postDao: PostDao, pagesDao: PagesDao) {
        kind = 4
        this.first = commentsDao
        this.second = postDao
        this.third = pagesDao
    }

    /**
     * Both URLs come from the same base. appendEncodedPath adds its text without escaping the
     * slash, so a base path /v1 gives /v1/analytics and /v1/analytics/a.
     */
    constructor(context: Context, config: AnalyticsConfig) {
        kind = 15
        val analyticsUrl = Uri.parse(config.l).buildUpon().appendEncodedPath("analytics").build().toString()
        this.second = analyticsUrl
        val adAnalyticsUrl = Uri.parse(config.l).buildUpon().appendEncodedPath("analytics/a").build().toString()
        this.third = adAnalyticsUrl
        val message = String.format("Initialized Analytics HTTP Backend with %s", analyticsUrl)
        // Remains of the debug log call; nothing is printed.
        AnalyticsLog.level
        LogLevel.DEBUG
        // Short-term retry turns off OkHttp's retry on connection failure and sets a 15-second
        // connect timeout. Any other mode uses a default client.
        val client = if (config.k == RetryMode.SHORT_TERM) {
            OkHttpClient.Builder().retryOnConnectionFailure(false).connectTimeout(15L, TimeUnit.SECONDS).build()
        } else {
            OkHttpClient()
        }
        this.first = AnalyticsHttpClient(context, client)
    }

    /**
     * Kind 12 stores the local events source, the remote events source and the search mapper, in
     * that slot order.
     */
    constructor(
        eventsListLocalDataSource: EventsListLocalDataSource,
        eventsRemoteDataSource: EventsRemoteDataSource,
        eventsSearchMapper: EventsSearchMapper
    ) {
        kind = 12
        this.first = eventsListLocalDataSource
        this.second = eventsRemoteDataSource
        this.third = eventsSearchMapper
    }

    /**
     * Kind 28 prepares the concurrent map and empty references used by the metadata methods. Any
     * other kind gets Moshi-backed adapters for the JSON map methods.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> {
                first = ConcurrentHashMap<Any, Any>()
                second = AtomicReference<Any?>(null)
                third = AtomicReference<Any?>(null)
                return
            }
            else -> {
                val mapper = JsonMappers.instance
                JsonAdapterFactory.create(mapper, typeOf<Map<String, String>>())
                first = JsonAdapterFactory.create(mapper, typeOf<Map<String, Int>>())
                second = JsonAdapterFactory.create(mapper, typeOf<Map<String, ChannelUserReadEntity>>())
                third = JsonAdapterFactory.create(mapper, typeOf<Map<String, MemberEntity>>())
                return
            }
        }
    }

    /**
     * first stays null until setInMemoryPins, and third stays null until onTransactionStarted.
     */
    constructor(store: LocalMemoryStore) {
        kind = 25
        this.second = store
    }

    /**
     * Kind 0 stores the database in first and a binding over it in second.
     */
    constructor(database: ChatDatabase) {
        kind = 0
        this.third = StoreCache(0)
        this.first = database
        this.second = DatabaseBinding(database, 0)
    }

    /**
     * The Firestore instance serves isWhitelisted, the remote source serves getViewableProfile,
     * and the GraphQL client in third serves the friend, block and report calls.
     */
    constructor(
        fireStore: FirebaseFirestore,
        viewableProfileRemoteDataSource: ViewableProfileRemoteDataSource,
        apollo: GraphQlClient
    ) {
        kind = 14
        this.first = fireStore
        this.second = viewableProfileRemoteDataSource
        this.third = apollo
    }

    /**
     * The stream is wrapped with the pool so it can be reset between header parsing and decoding.
     */
    constructor(stream: InputStream, parsers: ArrayList<HeaderParser>, pool: ByteArrayPool) {
        kind = 19
        CommonUtils.checkNotNull(pool, "Argument must not be null")
        this.second = pool
        CommonUtils.checkNotNull(parsers, "Argument must not be null")
        this.third = parsers
        this.first = CompositeHolder(stream, pool)
    }

    /**
     * Starts with an empty repository cache, so each chat store is built on first request.
     */
    constructor(database: ChatDatabase, currentUser: User) {
        kind = 7
        this.first = database
        this.second = currentUser
        this.third = LinkedHashMap<Class<*>, Any>()
    }

    /**
     * The descriptor is wrapped in a rewinder so it can be read from the start more than once.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<HeaderParser>, pool: ByteArrayPool) {
        kind = 20
        CommonUtils.checkNotNull(pool, "Argument must not be null")
        this.first = pool
        CommonUtils.checkNotNull(parsers, "Argument must not be null")
        this.second = parsers
        this.third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * The application context is stored in place of the passed context, so the loader does not
     * hold a shorter-lived one.
     */
    constructor(context: Context) {
        kind = 18
        this.first = context.applicationContext
        this.second = RequestDefaults.DEFAULT
        this.third = ExtrasBuilder()
    }

    /**
     * Slots are filled in reverse order of the parameters: reader in first, cache in second, store
     * in third.
     */
    constructor(featureStore: FeatureStore, featureCache: FeatureCache, featureReader: FeatureReader) {
        kind = 11
        this.third = featureStore
        this.second = featureCache
        this.first = featureReader
    }
}
