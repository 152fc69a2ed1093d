/*
 * Collects static helpers in the companion of an abstract class, so Java callers reach each one as
 * a static method on CommonUtils. The groups are: setters that assign dependencies onto specific
 * activities; view and click helpers; character scanners over an ijh input for bracketed and raw
 * link syntax; conversion between Stream chat FilterObject trees and nested maps in both
 * directions; SQLite reads and writes of feature-request rows; crash-report file paths; and Stream
 * CDN image URL resizing. Several helpers are built to be used in pairs: toFilterObject and toMap
 * mirror each other's key layout, getFeatureRequests and saveFeatureRequest share one table's
 * column names and one monitor, and rememberHazeState produces the state that attachHazeState
 * consumes. The only state held here is the three companion fields and the values cached in bnl.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.community.presentation.CommunityPopupActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.progress.presentation.ProgressActivity

import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.ContainsFilterObject
import io.getstream.chat.android.models.DistinctFilterObject
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.ExistsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.GreaterThanFilterObject
import io.getstream.chat.android.models.GreaterThanOrEqualsFilterObject
import io.getstream.chat.android.models.InFilterObject
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.LessThanFilterObject
import io.getstream.chat.android.models.LessThanOrEqualsFilterObject
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.NorFilterObject
import io.getstream.chat.android.models.NotEqualsFilterObject
import io.getstream.chat.android.models.NotExistsFilterObject
import io.getstream.chat.android.models.NotInFilterObject
import io.getstream.chat.android.models.OrFilterObject
import io.getstream.chat.android.models.streamcdn.image.StreamCdnOriginalImageDimensions
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.function.Supplier

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CommonUtils : UtilityContract {

    companion object {

        @JvmField
        var sessionStartTime: Long = 0

        @JvmField
        var sessionStarted = false

        /**
         * Being a val, this object keeps a single identity for the life of the process, so every
         * synchronized block on it shares one monitor.
         */
        @JvmField
        val lock = Any()

        /**
         * Each setter of this kind only assigns its argument to one property of the given activity
         * and does nothing else; it does not check the activity's lifecycle state.
         */
        @JvmStatic
        fun setAnnouncementViewModelFactory(activity: ManageNotificationsActivity, factory: AnnouncementViewModelFactory) {
            activity.announcementViewModelFactory = factory
        }

        @JvmStatic
        fun setEventCommentViewModelFactory(activity: ManageNotificationsActivity, factory: EventCommentViewModelFactory) {
            activity.eventCommentViewModelFactory = factory
        }

        @JvmStatic
        fun setEventDetailsViewModelFactory(activity: EventDetailsActivity, factory: EventDetailsViewModelFactory) {
            activity.eventDetailsViewModelFactory = factory
        }

        @JvmStatic
        fun setFriendsViewModelFactory(activity: ManageNotificationsActivity, factory: FriendsViewModelFactory) {
            activity.friendsViewModelFactory = factory
        }

        @JvmStatic
        fun setLoginModule(activity: MixerMeditationActivity, loginModule: LoginModule) {
            activity.loginModule = loginModule
        }

        @JvmStatic
        fun setMeditationTelemetry(activity: MixerMeditationActivity, meditationTelemetry: MeditationPerfTracker) {
            activity.meditationTelemetry = meditationTelemetry
        }

        @JvmStatic
        fun setMixerManager(activity: MixerMeditationActivity, mixerManager: MixerPlaybackController) {
            activity.mixerManager = mixerManager
        }

        @JvmStatic
        fun setPostCommentViewModelFactory(activity: ManageNotificationsActivity, factory: PostCommentViewModelFactory) {
            activity.postCommentViewModelFactory = factory
        }

        @JvmStatic
        fun setRemoteConfig(activity: ManageNotificationsActivity, remoteConfig: RemoteConfig) {
            activity.remoteConfig = remoteConfig
        }

        @JvmStatic
        fun setViewModelFactory(activity: TopicAudienceActivity, viewModelFactory: TopicAudienceViewModelFactory) {
            activity.viewModelFactory = viewModelFactory
        }

        /**
         * This overload and the one above share a name and are told apart only by the static types
         * of the activity and factory arguments.
         */
        @JvmStatic
        fun setViewModelFactory(activity: ManageNotificationsActivity, viewModelFactory: AnalyticsViewModelFactory) {
            activity.viewModelFactory = viewModelFactory
        }

        /**
         * START counts as user-driven in both cases; otherwise the mode must match the invert
         * flag: BY_USER when invert is false, BY_USER_INVERTED when it is true. For example,
         * BY_USER with invert = true returns false, and any other mode returns false.
         */
        @JvmStatic
        fun ColorMode.isUserDriven(invert: Boolean): Boolean {
            return this == ColorMode.START || (!invert && this == ColorMode.BY_USER) || (invert && this == ColorMode.BY_USER_INVERTED)
        }

        @JvmStatic
        fun View.openViewableProfile(userId: String) {
            // Uses the view's own context to launch the activity, so it can be called from any
            // view that is attached to a screen.
            ViewableProfileActivity.Companion.launchDefault(context, userId)
        }

        @JvmStatic
        fun newSingleThreadExecutor(threadFactory: NamedThreadFactory): ExecutorService {
            // Core and maximum size are both 1, so tasks run one at a time in submission order;
            // the LinkedBlockingQueue has no bound, so submissions queue up instead of being
            // rejected for lack of capacity.
            val executor =
                ThreadPoolExecutor(
                    1,
                    1,
                    60L,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue(),
                    threadFactory
                )
            // With this set, the single worker thread ends after 60 idle seconds and a new one is
            // created on the next task, so an idle executor holds no thread.
            executor.allowCoreThreadTimeOut(true)
            // The wrapper exposes only ExecutorService methods, so callers cannot cast back to
            // ThreadPoolExecutor and change the pool size or timeout.
            return Executors.unconfigurableExecutorService(executor)
        }

        /** Hands an error that cannot be delivered downstream to the current thread's uncaught exception handler. */
        @JvmStatic
        fun Throwable?.reportUndeliverableError() {
            // A null receiver is replaced with a NullPointerException, so the steps below always
            // have a non-null throwable.
            val throwable = this ?: NullPointerException(
                "onError called with null. Null values are generally not allowed in 2.x operators and sources."
            )
            // The listed types are reported unchanged; any other throwable is wrapped in an
            // UndeliverableException that keeps the original as its cause and appends its text to
            // the message.
            val error = when (throwable) {
                is OnErrorNotImplementedException,
                is MissingBackpressureException,
                is IllegalStateException,
                is NullPointerException,
                is IllegalArgumentException,
                is CompositeException -> throwable
                else -> UndeliverableException(
                    "The exception could not be delivered to the consumer because " +
                            "it has already canceled/disposed the flow or the exception has nowhere to go to begin with. " +
                            "Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling" +
                            " | " +
                            throwable, throwable
                )
            }
            error.printStackTrace()
            val thread = Thread.currentThread()
            // When no handler is set on the thread, Java's getter returns the thread's group, so
            // the error still reaches a handler.
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        @JvmStatic
        fun View.observeShown(isShown: (isShown: Boolean) -> Unit) {
            // Each call registers a new listener instance and nothing here removes it, so calling
            // this twice on one view gives two listeners and two callback streams.
            viewTreeObserver.addOnGlobalLayoutListener(VisibilityLayoutListener(this, isShown, 0))
        }

        @JvmStatic
        fun createPlatformSupplier(): Supplier<*> {
            // Returns the shared DalvikSupplier instance only when the VM name is exactly
            // "Dalvik"; on any other VM each call builds a new DefaultSupplier.
            if ("Dalvik" == System.getProperty("java.vm.name")) {
                return DalvikSupplier.INSTANCE
            }
            return DefaultSupplier(12)
        }

        /** Remembers an [im9]; blur is enabled by default on API 31 and above. */
        @Composable
        @JvmStatic
        fun rememberHazeState(
            blurEnabled: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
        ): im9 {
            val state = remember { im9(blurEnabled) }
            // remember keeps one instance per call site, so the flag is written back on every
            // recomposition; a changed argument therefore reaches the existing instance, not just
            // the value it was created with.
            state.b.value = blurEnabled
            return state
        }

        @JvmStatic
        fun yk2.bindClientScope(scope: CoroutineScope): ll2 {
            return ll2(this, xgl.E(this), scope)
        }

        @JvmStatic
        fun ijh.parseLinkDestination(): Boolean {
            // An input that fails e() at entry is rejected immediately, so an empty destination
            // never counts as valid.
            if (!this.e()) {
                return false
            }

            // The boolean from i('<') picks between the two forms: the bracketed form, which must
            // end with '>', and the raw form handled in the else branch.
            val delimiter = this.i('<')
            if (delimiter) {
                while (this.e()) {
                    val c = this.k()
                    // Inside brackets, a line break or a second unescaped '<' makes the
                    // destination invalid, while '>' ends it successfully.
                    if (c == '\n') {
                        return false
                    } else if (c == '<') {
                        return false
                    } else if (c == '>') {
                        this.h()
                        return true
                    } else if (c == '\\') {
                        // After a backslash, the next character is also passed over only if it is
                        // ASCII punctuation; any other character is left to be examined on the
                        // next pass of the loop.
                        this.h()
                        val next = this.k()
                        // Skip an escaped ASCII punctuation character
                        when (next) {
                            in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> this.h()
                        }
                    } else {
                        this.h()
                    }
                }

                // no closing delimiter, bad
                return false
            } else {
                // The raw form tracks parenthesis nesting; startDepth stays true only until the
                // first character has been handled, so a space or control character in first
                // position means an empty destination and returns false.
                var parens = 0
                var startDepth = true
                while (this.e()) {
                    val c = this.k()
                    if (c == ' ') {
                        // A space ends the destination; for example, "a(b)c d" handles a, opens to
                        // depth 1 at "(", returns to 0 at ")", handles c, and then returns true at
                        // the space.
                        return !startDepth
                    } else if (c == '\\') {
                        this.h()
                        val next = this.k()
                        when (next) {
                            in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> this.h()
                        }
                    } else if (c == '(') {
                        parens++
                        if (parens > 32) {
                            return false
                        }
                        this.h()
                    } else if (c == ')') {
                        // A ')' with no open parenthesis ends the destination without being passed
                        // over and returns true, even when it is the first character.
                        if (parens == 0) {
                            return true
                        }
                        parens--
                        this.h()
                    } else if (Character.isISOControl(c)) {
                        return !startDepth
                    } else {
                        this.h()
                    }
                    startDepth = false
                }
                // Reaching the end of input in the raw form is a success, unlike the bracketed
                // form, which needs a closing '>'.
                return true
            }
        }

        @JvmStatic
        fun ijh.isValidLinkLabel(): Boolean {
            // Scans a label body: an unescaped ']' ends it with true, an unescaped '[' rejects it,
            // and escaped punctuation is passed over so that "\]" does not end the label.
            while (this.e()) {
                val c = this.k()
                if (c == '\\') {
                    this.h()
                    when (this.k()) {
                        in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> this.h()
                    }
                } else if (c == ']') {
                    return true
                } else if (c == '[') {
                    return false
                } else {
                    this.h()
                }
            }
            // Running out of input without a ']' still returns true.
            return true
        }

        /**
         * Scans until the unescaped character given as parser and returns true there without
         * passing over it; escaped punctuation is skipped. When the target is ')', an unescaped
         * '(' returns false, and running out of input returns true.
         */
        @JvmStatic
        fun ijh.scanUntilChar(parser: Char): Boolean {
            while (this.e()) {
                val c = this.k()
                if (c == '\\') {
                    this.h()
                    when (this.k()) {
                        in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> this.h()
                    }
                } else if (c == parser) {
                    return true
                } else if (parser == ')' && c == '(') {
                    return false
                } else {
                    this.h()
                }
            }
            return true
        }

        @JvmStatic
        fun BaseActivity.startCommunityPopup(
            name: String,
            url: String,
            imageUrl: String,
            phrase: String,
            toolBarImg: View?
        ) {

            // The dialog type extra is always the literal COMMUNITY_TYPE; the other four extras
            // carry the arguments unchanged.
            val communityPopupIntent = Intent(this, CommunityPopupActivity::class.java).apply {
                putExtra("COMMUNITY_DETAIL_NAME", name)
                putExtra("COMMUNITY_DETAIL_URL", url)
                putExtra("COMMUNITY_DETAIL_IMAGE_URL", imageUrl)
                putExtra("COMMUNITY_DETAIL_PHRASE", phrase)
                putExtra("COMMUNITY_DETAIL_DIALOG_TYPE", "COMMUNITY_TYPE")
            }

            // With a toolbar image, its transition name goes both into an extra and into the
            // shared-element pair, so the popup can match the same name; getTransitionName returns
            // null when none is set, hence the nullable String in the Pair.
            if (toolBarImg != null) {
                communityPopupIntent.putExtra("imageTransition", ViewCompat.getTransitionName(toolBarImg))

                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    Pair.create<View, String?>(toolBarImg, ViewCompat.getTransitionName(toolBarImg))
                )
                startActivity(communityPopupIntent, options.toBundle())
            } else {
                startActivity(communityPopupIntent)
            }
        }

        /**
         * Throws a [SerializationException] indicating that serializer for the class named [klassName] is not found.
         * The serializer in question is polymorphic and is looked up in the scope of the given [baseClass].
         */
        @JvmStatic
        fun throwSubclassNotFound(klassName: String?, baseClass: KClass<*>): Nothing {
            // A null klassName selects the message about a missing class discriminator; otherwise
            // the message names the subclass and explains how to register it.
            val scope = "in the polymorphic scope of \'${baseClass.simpleName}\'"
            throw SerializationException(
                if (klassName == null) "Class discriminator was missing and no default serializers were registered $scope."
                else
                    "Serializer for subclass '$klassName' is not found $scope.\n" +
                            "Check if class with serial name '$klassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                            "To be registered automatically, class '$klassName' has to be '@Serializable', and the base class '${baseClass.simpleName}'" +
                            " has to be sealed and '@Serializable'."
            )
        }

        /**
         * Throws a [SerializationException] indicating that serializer for [subClass] is not found.
         * The serializer in question is polymorphic and is looked up in the scope of the given [baseClass].
         */
        @JvmStatic
        fun throwNotRegisteredSubclass(subClass: KClass<*>, baseClass: KClass<*>): Nothing {
            // simpleName is null for anonymous classes, so the class's toString text is used as
            // the name in that case.
            throwSubclassNotFound(subClass.simpleName ?: subClass.toString(), baseClass)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun Map<String, Any>.toFilterObject(): FilterObject {
            // Supported shapes: an empty map, a single logical key holding a list of sub-maps, a
            // single field key holding a one-entry operator map, and exactly the two keys distinct
            // and members; anything else throws IllegalArgumentException.
            return when {
                // An empty map yields the neutral filter, which toMap turns back into an empty
                // map.
                isEmpty() -> NeutralFilterObject
                size == 1 -> {
                    val entry = entries.first()
                    val (subKey, value) = entry
                    // $or, $and and $nor recurse into each element of their list; a value of the
                    // wrong shape fails its unchecked cast with ClassCastException.
                    when (subKey) {
                        "\$or" -> Filters.or(*(value as List<Map<String, Any>>).map { it.toFilterObject() }.toTypedArray())
                        "\$and" -> Filters.and(*(value as List<Map<String, Any>>).map { it.toFilterObject() }.toTypedArray())
                        "\$nor" -> Filters.nor(*(value as List<Map<String, Any>>).map { it.toFilterObject() }.toTypedArray())
                        else -> (value as Map<String, Any>).run {
                            // Only the first entry of the operator map is read, so {"age": {"$gt":
                            // 18, "$lt": 65}} becomes only greaterThan("age", 18); an empty
                            // operator map makes first() throw NoSuchElementException.
                            val (operation, subValue) = entries.first()
                            when (operation) {
                                "\$eq" -> Filters.eq(subKey, subValue)
                                "\$ne" -> Filters.ne(subKey, subValue)
                                "\$contains" -> Filters.contains(subKey, subValue)
                                "\$gt" -> Filters.greaterThan(subKey, subValue)
                                "\$gte" -> Filters.greaterThanEquals(subKey, subValue)
                                "\$lt" -> Filters.lessThan(subKey, subValue)
                                "\$lte" -> Filters.lessThanEquals(subKey, subValue)
                                "\$in" -> Filters.`in`(subKey, subValue as List<Any>)
                                "\$nin" -> Filters.nin(subKey, subValue as List<Any>)
                                "\$exists" -> (subValue as Boolean).let {
                                    // $exists true gives an exists filter and false gives
                                    // notExists, matching the two branches toMap writes.
                                    if (it) Filters.exists(subKey) else Filters.notExists(subKey)
                                }
                                "\$autocomplete" -> Filters.autocomplete(subKey, subValue as String)
                                else -> throw IllegalArgumentException("FilterObject can be create with this map `$entry`")
                            }
                        }
                    }
                }
                // Only the members list is read; the value stored under distinct is never checked.
                size == 2 && containsKey("distinct") && containsKey("members") ->
                    Filters.distinct(get("members") as List<String>)
                else -> throw IllegalArgumentException("FilterObject can not be created with this map `$this`")
            }
        }

        @Composable
        @JvmStatic
        fun CarouselNudgeView(
            nudge: qxd,
            initialStep: Int,
            dismissAction: p52?,
            onClose: lzd,
        ) {
            val nudgeController = rzd.a.current
            val scope = rememberCoroutineScope()
            // The selected page is held in remembered state and also passed down, so content
            // inside the carousel can read and update it.
            val currentSelectedPage = remember { mutableIntStateOf(initialStep) }

            // The pager starts from the remembered page, and the page count is read from nudge.c's
            // size each time it is asked for.
            val pagerState = rememberPagerState(
                initialPage = currentSelectedPage.intValue,
                pageCount = { nudge.c.size }
            )
            // The step shown is the element of nudge.c at the pager's current page; it stays in
            // range because the page count comes from the same collection.
            val currentStep = nudge.c[pagerState.currentPage]
            val configuration = LocalConfiguration.current
            // A smallest screen width of 600dp or more counts as a tablet; for example, 411 gives
            // false and 800 gives true.
            val isTablet = configuration
                .smallestScreenWidthDp >= 600

            ofj.a(nudge, initialStep) {
                CarouselNudgeContent(
                    nudge = nudge,
                    currentStep = currentStep,
                    pagerState = pagerState,
                    onClose = onClose,
                    dismissAction = dismissAction,
                    configuration = configuration,
                    isTablet = isTablet,
                    scope = scope,
                    currentSelectedStep = currentSelectedPage,
                    nudgeController = nudgeController,
                )
            }
        }

        /**
         * Each branch writes the key layout that toFilterObject reads, so a map produced here
         * converts back to an equivalent filter; the when has no else, so a new FilterObject
         * subtype is a compile error here until it is handled.
         */
        @JvmStatic
        fun FilterObject.toMap(): Map<String, Any> = when (this) {
            is AndFilterObject -> mapOf("\$and" to filterObjects.map { it.toMap() })
            is OrFilterObject -> mapOf("\$or" to filterObjects.map { it.toMap() })
            is NorFilterObject -> mapOf("\$nor" to filterObjects.map { it.toMap() })
            is ExistsFilterObject -> mapOf(fieldName to mapOf("\$exists" to true))
            is NotExistsFilterObject -> mapOf(fieldName to mapOf("\$exists" to false))
            is EqualsFilterObject -> mapOf(fieldName to mapOf("\$eq" to value))
            is NotEqualsFilterObject -> mapOf(fieldName to mapOf("\$ne" to value))
            is ContainsFilterObject -> mapOf(fieldName to mapOf("\$contains" to value))
            is GreaterThanFilterObject -> mapOf(fieldName to mapOf("\$gt" to value))
            is GreaterThanOrEqualsFilterObject -> mapOf(fieldName to mapOf("\$gte" to value))
            is LessThanFilterObject -> mapOf(fieldName to mapOf("\$lt" to value))
            is LessThanOrEqualsFilterObject -> mapOf(fieldName to mapOf("\$lte" to value))
            is InFilterObject -> mapOf(fieldName to mapOf("\$in" to values))
            is NotInFilterObject -> mapOf(fieldName to mapOf("\$nin" to values))
            is AutocompleteFilterObject -> mapOf(fieldName to mapOf("\$autocomplete" to value))
            is DistinctFilterObject -> mapOf("distinct" to true, "members" to memberIds)
            is NeutralFilterObject -> mapOf()
        }

        @Composable
        @JvmStatic
        fun SingleCommentEmptyView(
            onGoBackToPostClicked: () -> Unit,
        ) {
            // Shows the not-found empty state with a single action that calls the supplied
            // callback.
            EmptyStateView(
                icon = R.drawable.ic_no_comment_found_24dp,
                title = stringResource(R.string.error_comment_not_found_title),
                subtitle = stringResource(R.string.error_comment_not_found_msg),
                actionText = stringResource(R.string.go_back_to_post),
                onActionClick = onGoBackToPostClicked
            )
        }

        @JvmStatic
        fun View.setVisibleOrGone(visible: Boolean) {
            // Only VISIBLE counts as visible, so setVisibleOrGone(false) on an INVISIBLE view
            // changes nothing and the view stays INVISIBLE instead of becoming GONE.
            val isVisibleAlready = (visibility == View.VISIBLE)
            if (isVisibleAlready != visible) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        @Synchronized
        @JvmStatic
        fun getFeatureRequests(): ArrayList<txl> {
            val db = ce4.a().c()
            val featureRequests = ArrayList<txl>()
            var cursor: Cursor? = null
            try {
                // No selection, ordering or limit is passed, so every row of the table is read.
                cursor = db.n0("feature_requests_table", null, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Each object is built with bnl.F() and bnl.E(), the same values
                        // getCurrentUserName and getCurrentUserId return.
                        val featureRequest = txl(bnl.F(), bnl.E(), l9i.K())
                        // The id column is read as an Int and then widened, so ids larger than the
                        // Int range do not survive this read.
                        featureRequest.h = cursor.getInt(cursor.getColumnIndex("_id")).toLong()
                        featureRequest.i = cursor.getString(cursor.getColumnIndex("title"))
                        featureRequest.j = cursor.getString(cursor.getColumnIndex("description"))
                        // Status and vote status are stored as enum names and rebuilt with
                        // valueOf; an unknown name throws, the catch below ends the loop, and the
                        // rows already read are returned.
                        featureRequest.k = rul.valueOf(cursor.getString(cursor.getColumnIndex("status")))
                        featureRequest.o = cursor.getInt(cursor.getColumnIndex("likes_count"))
                        featureRequest.p = cursor.getInt(cursor.getColumnIndex("comments_count"))
                        // The liked column holds the 1 or 0 that a Boolean put in
                        // saveFeatureRequest produces, so only 1 reads back as true.
                        featureRequest.q = cursor.getInt(cursor.getColumnIndex("liked")) == 1
                        featureRequest.n = cursor.getLong(cursor.getColumnIndex("date"))
                        featureRequest.l = cursor.getString(cursor.getColumnIndex("color_code"))
                        featureRequest.m = cursor.getString(cursor.getColumnIndex("creator_name"))
                        featureRequest.u = mvl.valueOf(cursor.getString(cursor.getColumnIndex("ib_user_vote_status")))
                        featureRequests.add(featureRequest)
                    } while (cursor.moveToNext())
                }
            } catch (e: OutOfMemoryError) {
                // Both catches only log, so a failure part way returns the rows read up to that
                // point, possibly none, rather than throwing.
                hql.e(0, "Error while getting feature requests from DB: ${e.message}", e)
            } catch (e: Exception) {
                hql.e(0, "Error while getting feature requests from DB: ${e.message}", e)
            } finally {
                // The cursor is closed on every path, including after a failed query or an
                // exception while reading a row.
                cursor?.close()
                synchronized(db) {}
            }

            return featureRequests
        }

        @Synchronized
        @JvmStatic
        fun saveFeatureRequest(featureRequest: txl) {
            val db = ce4.a().c()
            // z() is called before the try, so anything it throws is not logged here and skips the
            // finally below.
            db.z()
            try {
                val contentValues: ContentValues = ContentValues().apply {
                    put("_id", featureRequest.h)
                    put("title", featureRequest.i)
                    put("description", featureRequest.j)
                    put("status", featureRequest.k.name)
                    put("likes_count", featureRequest.o)
                    put("comments_count", featureRequest.p)
                    // ContentValues stores the Boolean, which SQLite keeps as 1 or 0, matching the
                    // == 1 check in getFeatureRequests.
                    put("liked", featureRequest.q)
                    put("date", featureRequest.n)
                    put("color_code", featureRequest.l)
                    put("creator_name", featureRequest.m)
                    put("ib_user_vote_status", featureRequest.u.name)
                }
                db.Z("feature_requests_table", contentValues)
                // v0() is reached only if Z() returned without throwing.
                db.v0()
            } catch (e: OutOfMemoryError) {
                hql.e(0, "Error while inserting feature-request to DB: ${e.message}", e)
            } catch (e: Exception) {
                hql.e(0, "Error while inserting feature-request to DB: ${e.message}", e)
            } finally {
                // J() runs on every path once the try has been entered, whether or not the insert
                // succeeded.
                db.J()
                synchronized(db) {}
            }
        }

        /** Replaces each raw console log line with an object holding its message, date prefix and timestamp. */
        @JvmStatic
        fun JSONArray.addConsoleLogTimestamps() {
            // The pattern covers exactly the first 18 characters of a line and has no year field.
            val sdf = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
            val logCalendar = Calendar.getInstance()
            // now starts at the current time and is reused for every line, so each parsed
            // timestamp is placed in the current year; for example, a December line handled in
            // January gets a timestamp in the coming December.
            val now = Calendar.getInstance()

            val length = this.length()
            for (i in 0 until length) {
                val log = JSONObject()
                val logItem: String = this.get(i).toString()
                // For "03-15 14:02:07.123 hello", dateStr is "03-15 14:02:07.123" and message is "
                // hello" with its leading space. A line shorter than 18 characters throws here,
                // outside the try, and leaves the array partly converted.
                val message = logItem.subSequence(18, logItem.length)
                val dateStr = logItem.subSequence(0, 18).toString()
                // A line whose prefix fails to parse keeps a timestamp of 0 while still being
                // converted.
                var millis = 0L
                try {
                    val date = sdf.parse(dateStr)
                    if (date != null) {
                        logCalendar.time = date
                    }
                    // The month is copied before the day, and Calendar resolves its fields only in
                    // getTimeInMillis, so a day such as the 31st is checked against the copied
                    // month rather than the current one.
                    now[Calendar.MONTH] = logCalendar[Calendar.MONTH]
                    now[Calendar.DAY_OF_MONTH] = logCalendar[Calendar.DAY_OF_MONTH]
                    now[Calendar.HOUR_OF_DAY] = logCalendar[Calendar.HOUR_OF_DAY]
                    now[Calendar.MINUTE] = logCalendar[Calendar.MINUTE]
                    now[Calendar.SECOND] = logCalendar[Calendar.SECOND]
                    now[Calendar.MILLISECOND] = logCalendar[Calendar.MILLISECOND]
                    millis = now.getTimeInMillis()
                } catch (ignored: Exception) {
                }
                log.put("message", message)
                log.put("date", dateStr)
                log.put("timestamp", millis)
                // Each entry is replaced at the same index, so the array keeps its length and
                // order, with each string swapped for an object.
                this.put(i, log)
            }
        }

        /**
         * This function resizes a stream CDN hosted image URL if the provided image resizing is enabled.
         * When enabled, it takes the provided URL and applies the resizing settings to it, updating the query parameters accordingly.
         * If the image is not hosted by Stream's CDN, it does not contain original width and height query parameters,
         * or it already has resizing parameters it is NOT resized and the URL is left unchanged.
         *
         * @param imageUrl The Stream CDN hosted image URL to resize.
         * @param streamCdnImageResizing The image resizing settings to apply to the URL.
         * @return The resized URL if the image resizing is enabled, otherwise the original URL.
         */
        @JvmStatic
        fun resizeStreamCdnImageUrl(imageUrl: String, streamCdnImageResizing: f3j): String {
            // When resizing is turned off, the URL is returned without being parsed at all.
            if (!streamCdnImageResizing.a) {
                return imageUrl
            }

            val heightMultiplier = streamCdnImageResizing.b
            val widthMultiplier = streamCdnImageResizing.c
            val resizeMode = streamCdnImageResizing.d
            val cropMode = streamCdnImageResizing.e

            val logger = i4j.a("Chat:resizedStreamCdnImageUrl")

            // Both ow and oh must be present; a non-numeric value throws NumberFormatException,
            // which the catch turns into null and so leaves the URL unchanged.
            val originalImageDimensions: StreamCdnOriginalImageDimensions? = try {
                with(Uri.parse(imageUrl)) {
                    val originalImageWidth = getQueryParameter("ow")?.toInt()
                    val originalImageHeight = getQueryParameter("oh")?.toInt()
                    if (originalImageWidth != null && originalImageHeight != null) {
                        StreamCdnOriginalImageDimensions(originalImageWidth, originalImageHeight)
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                val dimensionsLogger = i4j.a("Chat: getStreamCDNHostedImageDimensions")
                if (dimensionsLogger.c.d(zif.ERROR, dimensionsLogger.a)) {
                    dimensionsLogger.b.a(
                        zif.ERROR,
                        dimensionsLogger.a,
                        "Failed to parse Stream CDN image dimensions from the URL:\n ${e.stackTraceToString()}",
                        null
                    )
                }
                null
            }

            return if (originalImageDimensions != null) {
                with(Uri.parse(imageUrl)) {
                    // If any of w, h, resize or crop is already present, the URL is returned as
                    // is, so resizing never stacks on itself.
                    val hasAlreadyResizingParameters = queryParameterNames.intersect(setOf("w", "h", "resize", "crop")).isNotEmpty()

                    if (hasAlreadyResizingParameters) {
                        if (logger.c.d(zif.WARN, logger.a)) {
                            logger.b.a(
                                zif.WARN,
                                logger.a,
                                "Image URL already contains resizing parameters. Please apply resizing parameters only to original image URLs.",
                                null
                            )
                        }
                        imageUrl
                    } else {
                        // Products are truncated toward zero; for example, ow=1000 and oh=500 with
                        // a width multiplier of 0.5 and a height multiplier of 0.25 give w=500 and
                        // h=125.
                        val newWidth = (originalImageDimensions.originalWidth * widthMultiplier).toInt()
                        val newHeight = (originalImageDimensions.originalHeight * heightMultiplier).toInt()

                        val resultUrl = buildUpon()
                            .appendQueryParameter("w", newWidth.toString())
                            .appendQueryParameter("h", newHeight.toString())
                            .run {
                                // resize and crop are appended only when their mode is set, while
                                // w and h are always added.
                                if (resizeMode != null) {
                                    appendQueryParameter("resize", resizeMode.queryParameterName)
                                } else {
                                    this
                                }
                            }
                            .run {
                                if (cropMode != null) {
                                    appendQueryParameter("crop", cropMode.queryParameterName)
                                } else {
                                    this
                                }
                            }
                            .build()
                            .toString()

                        if (logger.c.d(zif.INFO, logger.a)) {
                            logger.b.a(zif.INFO, logger.a, "Resized Stream CDN hosted image URL: $resultUrl", null)
                        }

                        resultUrl
                    }
                }
            } else {
                if (logger.c.d(zif.INFO, logger.a)) {
                    logger.b.a(
                        zif.INFO,
                        logger.a,
                        "Image not hosted by Stream's CDN or not containing original width and height query parameters was not resized",
                        null
                    )
                }
                imageUrl
            }
        }

        @JvmStatic
        fun RemoteConfigClient(): RemoteConfigClientImpl = RemoteConfigClientImpl()

        @JvmStatic
        fun callSchedulerCallable(callable: Callable<*>): ujh {
            try {
                // The call, the xgl.h0 check and the cast to ujh all run inside the try, so a
                // failure in any of them, including a ClassCastException, goes through ix6.a
                // before being thrown.
                val result = callable.call()
                xgl.h0(result, "Scheduler Callable result can't be null")
                return result as ujh
            } catch (e: Throwable) {
                throw ix6.a(e)
            }
        }

        @JvmStatic
        fun setViewHeight(view: View, height: Int?) {
            val layoutParams = view.layoutParams
            layoutParams.height = height!!
            // Changing a field on the existing LayoutParams object does not trigger layout, so
            // requestLayout is needed for the new height to take effect.
            view.requestLayout()
        }

        @JvmStatic
        fun View.setOnClickHandler(handler: ClickHandler) {
            // Goes through onClick, so it replaces any click listener already on the view.
            onClick(ClickHandlerAction(handler, 6))
        }

        @JvmStatic
        fun View.onClick(action: () -> Unit) {
            // A view holds only one click listener, so a later call replaces the earlier action.
            setOnClickListener(ActionClickListener(action, 1))
        }

        @JvmStatic
        fun View.onClickWithTouchListener(action: () -> Unit) {
            // The touch listener is set first and the click listener second; both replace any
            // listener of the same kind already on the view.
            setOnTouchListener(TouchFeedbackListener(this, 1))
            onClick(action)
        }

        @JvmStatic
        fun <T : Any> failureResult(message: String?): NetworkState2<T> {
            // Carries only the status and message; T fixes the result type for the caller, and no
            // data is attached.
            return NetworkState2(NetworkStatus.FAILURE, message)
        }

        /** Instantiates a model through its public no-arg constructor and fills it from [json]. */
        @JvmStatic
        fun fromJson(json: String?): xy1? {
            // A null string returns null without any reflection.
            if (json != null) {
                try {
                    // The instance is always created from kpl, whatever the caller expects, and
                    // j() is given the raw JSON; only the exceptions listed below are caught, so
                    // others thrown by j() reach the caller.
                    val model = kpl::class.java.getConstructor().newInstance() as xy1
                    model.j(json)
                    return model
                } catch (e: JSONException) {
                    // A JSONException without a message returns null without being logged.
                    if (e.message != null) {
                        rj4.H("BELMETOR-Core", "Error while parsing json", e)
                    }
                    return null
                } catch (e: NoSuchMethodException) {
                    rj4.H("BELMETOR-Core", "The object must have a public default constructor", e)
                    return null
                } catch (e: IllegalAccessException) {
                    rj4.H("BELMETOR-Core", "The object must have a public default constructor", e)
                    return null
                } catch (e: InstantiationException) {
                    rj4.H("BELMETOR-Core", "The object must have a public default constructor", e)
                    return null
                } catch (e: InvocationTargetException) {
                    rj4.H("BELMETOR-Core", "The object must have a public default constructor", e)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun Context.createCrashReportFile(
            prefix: String,
            incidentId: String
        ): File {
            // Reports go in a crash-reports folder under the directory returned by ac5.w; the
            // mkdirs result is ignored.
            val cacheDir = ac5.w(this)

            val reportsDir = File(cacheDir, "crash-reports")

            reportsDir
                .takeIf { !it.exists() }
                ?.apply { mkdirs() }

            try {
                // A .nomedia file keeps Android's media scanner from indexing the folder; any
                // failure to create it is swallowed, since the report path is still usable.
                val reportNomedia = File(reportsDir, ".nomedia")
                reportNomedia
                    .takeIf { !it.exists() }
                    ?.apply { createNewFile() }
            } catch (ignored: Throwable) {
            }

            // The name has no extension and no timestamp, so the same prefix and incident id
            // always give the same path; the file itself is not created here.
            val fileName = "${prefix}_$incidentId"

            return File(reportsDir, fileName)
        }

        @JvmStatic
        fun createTimestampedTextFile(savingDir: File, prefix: String): File {
            // Only builds a path; the file is not created. Two calls with the same prefix in the
            // same millisecond give the same name, such as log_1000.txt.
            return File(savingDir, "${prefix}_${System.currentTimeMillis()}.txt")
        }

        @JvmStatic
        fun yk2.resolvePluginDependency(): qab {
            // Resolution is allowed only once the state has reached COMPLETE; any earlier state
            // throws IllegalStateException.
            if (t.c.value != InitializationState.COMPLETE) {
                throw IllegalStateException("ChatClient::connectUser() must be called before resolving any dependency")
            }
            // Takes the first element of z that is a dyi; if none is found, or it is not also a
            // j05, the safe cast gives null and the same not-found error is thrown.
            val plugin = (z as Iterable<*>).firstOrNull { it is dyi } as? j05
                ?: throw IllegalStateException(
                    "Plugin '${dyi::class.qualifiedName}' was not found. Did you init it within ChatClient?"
                )
            // A null result from k() throws instead of returning null, so callers always receive a
            // usable qab.
            val dependency = plugin.k(qab::class)
                ?: throw IllegalStateException(
                    "Dependency '${qab::class.qualifiedName}' was not resolved from plugin '${dyi::class.qualifiedName}'"
                )
            return dependency as qab
        }

        @JvmStatic
        fun copyIncidentScreenshot(
            ctx: Context,
            incidentId: String,
            savingDir: File,
            screenshotsDir: File
        ): kotlin.Pair<String?, Boolean?> {
            val screenshotResult = zzl.s(ctx, incidentId, screenshotsDir)
            val screenshotUri = screenshotResult.a
            // A null screenshot URI passes a null path to md7.j; the saving directory is given
            // with a trailing slash.
            val path = md7.j(ctx, screenshotUri?.path, savingDir.absolutePath + "/")
            return kotlin.Pair(path, screenshotResult.b)
        }

        /** Delivers the cached value right away, or loads it and posts the callback. */
        @JvmStatic
        fun requestCachedValue(callback: c9a) {
            // A cached value is delivered on the caller's thread before returning, with no further
            // loading.
            if (bnl.o != null) {
                callback.c(bnl.o)
                return
            }
            // The value is loaded and cached synchronously on the caller's thread before z3f.h is
            // handed the callback wrapper, so later calls take the cached branch above.
            bnl.o = bnl.n.D()
            z3f.h(lqj(callback, 27))
        }

        @JvmStatic
        fun getCurrentUserId(): String = bnl.E()

        @JvmStatic
        fun getCurrentUserName(): String = bnl.F()

        @JvmStatic
        fun getCurrentUserKey(): String = bnl.B()

        @JvmStatic
        fun Modifier.attachHazeState(state: im9): Modifier {
            // then appends the element after any modifiers already in the chain; pass the state
            // returned by rememberHazeState.
            return this.then(gm9(state))
        }

        /** Returns the result of the static `getNoop` method of [fqClassName], or [default] if that fails. */
        @JvmStatic
        fun loadNoopOrDefault(default: Any?, fqClassName: String): Any? {
            var noop = default
            try {
                // getDeclaredMethod finds only a method declared by that class itself, and invoke
                // with a null receiver works only for a static method; a missing class, a missing
                // method, an instance method or a throwing method all leave the default in place.
                noop = Class.forName(fqClassName).getDeclaredMethod("getNoop").invoke(null)
            } catch (ignored: Exception) {
            }

            return noop
        }

        /**
         * This overload and the next assign the same helper type to different activity classes and
         * are chosen by the activity argument's static type.
         */
        @JvmStatic
        fun setAnalyticsHelper(activity: MeditationCompletionActivity, analyticsHelper: AnalyticsHelper) {
            activity.analyticsHelper = analyticsHelper
        }

        @JvmStatic
        fun setAnalyticsHelper(activity: ProgressActivity, analyticsHelper: AnalyticsHelper) {
            activity.analyticsHelper = analyticsHelper
        }
    }
}
