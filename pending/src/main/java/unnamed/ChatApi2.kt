/*
 * Bundles many unrelated jobs into one class that has an integer kind tag and two untyped slots,
 * primary and secondary. Each constructor picks a kind and fills the slots, and each method casts
 * the slots to the types it needs, so a method works only on an instance built by the matching
 * constructor. The jobs include an object pool, a Reed-Solomon encoder with a cache of generator
 * polynomials, and GraphQL-backed event and mention repositories that write page cursors through
 * DAOs. Others are a chat user-state service that feeds events to a state machine, a
 * pooled-builder string accumulator, an in-memory document cache and the setup of a promotion
 * dialog. reset() and toString() read the kind tag to choose their behaviour, while the other
 * methods rely on the slot contents alone.
 */
package unnamed

import com.instabug.bug.internal.video.ScreenRecordingService
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.PublicKeyNotFoundException
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdevik.promotion.PathItem
import com.squareup.picasso.Callback
import io.getstream.chat.android.models.User
import java.io.Serializable
import java.lang.reflect.Type
import java.security.InvalidKeyException
import java.security.PublicKey
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Supplier
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The slots are cast inside each override, so calling an override on an instance built for another
 * kind throws ClassCastException (or NullPointerException on a null slot) rather than doing
 * nothing.
 */
