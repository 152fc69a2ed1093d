/*
 * A class with five untyped slots, first through fifth, whose meaning depends on which constructor
 * built the instance; its methods cast those slots back to the types that constructor stored. One
 * shape keeps a set of event subscriptions for a chat socket. It registers its listener with the
 * first subscription, hands each event to every live subscription and then to the connection
 * waiter, and removes the listener once none remain. Other shapes forward request results as tasks
 * to an executor or run comment queries. The member-listing shape fills two state flows, the page
 * and the member list, from a network cache, a page DAO and remote requests.
 */
package unnamed

import com.instabug.library.networkv2.RequestResponse
import android.graphics.drawable.Drawable
import android.view.View
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NetworkPageRepository2 : NetworkMembersRepository, SinglePostRepository,
    ResponseListener<RequestResponse, Throwable> {

    /**
     * Slots first, second and third are set once; fourth and fifth are var because the
     * subscription shape replaces fourth with a new set on each change and setFontFileExtension
     * rewrites fifth.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    var fifth: Any?
    var fourth: Any?

    // Filters given to subscribeSuspend, keyed by the subscription they belong to
    private val suspendFilters = IdentityHashMap<paj, (sl2) -> Boolean>()

    /**
     * Slots keep constructor order so onSuccess and onFailure can rebuild their tasks from the
     * same executor, dispatcher, tag, handler and callback.
     */
    constructor(
        executor: SingleSlotFuture,
        crashDispatcher: CrashDispatcher,
        tag: String,
        errorHandler: ErrorHandler,
        onResponse: (RequestResponse) -> Unit
    ) {
        first = executor
        second = crashDispatcher
        third = tag
        fourth = errorHandler
        fifth = onResponse
    }

    /**
     * Only fifth, the comment remote source, is read by the shown methods for this shape, through
     * getComment and getCommentReplies.
     */
    constructor(
        remoteDataSource: RemoteDataSource,
        createPostRepository: CreatePostRepository2,
        commentsLocalDataSource: CommentsLocalDataSource,
        postsLocalDataSource: PostsLocalDataSource,
        commentRemoteDataSource: CommentsRemoteDataSource,
    ) {
        first = remoteDataSource
        second = createPostRepository
        third = commentsLocalDataSource
        fourth = postsLocalDataSource
        fifth = commentRemoteDataSource
    }

    /**
     * Fourth holds the current page and fifth the ordered member list, both starting as null; full
     * loads and searches set them back to null before filling them.
     */
    constructor(
        networkDetailsLocalDataSource: NetworkDetailsLocalDataSource,
        networkMembersRemoteDataSource: ContentRequestHelper,
        pagesDao: PagesDao,
    ) {
        first = networkDetailsLocalDataSource
        second = networkMembersRemoteDataSource
        third = pagesDao
        fourth = MutableStateFlow<PageEntity?>(null)
        fifth = MutableStateFlow<List<NetworkMemberEntity>?>(null)
    }

    /**
     * Fifth starts as the default font file extension that setFontFileExtension can replace.
     */
    constructor(callback: Drawable.Callback?) {
        first = rad()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // Assets can only be reached through the context of a view
        if (callback !is View) {
            // Without a view the message goes to jab.c and fourth stays null, so this instance
            // holds no asset manager.
            jab.c("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    /**
     * First ends up as the builder's own parsers followed by one af5.s entry per extension class,
     * in the set's iteration order.
     */
    constructor(builder: gij) {
        val parsers = builder.i as ArrayList<*>
        val extensions = builder.l as LinkedHashSet<*>
        af5.r
        val list = ArrayList<Any?>()
        list.addAll(parsers)
        for (extension in extensions as Set<Class<*>>) {
            list.add(af5.s.get(extension))
        }
        first = list
        third = ua5(14)
        fourth = builder.k as ArrayList<*>
        second = builder.j as ArrayList<*>
        fifth = builder.m as e7a
        LinkedHashMap<Any?, Any?>()
        val delimiterProcessors = HashMap<Char, fz4>()
        // The built-in processors for '*' and '_' go into the map before the builder's own ones
        // from second, all keyed by character through r8a.b.
        r8a.b(Arrays.asList<fz4>(n90('*'), n90('_')), delimiterProcessors)
        r8a.b(second as Iterable<fz4>, delimiterProcessors)
        // '<' maps to a list of two parsers, the other three characters to one each.
        val inlineParsers = HashMap<Char, List<o8a>>()
        inlineParsers.put('\\', Collections.singletonList<o8a>(u31()))
        inlineParsers.put('`', Collections.singletonList<o8a>(v31()))
        inlineParsers.put('&', Collections.singletonList<o8a>(kv5()))
        inlineParsers.put('<', Arrays.asList<o8a>(yz0(), lr9()))
        // Mark every character that is handled by a delimiter processor or an inline parser
        val specialCharacters = BitSet()
        for (character in delimiterProcessors.keys) {
            specialCharacters.set(character.code)
        }
        for (character in inlineParsers.keys) {
            specialCharacters.set(character.code)
        }
        // With no extra processors from the builder, the set ends with ten bits: six from the map
        // keys and these four codes.
        specialCharacters.set(91)
        specialCharacters.set(93)
        specialCharacters.set(33)
        specialCharacters.set(10)
    }

    /**
     * Fifth is a socket listener built around this instance; fourth is the immutable subscription
     * set that starts empty.
     */
    constructor(waitConnection: wai, scope: CoroutineScope, chatSocket: dq2) {
        first = waitConnection
        second = scope
        third = chatSocket
        fourth = emptySet<paj>()
        fifth = vl2(this)
    }

    /**
     * The database sits in first and is also handed to the helpers in second and fifth; second
     * also receives this instance.
     */
    constructor(database: ChatDatabase) {
        third = v1h(21)
        fourth = l37(0)
        first = database
        second = rb2(this, database, 4)
        fifth = tc0(database, 16)
    }

    // Delivers the event to every live subscription, then drops the disposed ones
    fun dispatchEvent(event: sl2) {
        // The loop walks the set as it was on entry: addSubscription replaces fourth with a new
        // set, so subscriptions added by a listener during dispatch wait for the next event.
        for (subscription in fourth as Set<paj>) {
            if (!subscription.isDisposed()) {
                // Kind 0 reads c as a filter and d as a tl2 listener, the argument order subscribe
                // uses; the other branch reads c as a scope, the order subscribeSuspend uses.
                when (subscription.a) {
                    0 -> {
                        // A subscription flagged in b while isDisposed is false throws, ending the
                        // dispatch before later subscriptions, the waiter and the pruning step
                        // run.
                        if (subscription.b) {
                            throw IllegalStateException("Subscription already disposed, onNext should not be called on it")
                        }
                        if ((subscription.c as (sl2) -> Boolean).invoke(event)) {
                            (subscription.d as tl2?)!!.a(event)
                        }
                    }
                    else -> {
                        if (subscription.b) {
                            throw IllegalStateException("Subscription already disposed, onNext should not be called on it")
                        }
                        // A subscription with no stored filter still gets the event, because the
                        // missing entry yields null, which is not false.
                        if (suspendFilters[subscription]?.invoke(event) != false) {
                            (subscription.c as CoroutineScope).launch {
                                (subscription.d as v8m).a(event)
                            }
                        }
                    }
                }
            }
        }
        (second as CoroutineScope).launch {
            (first as wai).a(event)
        }
        // Pruning runs after delivery, so a subscription disposed inside a listener is dropped
        // here, and its filter leaves the identity map too.
        val remaining = (fourth as Set<paj>).filter { !it.isDisposed() }.toSet()
        fourth = remaining
        suspendFilters.keys.retainAll(remaining)
        // Stop listening on the socket once no subscription is left
        if (remaining.isEmpty()) {
            val chatSocket = third as dq2
            val listener = fifth as vl2
            // Adding and removing the listener both hold the monitor of chatSocket.k.
            synchronized(chatSocket.k) {
                chatSocket.k.remove(listener)
            }
        }
    }

    /**
     * Only the change from empty to non-empty registers the listener; later subscriptions find it
     * already attached.
     */
    fun addSubscription(subscription: paj) {
        // Start listening on the socket with the first subscription
        if ((fourth as Set<*>).isEmpty()) {
            val chatSocket = third as dq2
            val listener = fifth as vl2
            synchronized(chatSocket.k) {
                chatSocket.k.add(listener)
            }
        }
        // Set addition leaves the set unchanged when the same subscription is added twice.
        fourth = (fourth as Set<paj>) + subscription
    }

    /**
     * The default filter accepts every event, and the new subscription is returned so the caller
     * keeps a handle to it.
     */
    fun subscribe(filter: (sl2) -> Boolean = { true }, listener: tl2): paj {
        val subscription = paj(filter, listener)
        addSubscription(subscription)
        return subscription
    }

    /**
     * The filter is stored before the subscription joins the set, so the first dispatch already
     * sees it; the listener runs in a coroutine launched on the scope in second.
     */
    fun subscribeSuspend(filter: (sl2) -> Boolean = { true }, listener: v8m) {
        val subscription = paj(second as CoroutineScope, listener)
        suspendFilters[subscription] = filter
        addSubscription(subscription)
    }

    fun setFontFileExtension(extension: String?) {
        fifth = extension
    }

    /**
     * The error travels with the stored dispatcher, tag and handler inside one task given to the
     * executor.
     */
    override fun onFailure(error: Throwable) {
        (first as SingleSlotFuture).execute(
            RequestFailureTask(second as CrashDispatcher, third as String, error, fourth as ErrorHandler, 17)
        )
    }

    /**
     * The response and the stored callback are packed into a task for the executor in the same
     * way.
     */
    override fun onSuccess(response: RequestResponse) {
        (first as SingleSlotFuture).execute(
            BugFetchCallback(
                second as CrashDispatcher, third as String, response, fourth as ErrorHandler,
                fifth as (RequestResponse) -> Unit, 8
            )
        )
    }

    /**
     * Both comment lookups run their query with a null second argument on the client of the remote
     * source in fifth and return what requireData gives back.
     */
    suspend fun getComment(id: String) =
        (fifth as CommentsRemoteDataSourceImpl).client.execute(CommentQuery(id), null).requireData()

    suspend fun getCommentReplies(id: String) =
        (fifth as CommentsRemoteDataSourceImpl).client.execute(CommentRepliesQuery(id), null).requireData()

    /**
     * Rebuilds the listing from local storage alone: the saved page's itemIds pick members out of
     * the cached network, in page order. Ids with no cached member are dropped, so itemIds [a, b,
     * c] with cached members b and a give [a, b].
     */
    suspend fun loadMembersList(pageId: String) {
        val members = fifth as MutableStateFlow<List<NetworkMemberEntity>?>
        val currentPage = fourth as MutableStateFlow<PageEntity?>
        currentPage.emit(null)
        members.emit(null)

        val page = (third as PagesDao).getPage(pageId.getMemberListing())
        val localMember = (first as NetworkDetailsLocalDataSourceImpl).getNetworkById(pageId)
        val localMembers: List<NetworkMemberEntity>? = localMember?.members

        // A missing page or an empty or missing member cache leaves both flows null.
        if (page == null || localMembers == null || localMembers.isEmpty()) {
            return
        }

        val itemIds = page.itemIds
        val newList = itemIds.mapNotNull { id ->
            localMembers.firstOrNull { it.id == id }
        }

        members.emit(newList)
        currentPage.emit(page)
    }

    /**
     * Fetches the first page with no cursor, replaces the network's cached members with it, and
     * saves a page record whose item ids are exactly that page's ids.
     */
    suspend fun getMembersByNetworkId(pageId: String) {
        val members = fifth as MutableStateFlow<List<NetworkMemberEntity>?>
        val currentPage = fourth as MutableStateFlow<PageEntity?>
        currentPage.emit(null)
        members.emit(null)

        //if first page, request fresh data
        val membersData = (second as ContentRequestHelper)
            .searchPhotos(pageId = pageId)
            .requireData()

        // A null edge list, edge or node throws here, leaving both flows null.
        val mem: List<NetworkMemberEntity> =
            membersData.networkMembers.edges!!.map { it!!.node!!.memberFields.toNetworkMemberEntity() }

        val moreRemoteMembersId = mem.map { it.id }

        val pageInfo = membersData.networkMembers.pageInfo.pageInfoFields
        val localDataSource = first as NetworkDetailsLocalDataSourceImpl
        // If the network is not cached, the cache is left alone, but the page is still saved and
        // emitted.
        val networkDetailEntity = localDataSource.getNetworkById(pageId)?.copy(members = mem)

        networkDetailEntity?.let {
            localDataSource.updateNetworkDetails(it)
        }

        val page = PageEntity(
            id = pageId.getMemberListing(),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            itemIds = moreRemoteMembersId,
        )
        (third as PagesDao).savePage(page)
        members.emit(mem)
        currentPage.emit(page)
    }

    /**
     * Pages through search results in memory only: the page is marked loading, the next page is
     * requested from its end cursor, and nothing is saved.
     */
    suspend fun loadMoreRemoteMembers(pageId: String, query: String) {
        val members = fifth as MutableStateFlow<List<NetworkMemberEntity>?>
        val currentPage = fourth as MutableStateFlow<PageEntity?>
        // A null page flow gives a null latestPage, so the request is sent without a cursor.
        val latestPage = currentPage.value?.copy(isLoading = true)
        currentPage.emit(latestPage)

        val membersData = (second as ContentRequestHelper)
            .searchMembers(pageId = pageId, query = query, cursor = latestPage?.endCursor)
            .requireData()
        // A null member flow counts as an empty list.
        val cachedMembers = members.value?.toMutableList() ?: emptyList()
        val mem: List<NetworkMemberEntity> =
            membersData.searchedMembers.edges!!.map { it!!.node!!.memberFields.toNetworkMemberEntity() }

        // Fetched members come before cached ones: cached [a, b] plus fetched [c] gives [c, a, b],
        // and the page's item ids follow that order.
        val updatedList = mem + cachedMembers

        val moreRemoteMembersId = updatedList.map { it.id }
        val pageInfo = membersData.searchedMembers.pageInfo.pageInfoFields

        val p = PageEntity(
            id = pageId.getMemberListing(),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            isLoading = false,
            itemIds = moreRemoteMembersId,
        )
        members.emit(updatedList)
        currentPage.emit(p)
    }

    /**
     * Works like loadMoreRemoteMembers for the network listing, but also writes the merged list
     * into the network cache and saves the page record, which loadMembersList reads back later.
     */
    suspend fun loadMoreMembers(pageId: String) {
        val members = fifth as MutableStateFlow<List<NetworkMemberEntity>?>
        val currentPage = fourth as MutableStateFlow<PageEntity?>
        val latestPage = currentPage.value?.copy(isLoading = true)
        // If the request throws, the page flow keeps the copy marked as loading.
        currentPage.emit(latestPage)
        //remote request
        val miners = (second as ContentRequestHelper)
            .searchPhotos(pageId = pageId, cursor = latestPage?.endCursor)
            .requireData()

        val cachedMembers = members.value?.toMutableList() ?: emptyList()
        val mem: List<NetworkMemberEntity> =
            miners.networkMembers.edges!!.map { it!!.node!!.memberFields.toNetworkMemberEntity() }

        val updatedList = (mem + cachedMembers)
        val moreMemberIds = updatedList.map { it.id }

        val pageInfo = miners.networkMembers.pageInfo.pageInfoFields
        val localDataSource = first as NetworkDetailsLocalDataSourceImpl
        val networkDetailEntity = localDataSource.getNetworkById(pageId)?.copy(members = updatedList)

        networkDetailEntity?.let {
            localDataSource.updateNetworkDetails(it)
        }

        //update page info (items and paging cursor)
        val page = PageEntity(
            id = pageId.getMemberListing(),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            isLoading = false,
            itemIds = moreMemberIds,
        )
        (third as PagesDao).savePage(page)
        members.emit(updatedList)
        currentPage.emit(page)
    }

    /**
     * Starts a new search from empty flows with no cursor; unlike getMembersByNetworkId it neither
     * caches members nor saves the page, and loadMoreRemoteMembers continues from the emitted
     * page's cursor.
     */
    suspend fun searchNetworkMembers(pageId: String, query: String) {
        val members = fifth as MutableStateFlow<List<NetworkMemberEntity>?>
        val currentPage = fourth as MutableStateFlow<PageEntity?>
        currentPage.emit(null)
        members.emit(null)

        val membersData = (second as ContentRequestHelper)
            .searchMembers(pageId = pageId, query = query)
            .requireData()

        val mem: List<NetworkMemberEntity> =
            membersData.searchedMembers.edges!!.map { it!!.node!!.memberFields.toNetworkMemberEntity() }

        val memberIds = mem.map { it.id }
        val pageInfo = membersData.searchedMembers.pageInfo.pageInfoFields

        val page = PageEntity(
            id = pageId.getMemberListing(),
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            itemIds = memberIds,
        )
        members.emit(mem)
        currentPage.emit(page)
    }

    /**
     * Every page record uses this key, so pageId "42" gives "network_details_member_listing_42"
     * for both the listing and search pages of that network.
     */
    private fun String.getMemberListing() = "network_details_member_listing_$this"
}