class ChatApi2 : ConfigSource, ChatService, Callback2, RequestBuilder4, Converter2, MyEventsRepository, EventReporter,
    ProgressSink, Transformable, Callback, Connectable, ProviderValue, Closeable2, ResultSink, Tracker, DataHolder,
    ReadOnlyProperty<Any?, Any?>, Subscriber {

    /**
     * Set once by every constructor; reset() branches on 13, toString() on 15 and 27, and the
     * Supplier and Int constructors branch on 13 and 29 while building.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot; depending on the constructor it holds a pool stack, a GaloisField, a
     * data source, a view model, a Lazy logger, a string or a document map.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; it holds the companion of primary, such as a Supplier, the generator
     * cache, a StringBuilder, a state machine or an index manager, and it can be replaced later by
     * append(), text(), reset() or setIndexManager().
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Copies first into primary and second into secondary under the caller's kind.
     */
    constructor(kind: Int, second: Any?, marker: Boolean, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Leaves both slots null, which is the empty state for the string methods: append() starts
     * from there, text() returns an empty string and hasData() is false.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Takes the kind last; the slot order here is first then second, matching the fields.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Kind 12; dispatch() and dispatchUserEvent() forward through the backend held in primary.
     */
    constructor(backend: EventBackend, eventQueue: EventBackend) {
        kind = 12
        primary = backend
        secondary = eventQueue
    }

    /**
     * Kind 2; the mention methods expect secondary to be a MultiPurposeHolder whose primary is a
     * PagesDao and whose secondary is a ValueFlowImpl of MentionsState.
     */
    constructor(remoteDataSource: MentionsRepository, localDataSource: DataWrapperSource) {
        kind = 2
        primary = remoteDataSource
        secondary = localDataSource
    }

    /**
     * Kind 5; primary becomes a long-valued histogram from the SDK meter, and secondary holds the
     * reader's type and name attributes to go with each recorded duration.
     */
    constructor(component: SharedComponent, meterSource: MeterSource) {
        kind = 5
        val meter = meterSource.get("io.opentelemetry.sdk.metrics")
        secondary = AttributeSet.of(
            ReaderAttributes.TYPE_KEY, (component as ReaderComponent).typeName,
            ReaderAttributes.NAME_KEY, component.componentName()
        )
        val builder = meter.builder("otel.sdk.metric_reader.collection.duration").histogram()
            .setDescription("The duration of the collect operation of the metric reader.")
        val boundaries: List<*> = Collections.EMPTY_LIST
        primary = builder.ofLongs().build()
    }

    /**
     * Kind 26; onResult() invokes the stored function on success, and getValue() reads through the
     * ValueReference built around this instance.
     */
    constructor(function: () -> Any?) {
        kind = 26
        primary = function
        secondary = ValueReference(this)
    }

    /**
     * Kind 22; records the creating thread so hasValue() is true, and value() allowed, only when
     * called on that same thread.
     */
    constructor(value: Any?) {
        kind = 22
        primary = value
        secondary = Thread.currentThread()
    }

    /**
     * Kind 15; the url is used by getUrl() and toString(), and the SortOption from the request is
     * wrapped in a ChatListener returned by getWrapped().
     */
    constructor(request: MultiPurposeHolder) {
        kind = 15
        primary = request.primary as RequestUrl
        val headers = request.secondary as SortOption
        secondary = ChatListener(headers)
    }

    /**
     * Kind 4; both slots point at the same list of six binders, and getDecorators() returns it
     * with the order fixed here.
     */
    constructor(
        messageListItemStyle: MessageListItemStyle,
        messageReplyStyle: MessageReplyStyle,
        messageBackgroundFactory: MessageBackgroundFactory,
        showAvatarPredicate: MessageListItemDecorator
    ) {
        kind = 4
        val factories = arrayOf(
            MessageBackgroundBinder(messageBackgroundFactory),
            ItemBinder2Impl(messageListItemStyle, 3),
            ItemBinder2Impl(messageListItemStyle, 0),
            ItemBinder2Impl(messageListItemStyle, 1),
            MessageBindingDelegate(showAvatarPredicate),
            MessageBindingDelegate(messageReplyStyle)
        )
        primary = ListFactory.of(factories)
        secondary = primary
    }

    /**
     * Kind 13 keeps the provider next to a holder chosen by PackageFlags; any other kind builds
     * the pool that acquire() and release() use, an empty stack of capacity 10 plus the supplier
     * that makes new items.
     */
    constructor(provider: Supplier<*>, kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                primary = if (PackageFlags.enabled) LogFilterHolder(17) else ChatErrorHolder(2)
                secondary = provider
            }

            else -> {
                val stack = TypedHolder(2, '\u0000')
                stack.data = arrayOfNulls<Any>(10)
                stack.size = 0
                primary = stack
                secondary = provider
            }
        }
    }

    /**
     * Kind 14; the generator cache starts with the constant polynomial 1, so index i of the cache
     * always holds the generator for i error-correction bytes.
     */
    constructor(field: GaloisField) {
        kind = 14
        primary = field
        val list = ArrayList<GfPoly>()
        secondary = list
        list.add(GfPoly(field, intArrayOf(1)))
    }

    /**
     * Kind 25; the TextView is kept in secondary, and primary is a DeferredAction bound back to
     * this instance.
     */
    constructor(textView: TextView) {
        kind = 25
        secondary = textView
        primary = DeferredAction(this, 26)
    }

    /**
     * Kind 6; convert() looks up a Moshi adapter for the stored Type each time it runs.
     */
    constructor(moshi: MoshiProvider, type: Type) {
        kind = 6
        primary = moshi
        secondary = type
    }

    /**
     * Kind 28; the same view model sits in both slots, and onNext(), onError() and onSubscribe()
     * reach it through either one.
     */
    constructor(viewModel: ChatUserList) {
        kind = 28
        secondary = viewModel
        primary = viewModel
    }

    /**
     * Kind 29 builds the user-state service; every other kind starts with two fresh AtomicLong
     * counters.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                // The logger is lazy; logout(), onSetUser() and the other state methods read it
                // through (primary as Lazy).value, tagged with the service name.
                primary = StringUtils3.lazyValue(this, "Chat:UserStateService")
                val setup = PathItemDialog(this, 14)
                val builder = StateBuilder()
                setup.invoke(builder)
                // The setup block must choose an initial state; if it leaves none, construction
                // fails here before a state machine exists.
                val initial = builder.initial ?: throw IllegalStateException("Initial state must be set!")
                secondary = StateMachine(initial, builder.transition, builder.handler)
            }

            else -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
        }
    }

    // Takes a pooled object from the stack, or creates a new one when the stack is empty.
    fun acquire(): Any? {
        // LIFO: the most recently released item comes back first; for example with size 3 it
        // returns data[2] and sets size to 2.
        val stack = primary as TypedHolder
        var size = stack.size
        var item: Any? = null
        if (size != 0) {
            val items = stack.data as Array<Any?>
            size--
            item = items[size]
            // Clears the slot so the stack does not keep a reference to an item it has handed out.
            items[size] = null
            stack.size = size
        }
        // An empty stack leaves item null, so the supplier makes a fresh object instead.
        if (item == null) {
            return (secondary as Supplier<*>).get()
        }
        return item
    }

    /**
     * Replaces the mention state with a fresh MentionsState; the stored mentions_pagination page
     * row is left as it is.
     */
    fun clearMentions() {
        val mentions = (secondary as MultiPurposeHolder).secondary as ValueFlowImpl
        mentions.updateState(null, MentionsState())
    }

    // Reed-Solomon encoding: the last ecBytes entries of toEncode receive the error correction bytes.
    fun encode(ecBytes: Int, toEncode: IntArray) {
        val field = primary as GaloisField
        // Zero error-correction bytes would give a degree-0 generator, so the call is rejected
        // before any work is done.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // For example a 10-element array with ecBytes 4 leaves 6 data symbols in front of 4 check
        // slots.
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        // Index equals generator degree; entries are computed once and reused by later calls with
        // the same or smaller ecBytes.
        val cachedGenerators = secondary as ArrayList<GfPoly>
        // Each missing degree d multiplies the previous generator by (x +
        // alpha^(d-1+generatorBase)); in GF(2^n) adding and subtracting are the same, so this is
        // the root factor. Coefficients are kept highest degree first.
        if (ecBytes >= cachedGenerators.size) {
            var lastGenerator = CollectionUtils.first(1, cachedGenerators) as GfPoly
            for (degree in cachedGenerators.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val trimmedLength = 2 - firstNonZero
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                        factor = trimmed
                    }
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val coefficients = lastGenerator.coefficients
                // A polynomial whose leading coefficient is 0 is the zero polynomial, and any
                // product with it is zero.
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.zero
                } else {
                    val length = coefficients.size
                    val factorLength = factor.size
                    // Schoolbook multiplication: n and m coefficients give n+m-1, e.g. a degree-2
                    // generator (3 coefficients) times a linear factor (2) gives 4; terms are
                    // combined with xor because field addition is xor.
                    val product = IntArray(length + factorLength - 1)
                    for (i in 0 until length) {
                        val coefficient = coefficients[i]
                        for (k in 0 until factorLength) {
                            product[i + k] = product[i + k] xor lastField.multiply(coefficient, factor[k])
                        }
                    }
                    lastGenerator = GfPoly(lastField, product)
                }
                // Appended in degree order, which keeps the index-equals-degree rule that the
                // lookup below depends on.
                cachedGenerators.add(lastGenerator)
            }
        }
        // The generator for ecBytes check symbols has degree ecBytes, so it has ecBytes+1
        // coefficients.
        val generator = cachedGenerators[ecBytes]
        // The data symbols form the message polynomial, highest degree first.
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Strips leading zeros so coefficient 0 is the leading term, e.g. [0,0,5,7] becomes [5,7];
        // all zeros collapse to [0], the zero polynomial.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmedLength = dataBytes - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Appending ecBytes zero coefficients multiplies the message by x^ecBytes, which leaves
        // room for the check symbols; multiplying by 1 copies each value unchanged.
        val shifted = IntArray(infoLength + ecBytes)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        // Polynomial long division by the generator follows; only the remainder is kept as output.
        var remainder = GfPoly(field, shifted)
        val generatorField = generator.field
        val generatorCoefficients = generator.coefficients
        val sameField = field == generatorField
        val zero = field.zero
        if (!sameField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.degree()
        // For a coefficient array of length n the term of degree k sits at index n-1-k, so this
        // reads the leading coefficient.
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // In a field of size q every nonzero a has a^(q-1)=1, so exp[q-1-log a] is the
        // multiplicative inverse of a.
        val inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1]
        var quotient = zero
        while (true) {
            val remainderCoefficients = remainder.coefficients
            // Stops once the remainder's degree drops below the generator's, or the remainder
            // becomes zero.
            if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            // scale is the remainder's leading coefficient divided by the generator's, so
            // subtracting scale*x^diff*generator cancels the remainder's leading term.
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeadingTerm
            )
            val termField = generator.field
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val term: GfPoly
            if (scale == 0) {
                term = termField.zero
            } else {
                val length = generatorCoefficients.size
                // The extra degreeDifference trailing zeros multiply the scaled generator by
                // x^degreeDifference.
                val product = IntArray(length + degreeDifference)
                for (i in 0 until length) {
                    product[i] = termField.multiply(generatorCoefficients[i], scale)
                }
                term = GfPoly(termField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GfPoly
            if (scale == 0) {
                monomial = zero
            } else {
                // The monomial scale*x^diff needs diff+1 coefficients, with scale first and zeros
                // after it.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = GfPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // The remainder has degree below ecBytes and becomes the check symbols; the quotient is
        // not used.
        val remainderCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder with fewer than ecBytes coefficients is right-aligned: with ecBytes 4 and
        // remainder [3,9], the tail of toEncode becomes [0,0,3,9].
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(
            remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients,
            remainderCoefficients.size
        )
    }

    /**
     * Loads the first page of accepted events with no cursor, stores the cursor the server
     * returns, upserts the events and their ids, and records total counts for the past and hosting
     * lists. The !! calls throw if the edge list, or any edge or node in it, is null.
     */
    suspend fun syncAcceptedEvents() {
        val localSource = primary as EventsLocalDataSource
        // Writes a page row for the accepted-events key before the request is made, so one exists
        // even if the request fails.
        val initialPage = PageEntity("accepted_events_pagination")
        ((localSource as EventsRepositoryHolder).dao as MyEventsDao).savePage(initialPage)
        val remoteSource = secondary as EventsRemoteDataSource
        val response = ((remoteSource as GraphqlApiClient).client as QueryExecutor)
            .execute(ChatQuery(OptionalInputs.of(null)))
        val data = GraphQlResponses.unwrap(response as GraphQlResponse) as EventsData
        val events = data.acceptedEvents.connection.edges!!.map { edge ->
            ChatUtils.toEventEntity(edge!!.node!!.event)
        }
        val acceptedEvents = events.map { event -> AcceptedEventEntity(event.id) }
        val pageInfo = data.acceptedEvents.connection.pageInfoFragment.pageInfo
        val cursorUpdate = PageCursorUpdate("accepted_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage)
        val dao = (localSource as EventsRepositoryHolder).dao as MyEventsDao
        dao.updatePageCursor(cursorUpdate)
        dao.insertOrUpdate(events)
        // This first-page load clears the stored list before writing; loadMoreAcceptedEvents calls
        // saveAcceptedEvents instead.
        dao.clearAndUpdateAcceptedEvents(acceptedEvents)
        // Only totals are stored for these two lists; their events are not written here.
        dao.savePage(PageEntity("past_events_pagination", data.pastEvents.totalCount))
        dao.savePage(PageEntity("hosting_events_pagination", data.hostingEvents.totalCount))
    }

    /**
     * Fetches the next page after the stored cursor, with the loading-more flag set while the
     * request runs. If execute or unwrap throws, this method does not clear the flag again.
     */
    suspend fun loadMoreAcceptedEvents() {
        val localSource = primary as EventsLocalDataSource
        val dao = (localSource as EventsRepositoryHolder).dao as MyEventsDao
        dao.updateLoadingMore(PageLoadingMoreUpdate("accepted_events_pagination", true))
        val remoteSource = secondary as EventsRemoteDataSource
        val page = dao.getPage("accepted_events_pagination")
        // With no stored page row the cursor is null, which requests the same first page that
        // syncAcceptedEvents fetches.
        val cursor = page?.endCursor
        val response = ((remoteSource as GraphqlApiClient).client as QueryExecutor)
            .execute(ChatQuery(OptionalInputs.of(cursor)))
        val data = GraphQlResponses.unwrap(response as GraphQlResponse) as EventsData
        val events = data.acceptedEvents.connection.edges!!.map { edge ->
            ChatUtils.toEventEntity(edge!!.node!!.event)
        }
        val acceptedEvents = events.map { event -> AcceptedEventEntity(event.id) }
        val pageInfo = data.acceptedEvents.connection.pageInfoFragment.pageInfo
        dao.updateLoadingMore(PageLoadingMoreUpdate("accepted_events_pagination", false))
        dao.updatePageCursor(
            PageCursorUpdate("accepted_events_pagination", pageInfo.endCursor, pageInfo.hasNextPage)
        )
        // The new cursor and hasNextPage are written twice, through updatePageCursor and again
        // through savePage with the same key.
        dao.savePage(
            PageEntity(
                "accepted_events_pagination",
                endCursor = pageInfo.endCursor,
                hasNextPage = pageInfo.hasNextPage
            )
        )
        dao.insertOrUpdate(events)
        dao.saveAcceptedEvents(acceptedEvents)
    }

    /**
     * Reads the current value of the state machine's flow; only valid on the kind-29 instance.
     */
    fun getState(): PresenterStateSnapshot {
        return (secondary as StateMachine).stateFlow.value as PresenterStateSnapshot
    }

    /**
     * Thread-confined read: primary may be read only on the thread that built the instance.
     */
    fun value(): Any? {
        if (!hasValue()) {
            throw IllegalStateException("No value in this thread (hasValue should be checked before)")
        }
        return primary
    }

    /**
     * The text lives either in a borrowed builder or in a plain string, never both, so either
     * being set means something was appended.
     */
    fun hasData(): Boolean {
        return (secondary as StringBuilder?) != null || (primary as String?) != null
    }

    fun hasValue(): Boolean {
        // Compares by identity with the thread captured in the kind-22 constructor.
        return (secondary as Thread?) === Thread.currentThread()
    }

    fun getWrapped(): ChatListener {
        return secondary as ChatListener
    }

    fun getUrl(): RequestUrl {
        return primary as RequestUrl
    }

    /**
     * Starts a new name search from the first page (null cursor), stores its pagination row, and
     * replaces the previous results and query entirely.
     */
    suspend fun searchMentions(query: String) {
        val localSource = secondary as DataWrapperSource
        val remoteSource = primary as MentionsRepository
        val response = (remoteSource as MentionsRemoteSource).searchUsers(null, query, MentionSearchField.NAME)
        val data = GraphQlResponses.unwrap(response as GraphQlResponse) as MentionsData
        val pageInfo = data.users.pageInfoFragment.pageInfo
        val page = PageEntity(
            "mentions_pagination",
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            isLoadingMore = false
        )
        val holder = localSource as MultiPurposeHolder
        (holder.primary as PagesDao).savePage(page)
        val users = data.users.edges!!.map { edge -> edge!!.node!!.user }
        val mentions = holder.secondary as ValueFlowImpl
        mentions.updateState(null, MentionsState(users.toList(), query))
    }

    /**
     * Continues the last search: it reuses the stored cursor and the query held in the current
     * state, so it should follow searchMentions.
     */
    suspend fun loadMoreMentions() {
        val localSource = secondary as DataWrapperSource
        val holder = localSource as MultiPurposeHolder
        val page = (holder.primary as PagesDao).getPage("mentions_pagination")
        val remoteSource = primary as MentionsRepository
        val cursor = page?.endCursor
        // Before any search this is the query of the initial MentionsState.
        val currentQuery = ((holder.secondary as ValueFlowImpl).value as MentionsState).searchQuery
        val response = (remoteSource as MentionsRemoteSource).searchUsers(cursor, currentQuery, MentionSearchField.NAME)
        val data = GraphQlResponses.unwrap(response as GraphQlResponse) as MentionsData
        val pageInfo = data.users.pageInfoFragment.pageInfo
        val nextPage = PageEntity(
            "mentions_pagination",
            endCursor = pageInfo.endCursor,
            hasNextPage = pageInfo.hasNextPage,
            isLoadingMore = false
        )
        (holder.primary as PagesDao).savePage(nextPage)
        val users = data.users.edges!!.map { edge -> edge!!.node!!.user }
        val mentions = holder.secondary as ValueFlowImpl
        val current = mentions.value as MentionsState
        // Newly loaded users are placed after the users already in the state.
        val merged = (mentions.value as MentionsState).users + users
        val searchQuery = current.searchQuery
        mentions.updateState(null, MentionsState(merged, searchQuery))
    }

    /**
     * Builds mention candidates for a scope, an optional search text and an optional after cursor.
     * Null edges or nodes are skipped, and a missing edge list returns an empty list.
     */
    suspend fun create(scope: MentionScope, query: String?, after: String?): Serializable {
        val remoteSource = primary as MentionsRepository
        val client = (remoteSource as MentionsRemoteSource).client as QueryExecutor
        val afterInput = OptionalInputs.of(after)
        val queryInput = OptionalInputs.of(query)
        val response = client.execute(UserConnectionsQuery(scope, afterInput, queryInput))
        val edges = (GraphQlResponses.unwrap(response as GraphQlResponse) as ConnectionsData).connections.edges
        if (edges != null) {
            val users = edges.mapNotNull { edge -> edge?.node?.user }
            val mutableUserModel = ArrayList<UserModel>(users.size)
            for (user in users) {
                val userMentionModel = UserMentionModel(user.id, YieldHelper.fullName(user))
                val avatar = user.avatarUrl
                // Only the exact string "accepted" marks a user as accepted; any other status, or
                // null, gives false.
                val isAccepted = user.friendStatus == "accepted"
                mutableUserModel.add(UserModel(userMentionModel, avatar, isAccepted))
            }
            return mutableUserModel
        }
        return emptyList<UserModel>() as Serializable
    }

    /**
     * Logs at INFO level only when the validator allows that tag, then sends the logout event to
     * the state machine.
     */
    suspend fun logout() {
        val logger = (primary as Lazy<*>).value as TaggedLog
        val validator = logger.validator
        val tag = logger.tag
        if (validator.isLoggable(LogLevel5.INFO, tag)) {
            logger.writer.log(LogLevel5.INFO, tag, "[onLogout] no args", null)
        }
        (secondary as StateMachine).handleEvent(LogoutMarker)
    }

    /**
     * Sends exactly one event: ConnectAnonymous for anonymous users, otherwise ConnectUser.
     */
    suspend fun onSetUser(user: User, isAnonymous: Boolean) {
        val stateMachine = secondary as StateMachine
        val logger = (primary as Lazy<*>).value as TaggedLog
        val validator = logger.validator
        val tag = logger.tag
        if (validator.isLoggable(LogLevel5.INFO, tag)) {
            logger.writer.log(
                LogLevel5.INFO, tag,
                "[onSetUser] user.id: '" + user.id + "', isAnonymous: " + isAnonymous, null
            )
        }
        if (isAnonymous) {
            stateMachine.handleEvent(ConnectAnonymous(user))
            return
        }
        stateMachine.handleEvent(ConnectUser(user))
    }

    /**
     * Sends the same logout event as logout(), but logs at ERROR level.
     */
    suspend fun onSocketUnrecoverableError() {
        val logger = (primary as Lazy<*>).value as TaggedLog
        val validator = logger.validator
        val tag = logger.tag
        if (validator.isLoggable(LogLevel5.ERROR, tag)) {
            logger.writer.log(LogLevel5.ERROR, tag, "[onSocketUnrecoverableError] no args", null)
        }
        (secondary as StateMachine).handleEvent(LogoutMarker)
    }

    /**
     * The log line is written only when DEBUG is enabled for the tag; the update event is sent
     * either way.
     */
    suspend fun onUserUpdated(user: User) {
        val logger = (primary as Lazy<*>).value as TaggedLog
        val validator = logger.validator
        val tag = logger.tag
        if (validator.isLoggable(LogLevel5.DEBUG, tag)) {
            logger.writer.log(LogLevel5.DEBUG, tag, "[onUserUpdated] user.id: '" + user.id + "'", null)
        }
        (secondary as StateMachine).handleEvent(UserUpdatedEvent(user))
    }

    // Picks a random cell; the bound grows with the number of offered measurements.
    fun selectCell(cells: Array<ReservoirCell>): Int {
        // Reservoir sampling: after n earlier offers the index is uniform in [0, n], so a value is
        // kept with probability cells.size/(n+1).
        val counter = primary as LongCounter
        val bound = counter.sum().toInt() + 1
        // If the count no longer fits in an Int, toInt can make the bound zero or negative;
        // nextInt(1) then always gives 0.
        val index = ((secondary as Supplier<*>).get() as Random).nextInt(if (bound > 0) bound else 1)
        // The counter is incremented after the draw, so the next call's bound includes this offer.
        counter.add(1L)
        // For example with 4 cells and 9 earlier offers the bound is 10; indexes 0 to 3 are
        // returned, and 4 to 9 give -1.
        if (index < cells.size) {
            return index
        }
        return -1
    }

    /**
     * Pushes an item back for acquire(); null is refused because acquire() reads a null slot as an
     * empty pool.
     */
    fun release(item: Any?) {
        val stack = primary as TypedHolder
        if (item == null) {
            throw NullPointerException("Null is not permitted as element in the stack")
        }
        val size = stack.size
        val items = stack.data as Array<Any?>
        // A full array doubles, e.g. capacity 10 becomes 20 once the eleventh item arrives.
        if (size == items.size) {
            val grown = arrayOfNulls<Any>(items.size * 2)
            System.arraycopy(items, 0, grown, 0, size)
            stack.data = grown
        }
        (stack.data as Array<Any?>)[stack.size++] = item
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.setData(bundle)
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    /**
     * Runs the token query and returns its value; any exception while running or unwrapping
     * returns an empty string.
     */
    suspend fun fetchResultOrEmpty(): String {
        try {
            val remoteSource = secondary as EventsRemoteDataSource
            val response = ((remoteSource as GraphqlApiClient).client as QueryExecutor)
                .executeQuery(ChatTokenQuery(), null)
            return (GraphQlResponses.unwrap(response as GraphQlResponse) as ChatQueryResult).value
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Turns a builder into a String and hands the builder back to the pool, so later appends
     * borrow a new one starting from that string.
     */
    fun text(): String {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            primary = builder.toString()
            StringPool.releaseBuilder(secondary as StringBuilder)
            secondary = null
            return primary as String
        }
        val text = primary as String?
        if (text != null) {
            return text
        }
        return ""
    }

    /**
     * Acts only when the recording status index is 1; otherwise the error is ignored.
     */
    override fun onScreenRecordingError(e: Throwable) {
        if ((primary as RecordingStatus).index == 1) {
            val recorder = (secondary as ScreenRecordingService).j
            if (recorder != null) {
                recorder.stop()
            }
        }
    }

    /**
     * Returns the binder list shared by both slots in the kind-4 constructor.
     */
    override fun getDecorators(): List<*> {
        return secondary as List<*>
    }

    /**
     * Creates a default-kind instrument named by the string in secondary.
     */
    override fun build(): Instrument {
        val factory = primary as InstrumentFactory
        val name = secondary as String
        return factory.create(InstrumentKind.DEFAULT, name) as SdkInstrument
    }

    /**
     * postValue can be used from a background thread; loading is cleared before the new page list
     * is posted.
     */
    override fun onNext(value: Any?) {
        (primary as ChatUserList).isLoading.postValue(false)
        val list = value as PagedList<*>
        (secondary as ChatUserList).pagedList.postValue(list)
    }

    /**
     * Serializes the value to a JSON string using the Moshi adapter for the stored Type.
     */
    override fun convert(value: Any): Any {
        val json = (primary as MoshiProvider).adapter<Any>(secondary as Type).toJson(value)
        return json
    }

    /**
     * Ignores results for a load that is no longer the task's current one (identity check).
     * Cacheable data is kept and the task is rescheduled to write it to the cache; anything else
     * is handed on at once with the original key.
     */
    override fun onValueReady(data: Any?) {
        val task = secondary as SourceLoadTask
        val load = primary as PendingLoad
        val current = task.loadingData
        if (current != null && current === load) {
            val strategy = task.decodeHelper.cacheStrategy
            if (data != null && strategy.isDataCacheable(load.fetcher.getDataSource())) {
                task.dataToCache = data
                task.callback.reschedule()
                return
            }
            val callback = task.callback
            val key = load.sourceKey
            val fetcher = load.fetcher
            callback.onDataFetcherReady(key, data, fetcher, fetcher.getDataSource(), task.originalKey)
        }
    }

    /**
     * Same as the three-argument overload with no completion or failure listeners.
     */
    override fun dispatch(eventData: EventData) {
        dispatch(eventData, null, null)
    }

    /**
     * Stores a copy stamped with readTime, so later changes to the caller's document do not reach
     * the cache. It needs setIndexManager() first, and it registers the document's parent
     * collection with the index manager.
     */
    override fun add(document: DocumentRecord, readTime: ReadVersion) {
        val key = document.key
        AssertUtil.hardAssert((secondary as IndexRegistry?) != null, "setIndexManager() not called")
        AssertUtil.hardAssert(
            readTime != ReadVersion.NONE,
            "Cannot add document to the RemoteDocumentCache with a read time of zero"
        )
        val documents = primary as SortedDocMap
        val copy = document.mutableCopy()
        copy.readTime = readTime
        // primary is replaced with the map returned by insert.
        primary = documents.insert(key, copy)
        (secondary as IndexRegistry).addToCollectionParentIndex(key.path.popLast() as PathSegments)
    }

    /**
     * Holds the buffer's lock so the position change does not race other code synchronized on the
     * same buffer.
     */
    override fun seekToEnd() {
        val buffer = primary as BoundedBuffer
        synchronized(buffer) {
            buffer.position = buffer.data.size
        }
    }

    /**
     * Property delegate read; !! throws if the reference yields null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val value = (secondary as ValueReference).get()!!
        return value
    }

    /**
     * The value is not used; the cell depends only on how many values have been offered.
     */
    override fun reservoirCellIndexFor(cells: Array<ReservoirCell>, value: Long): Int {
        return selectCell(cells)
    }

    /**
     * Collection-group reads are refused by this cache.
     */
    override fun getAll(collectionGroup: String, offset: IndexOffsetValue, limit: Int): Map<*, *> {
        throw UnsupportedOperationException("getAll(String, IndexOffset, int) is not supported.")
    }

    /**
     * Keeps the subscription in the view model's disposables along with its others.
     */
    override fun onSubscribe(disposable: DisposableHandle) {
        (primary as ChatUserList).disposables.add(disposable)
    }

    /**
     * Same selection as the Long overload; the value is not used.
     */
    override fun reservoirCellIndexFor(cells: Array<ReservoirCell>, value: Double): Int {
        return selectCell(cells)
    }

    /**
     * Wraps both listeners before handing the event to the backend; dispatchUserEvent does the
     * same with different wrapper arguments.
     */
    override fun dispatch(eventData: EventData, onComplete: CompletionListener?, onFailure: FailureListener?) {
        (primary as EventBackend).dispatch(
            eventData, CompletionAdapter(onComplete, 1),
            EventCallback(eventData, this, onFailure, 13)
        )
    }

    /**
     * Ignores failures of a load that is no longer current; otherwise reports the failure with the
     * task's original key.
     */
    override fun onFailure(e: Exception) {
        val task = secondary as SourceLoadTask
        val load = primary as PendingLoad
        val current = task.loadingData
        if (current != null && current === load) {
            val callback = task.callback
            val key = task.originalKey
            val fetcher = load.fetcher
            callback.onDataFetcherFailed(key, e, fetcher, fetcher.getDataSource())
        }
    }

    override fun dispatchUserEvent(eventData: UserEventData) {
        dispatchUserEvent(eventData, null, null)
    }

    /**
     * Every requested key appears in the result, because get() returns an invalid document for
     * keys that are not cached.
     */
    override fun getAll(keys: Iterable<DocumentId>): HashMap<DocumentId, DocumentRecord> {
        val result = HashMap<DocumentId, DocumentRecord>()
        for (key in keys) {
            result[key] = get(key)
        }
        return result
    }

    override fun onComplete() {
    }

    /**
     * Logs the error and clears both loading and refreshing flags so that no progress indicator
     * stays on.
     */
    override fun onError(e: Throwable?) {
        val viewModel = primary as ChatUserList
        Log.e(ChatUserList::class.java.simpleName, e?.message, e)
        val loading = viewModel.isLoading
        loading.postValue(false)
        viewModel.isRefreshing.postValue(false)
    }

    /**
     * Looks up the public key by the stored key id; an id missing from the map gives a null key.
     * An InvalidKeyException from building the verifier is reported as PublicKeyNotFoundException
     * for that id.
     */
    override fun onSuccess(result: Any?) {
        val keys = result as Map<*, *>
        val callback = secondary as SignatureCallback
        val keyId = primary as String
        val key = keys[keyId] as PublicKey?
        try {
            callback.onVerifierReady(KeySignatureVerifier(key))
        } catch (e: InvalidKeyException) {
            callback.onKeysFailure(PublicKeyNotFoundException(keyId))
        }
    }

    /**
     * Removes each key and records a no-document entry for it, then updates the index entries once
     * for the whole batch; setIndexManager() must have been called.
     */
    override fun removeAll(keys: ArrayList<DocumentId>) {
        AssertUtil.hardAssert((secondary as IndexRegistry?) != null, "setIndexManager() not called")
        var deleted = DocumentMaps.EMPTY
        for (key in keys) {
            primary = (primary as SortedDocMap).remove(key)
            deleted = deleted.insert(key, DocumentRecord.newNoDocument(key, ReadVersion.NONE))
        }
        (secondary as IndexRegistry).updateIndexEntries(deleted)
    }

    /**
     * Must run before add() or removeAll(), which both assert that it did.
     */
    override fun setIndexManager(indexManager: IndexRegistry) {
        secondary = indexManager
    }

    /**
     * No sources gives an empty list, one source returns that source's collection as it is, and
     * several are concatenated into an unmodifiable list.
     */
    override fun collectAllMetrics(): Collection<*> {
        val sources = primary as ArrayList<MetricSource>
        if (sources.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        (secondary as CollectionContext).resource
        if (sources.size == 1) {
            return sources[0].collectMetrics()
        }
        val all = ArrayList<Any?>()
        for (source in sources) {
            all.addAll(source.collectMetrics())
        }
        return Collections.unmodifiableList(all)
    }

    /**
     * Kind 13 resets its counter; every other kind gives back its builder (if any) and clears both
     * slots, leaving the empty state that append() starts from.
     */
    override fun reset() {
        when (kind) {
            13 -> {
                (primary as LongCounter).reset()
            }

            else -> {
                val builder = secondary as StringBuilder?
                if (builder != null) {
                    StringPool.padding
                    // Oversized builders are dropped instead of being returned to the pool.
                    if (builder.length <= 8192) {
                        // Emptied before being pooled so the next borrower starts with a blank
                        // builder.
                        builder.delete(0, builder.length)
                        StringPool.builderPool.release(builder)
                    }
                    secondary = null
                }
                primary = null
            }
        }
    }

    /**
     * Success runs the stored function; failure is logged at ERROR when enabled; any other result
     * type is ignored.
     */
    override fun onResult(result: CallResult) {
        if (result is SuccessResult) {
            (primary as () -> Any?).invoke()
            return
        }
        if (result is FailureResult) {
            val logger = (secondary as LoadNewestHandler).getLogger()
            val validator = logger.validator
            val tag = logger.tag
            if (validator.isLoggable(LogLevel5.ERROR, tag)) {
                val writer = logger.writer
                val error = result.error
                writer.log(
                    LogLevel5.ERROR, tag,
                    "Could not load newest messages. Message: " + error.message() + ". Cause: " +
                        SharedComponent.describeCause(error),
                    null
                )
            }
        }
    }

    /**
     * Returns a mutable copy so callers cannot change the cached entry; a missing key gives an
     * invalid document, never null.
     */
    override fun get(key: DocumentId): DocumentRecord {
        val document = (primary as SortedDocMap).get(key) as DocumentRecord?
        if (document != null) {
            return document.mutableCopy()
        }
        return DocumentRecord.newInvalidDocument(key)
    }

    /**
     * Kind 15 prints the url, kind 27 prints the current text without moving it out of the builder
     * (unlike text()), and other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> "Request{url=" + (primary as RequestUrl) + "}"
            27 -> {
                val builder = secondary as StringBuilder?
                if (builder != null) {
                    builder.toString()
                } else {
                    (primary as String?) ?: ""
                }
            }

            else -> super.toString()
        }
    }

    /**
     * Scans the sorted map from the query path onward and stops at the first key outside it.
     * Documents with keys in mutatedKeys are kept even when the query does not match.
     */
    override fun getDocumentsMatchingQuery(
        query: DocumentQuery,
        offset: IndexOffsetValue,
        mutatedKeys: Set<DocumentId>,
        context: OverlayContext
    ): HashMap<DocumentId, DocumentRecord> {
        val result = HashMap<DocumentId, DocumentRecord>()
        val path = query.path
        // The path with an empty segment appended is used as the starting key for iteratorFrom.
        val prefix = DocumentId(path.append("") as PathSegments)
        val iterator = (primary as SortedDocMap).iteratorFrom(prefix)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val document = entry.value as DocumentRecord
            val key = entry.key as DocumentId
            // Keys are sorted, so the first key outside the path means no later key is inside it.
            if (!path.isPrefixOf(key.path)) {
                break
            }
            // Skips documents in nested collections and documents not newer than the offset.
            if (key.path.segments.size > path.segments.size + 1 ||
                IndexOffsetValue.fromDocument(document).compareTo(offset) <= 0
            ) {
                continue
            }
            val documentKey = document.key
            if (!mutatedKeys.contains(documentKey) && !query.matches(document)) {
                continue
            }
            result[documentKey] = document.mutableCopy()
        }
        return result
    }

    /**
     * Counterpart of dispatch() for user events, forwarding to dispatchUserEvent on the backend.
     */
    override fun dispatchUserEvent(eventData: UserEventData, onComplete: CompletionListener?, onFailure: FailureListener?) {
        (primary as EventBackend).dispatchUserEvent(
            eventData, CompletionAdapter(onComplete, 0),
            EventCallback(eventData, this, onFailure, 12)
        )
    }

    /**
     * When decoding stored an exception, the bitmap goes back to the pool before the exception is
     * rethrown; without an error nothing happens.
     */
    override fun onBitmapLoaded(pool: BitmapPool, bitmap: Bitmap?) {
        val error = (secondary as DecodeResult).exception
        if (error != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw error
        }
    }

    /**
     * A single piece of text stays a plain String; a builder is borrowed only on the second
     * append. For example append('a') sets primary to "a", then append('b') moves it into a
     * builder holding "ab" and sets primary to null.
     */
    fun append(c: Char) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(c)
            return
        }
        if ((primary as String?) != null) {
            val borrowed = StringPool.borrowBuilder()
            secondary = borrowed
            borrowed.append(primary as String)
            primary = null
            (secondary as StringBuilder).append(c)
            return
        }
        primary = c.toString()
    }

    /**
     * The cast throws ClassCastException for any other Auth0Exception; otherwise the stored key id
     * is reported as not found.
     */
    override fun onKeysFailure(e: Auth0Exception) {
        e as AuthenticationException
        (secondary as SignatureCallback).onKeysFailure(PublicKeyNotFoundException(primary as String))
    }

    /**
     * Same three states as append(Char): append to the builder, move a held string into a new
     * builder, or store the text as the first piece.
     */
    fun append(text: String) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(text)
            return
        }
        if ((primary as String?) != null) {
            val borrowed = StringPool.borrowBuilder()
            secondary = borrowed
            borrowed.append(primary as String)
            primary = null
            (secondary as StringBuilder).append(text)
            return
        }
        primary = text
    }

    /**
     * Sets up the promotion dialog from the path item's actions: legal text with links, three
     * buttons, the close button and an optional countdown.
     */
    override fun onSuccess() {
        val dialog = primary as PromoDialog
        val pathItem = secondary as PathItem
        val privacyPolicyText = pathItem.actions?.rf_settings_privacy_policy_text
        val trimmedPolicy = privacyPolicyText?.trim()
        // A null or blank policy hides the legal view altogether.
        if (trimmedPolicy != null && trimmedPolicy.length != 0) {
            val policyText = privacyPolicyText!!
            // Links are written as [[label|url]]: the label stays in the text, the url becomes a span.
            val regex = Regex("\\[\\[(.*?)\\|(.*?)]]")
            val matches = regex.findAll(policyText)
            val pair: Pair<SpannableString, List<Triple<Int, Int, String>>>
            if (!matches.iterator().hasNext()) {
                pair = Pair(SpannableString(policyText), emptyList())
            } else {
                // Spans are placed in the text after replacement, so each start subtracts the
                // markup removed so far; in "See [[Terms|u]]" the match starts at 4, the span
                // covers 4 to 9, and 6 characters are removed for later matches.
                val spannable = SpannableString(regex.replace(policyText, "\$1"))
                val links = ArrayList<Triple<Int, Int, String>>()
                var removedLength = 0
                for (match in matches) {
                    val label = match.groups[1]?.value ?: ""
                    val url = match.groups[2]?.value ?: ""
                    val start = match.range.first - removedLength
                    val end = label.length + start
                    links.add(Triple(start, end, url))
                    removedLength += match.value.length - label.length
                }
                pair = Pair(spannable, links)
            }
            val legal: View = dialog.binding.legal as TextView
            legal.visibility = View.VISIBLE
            (dialog.binding.legal as TextView).text = pair.first
            (dialog.binding.legal as TextView).movementMethod = LinkMovementMethod.getInstance()
            for (link in pair.second) {
                val start = link.first
                val end = link.second
                val url = link.third
                val text = (dialog.binding.legal as TextView).text
                (text as SpannableString).setSpan(LegalLinkSpan(url, dialog), start, end, 33)
            }
        } else {
            val legal: View = dialog.binding.legal as TextView
            legal.visibility = View.GONE
        }
        val backgroundColor = pathItem.actions?.rf_settings_background_color
        val borderThickness: Int?
        val thicknessText = pathItem.actions?.rf_retention_button_border_thickness
        if (thicknessText != null) {
            // Keeps only digit characters, e.g. "12px" gives 12; text with no digits gives null.
            val digits = thicknessText.filter { it.isDigit() }
            borderThickness = digits.toIntOrNull()
        } else {
            borderThickness = null
        }
        val borderRadius: Float?
        val radiusText = pathItem.actions?.rf_retention_button_border_radius
        if (radiusText != null) {
            val digits = radiusText.filter { it.isDigit() }
            borderRadius = digits.toFloatOrNull()
        } else {
            borderRadius = null
        }
        val borderColor = pathItem.actions?.rf_retention_button_border_color
        val declineText = pathItem.actions?.rf_retention_button3_text
        val declineView: View = dialog.binding.decline as TextView
        val trimmedDecline = declineText?.trim()
        // Decline is shown only with non-blank text and a non-null enabled setting; the setting's
        // value is not examined.
        val declineVisibility = if (trimmedDecline != null && trimmedDecline.length != 0) {
            if (pathItem.actions?.rf_settings_cancel_button_enabled != null) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        declineView.visibility = declineVisibility
        // The button-specific text color is preferred, falling back to the retention color when it
        // is null.
        val declineTextColor = ColorParser.parse(
            pathItem.actions?.button3_text_color ?: pathItem.actions?.rf_retention_cancel_button_text_color
        )
        val secondText = pathItem.actions?.rf_retention_button2_text
        val secondView: View = dialog.binding.button2 as TextView
        val trimmedSecond = secondText?.trim()
        val secondVisibility = if (trimmedSecond != null && trimmedSecond.length != 0) {
            if (pathItem.actions?.rf_settings_confirm_button_2_enabled != null) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        secondView.visibility = secondVisibility
        val secondTextColor = ColorParser.parse(
            pathItem.actions?.button2_text_color ?: pathItem.actions?.rf_retention_confirm_button_2_text_color
        )
        val acceptText = pathItem.actions?.rf_retention_button1_text
        val acceptView: View = dialog.binding.accept as TextView
        val trimmedAccept = acceptText?.trim()
        // Accept needs only non-blank text; it has no enabled setting.
        acceptView.visibility =
            if (trimmedAccept != null && trimmedAccept.length != 0) View.VISIBLE else View.GONE
        val acceptTextColor = ColorParser.parse(
            pathItem.actions?.button1_text_color ?: pathItem.actions?.rf_retention_confirm_button_text_color
        )
        // Horizontal padding is 0.3/5 of the screen size, e.g. 1000 gives 60, and vertical padding
        // is a fifth of that, 12.
        val horizontalPadding = (ScreenMetrics.screenSize() * 0.3 / 5).toInt()
        val verticalPadding = horizontalPadding / 5
        val acceptBackground = pathItem.actions?.button1_bg_color
        val secondBackground = pathItem.actions?.button2_bg_color
        val declineBackground = pathItem.actions?.button3_bg_color
        val acceptHighlight = ColorParser.parse(pathItem.actions?.button1_highlight_color)
        val secondHighlight = ColorParser.parse(pathItem.actions?.button2_highlight_color)
        val declineHighlight = ColorParser.parse(pathItem.actions?.button3_highlight_color)
        val accept = dialog.binding.accept as TextView
        accept.setOnClickListener(PromoClickListener(dialog, 1))
        PromoDialog.applyButtonStyle(accept, acceptBackground, backgroundColor, borderThickness, borderRadius, borderColor)
        accept.text = acceptText
        accept.setTextColor(acceptTextColor)
        accept.setOnTouchListener(HighlightTouchListener(accept, acceptHighlight, acceptTextColor))
        PromoDialog.applyButtonPadding(accept, verticalPadding, horizontalPadding)
        val decline = dialog.binding.decline as TextView
        decline.setOnClickListener(PromoClickListener(dialog, 2))
        PromoDialog.applyButtonStyle(decline, declineBackground, backgroundColor, borderThickness, borderRadius, borderColor)
        decline.text = declineText
        decline.setTextColor(declineTextColor)
        decline.setOnTouchListener(HighlightTouchListener(decline, declineHighlight, declineTextColor))
        PromoDialog.applyButtonPadding(decline, verticalPadding, horizontalPadding)
        val second = dialog.binding.button2 as TextView
        second.setOnClickListener(PromoClickListener(dialog, 3))
        PromoDialog.applyButtonStyle(second, secondBackground, backgroundColor, borderThickness, borderRadius, borderColor)
        second.text = secondText
        second.setTextColor(secondTextColor)
        second.setOnTouchListener(HighlightTouchListener(second, secondHighlight, secondTextColor))
        PromoDialog.applyButtonPadding(second, verticalPadding, horizontalPadding)
        val closeSeconds = pathItem.actions?.rf_settings_close_seconds
        val hideTimerText = pathItem.actions?.rf_settings_hide_timer_text
        val showTimer: Boolean
        // The timer shows when close seconds are present unless the hide setting is exactly
        // "true"; toBooleanStrictOrNull maps any other text to null, which here means not hidden.
        if (closeSeconds != null && closeSeconds.length != 0) {
            val hideTimer = hideTimerText?.toBooleanStrictOrNull() ?: false
            showTimer = !hideTimer
        } else {
            showTimer = false
        }
        // The close button is visible only when its setting is exactly "true".
        val closeEnabled = pathItem.actions?.rf_settings_close_button_enabled?.toBooleanStrictOrNull() ?: false
        (dialog.binding.close as ImageView).visibility = if (closeEnabled) View.VISIBLE else View.GONE
        (dialog.binding.close as ImageView).setOnClickListener(PromoClickListener(dialog, 0))
        if (showTimer && closeSeconds != null) {
            // A non-numeric seconds value shows no countdown.
            val seconds = closeSeconds.toIntOrNull()
            if (seconds != null) {
                dialog.remainingSeconds = seconds
                (dialog.binding.countdown as TextView).visibility = View.VISIBLE
                val countdown = dialog.binding.countdown as TextView
                val timerFontColor = pathItem.actions!!.rf_settings_timer_font_color
                // Stays -1 when the configured color cannot be parsed.
                var timerColor = -1
                try {
                    timerColor = Color.parseColor(ColorParser.normalize(timerFontColor))
                } catch (e: Exception) {
                }
                countdown.setTextColor(timerColor)
                // Runs the first tick at once, then once every 1000 ms.
                dialog.countdownTimer.schedule(CountdownTask(dialog, 1), 0L, 1000L)
                return
            }
        }
    }

    /**
     * Any load error dismisses the dialog.
     */
    override fun onError(e: Exception) {
        val code = PromotionResultCode.notApplicable
        val dialog = primary as PromoDialog
        val pathItem = dialog.pathItem
        if (pathItem != null) {
            val actions = pathItem.actions
            if (actions != null) {
                actions.rf_metadata
            }
        }
        dialog.dismiss()
    }
}
