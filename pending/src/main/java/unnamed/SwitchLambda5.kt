/*
 * Turns a fixed case number and two captured values into a one-argument function, so many small
 * UI, database and chat callbacks can share one class. Each call casts the captured values and the
 * argument to the types its case expects, then either hands them to a helper whose result it
 * returns, or runs a few steps and returns Unit. The cases touch Compose effects and animations,
 * lazy list items, Room writes and reads on an SQLite connection, preferences, chat composer
 * actions and activity launches. The class holds no mutable state of its own; anything that
 * changes lives in the captured objects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.d
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.j
import androidx.compose.material3.SheetState
import androidx.compose.material3.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.masterclass.MasterclassDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.`ModalityMeditationsDao_Impl$getPaginatedMeditations$1`
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.profile.language.LanguageDao_Impl
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.toApiKey
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import io.getstream.chat.android.models.Message
import kotlin.coroutines.Continuation

/**
 * Each instance stands for one lambda: caseId picks the body, captureFirst and captureSecond are
 * its captured values, and input is its one argument. Every cast throws ClassCastException if a
 * value does not match the case.
 */
class SwitchLambda5(val captureFirst: Any?, val captureSecond: Any?, val caseId: Int) : (Any?) -> Any? {
    /**
     * The case is fixed when the instance is built, so every call runs the same body, and the
     * result is typed Any? for every case. Cases that end in a helper call pass its result through
     * unchanged. Most other cases give Unit, and case 5 can give null.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                // The view and the visible-children state go both into the layout listener and,
                // through it, into the disposer returned below, so each registration has a
                // disposer tied to it.
                val view = captureFirst as View
                val visibleChildren = captureSecond as MutableState<*>
                // The effect scope is only type-checked; nothing in this case reads it.
                input as DisposableEffectScope
                // The same listener instance goes to the returned disposer, so the disposer can
                // reach exactly the listener added here.
                val listener = InsetsLayoutListener(view, visibleChildren, 0)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                // The listener is already attached when this value is returned, so the layout
                // callbacks can fire before the caller stores the disposer.
                return EffectDisposer(view, listener, 3)
            }

            1 -> {
                // Despite the names, both specs are TweenSpec. The IntOffset one drives the
                // slides, and the Float one drives the fades.
                val enterSpringSpec = captureFirst as TweenSpec<IntOffset>
                val exitSpringSpec = captureSecond as TweenSpec<Float>
                // The scope is needed only as the receiver for slideIn, slideOut and togetherWith
                // inside the with block.
                val scope = input as AnimatedContentTransitionScope<*>
                // The slide in and the slide out share one offset spec, and both fades share the
                // other. clip = false keeps content visible outside the bounds while the size
                // changes.
                return with(scope) {
                    (slideIn(enterSpringSpec, OffsetLambdas(23) as (IntSize) -> IntOffset) +
                        fadeIn(animationSpec = exitSpringSpec)) togetherWith
                        (slideOut(enterSpringSpec, OffsetLambdas(24) as (IntSize) -> IntOffset) +
                            fadeOut(animationSpec = exitSpringSpec)) using
                        SizeTransform(clip = false)
                }
            }

            2 -> {
                // The list is cast only to List<*>. Generic erasure means its element type is not
                // checked here, so a wrong element type fails later, inside insertLanguages.
                val language = captureFirst as LanguageDao_Impl
                val value = captureSecond as List<*>
                val connection = input as SQLiteConnection
                // Returns whatever insertLanguages returns on the given connection.
                return LanguageDao_Impl.insertLanguages(language, value, connection)
            }

            3 -> {
                val wrapContentHeight = captureFirst as LazyGridMeasuredLineProvider
                val wrapContentWidth = captureSecond as LazyGridMeasuredItemProvider
                val value = input as Int
                // The Int argument and both providers go to d in that order, and whatever d
                // returns is returned unchanged.
                return d(wrapContentHeight, wrapContentWidth, value)
            }

            4 -> {
                val it = captureFirst as FragmentActivity
                val empty = captureSecond as String
                // As in case 0, the effect scope is only type-checked and not used.
                input as DisposableEffectScope
                // The observer is built from the same activity and string that go to the
                // disposable, and that disposable holds this exact observer.
                val observer = ActivityLifecycleObserver(it, empty, 1)
                // The observer is registered with the activity lifecycle before the disposable
                // that holds it is created, so lifecycle events can reach it right away.
                it.lifecycle.addObserver(observer)
                return LifecycleDisposable(it, observer, empty, 0)
            }

            5 -> {
                val it1 = captureFirst as LessonCompletionWidgetProps?
                val it2 = captureSecond as Context?
                val p0 = input as AssistantActionType
                // Missing props give null, not Unit. The context is forced non-null only after
                // this check, so a null context throws only when props are present.
                if (it1 == null) return null
                // The launch location is the fixed text "lesson content". The lesson id comes from
                // contentId converted with toInt, and the lesson type is the argument given to
                // this call.
                EveChatActivity.launch(
                    context = it2!!,
                    launchLocation = "lesson content",
                    questId = it1.questId,
                    lessonId = it1.contentId.toInt(),
                    lessonType = p0,
                    lessonName = it1.nextLessonProps.name,
                    lessonPosition = it1.lessonPosition
                )
                // Unit here, unlike the null above, lets a caller tell that a launch was
                // attempted.
                return Unit
            }

            6 -> {
                val autoplayListener = captureFirst as AutoplayToggleListener?
                val isAutoplayLessonEnabled = captureSecond as MutableState<Boolean>

                val value = input as Boolean
                // The order is state first, then the stored preference, then the optional
                // listener. A null listener still gets the state and preference updated.
                isAutoplayLessonEnabled.value = value

                // The preference key is the literal "IS_AUTOPLAY_LESSON_ENABLED". Any other code
                // that reads this setting must use the same text.
                PreferenceManager.putBoolean("IS_AUTOPLAY_LESSON_ENABLED", value)
                // A null listener simply skips notification; no exception is thrown.
                autoplayListener?.onAutoplayToggle(value)
                return Unit
            }

            7 -> {
                // The callback is typed to take a PremiumEventModel and return Unit. A captured
                // function of any other shape fails here, before the argument is checked.
                val onEventClick = captureFirst as (PremiumEventModel) -> Unit
                val it = captureSecond as PremiumEventModel
                // The LiveClassItem argument is ignored: the click always reports the captured
                // event.
                input as LiveClassItem
                onEventClick(it)
                return Unit
            }

            8 -> {
                // The function f is handed, along with the list, to the item content lambda, which
                // renders each index. This case does not call f directly.
                val list = captureFirst as List<*>
                val f = captureSecond as Function3<*, *, *, *>
                val lazyListScope = input as LazyListScope
                // Keys and content types are both derived by index from the same list, so its size
                // and contents must not change between count and lookup.
                lazyListScope.items(
                    count = list.size,
                    key = ContentTypeFactory(list) as (Int) -> Any,
                    contentType = ContentTypeFactory(list, 22) as (Int) -> Any?,
                    itemContent = composableLambdaInstance(802480018, true, ItemContentLambda(list, f, 2))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // Nothing is returned from items; the list emits its entries into the given
                // LazyListScope.
                return Unit
            }

            9 -> {
                val chat = captureFirst as GroupChatViewModel
                val chatMessageComposerViewModelFactory = captureSecond as ChatMessageComposerViewModelFactory
                // The attachments pass through as List<*> without any element check.
                val attachments = input as List<*>
                // The sheet is hidden before the attachments are handed to the composer.
                chat.updateSheetVisible(false)
                // The attachments go to the controller exposed by the captured factory, not to the
                // group chat view model.
                chatMessageComposerViewModelFactory.composerController.addAttachments(attachments)
                return Unit
            }

            10 -> {
                val chatViewModelFactory = captureFirst as ChatMessageComposerViewModelFactory
                val message = captureSecond as Message
                // The comparison is exact and case-sensitive. For example, "LIMIT_REACHED" blocks
                // the resend, but "limit_reached" or "TIMEOUT" each send a copy.
                val errorMessage = input as String
                // Only a "LIMIT_REACHED" error blocks the resend. Any other error text sends a
                // copy of the message.
                if (errorMessage != "LIMIT_REACHED") {
                    // copy() sends a new Message instance built from the captured one, rather than
                    // the captured object itself.
                    chatViewModelFactory.composerController.sendMessage(message.copy())
                }
                return Unit
            }

            11 -> {
                val urls = captureFirst as List<AnnotatedString.Range<String>>
                val it = captureSecond as Context
                // Example: with ranges [0,5) and [3,9), offset 4 picks the first range, offset 5
                // picks the second, and offset 9 matches neither.
                val offset = input as Int

                // The start is inclusive and the end exclusive, so an offset equal to a range's end
                // does not match it. Where ranges overlap, the first in list order wins.
                val annotation = urls.firstOrNull { offset >= it.start && offset < it.end }
                // The range item is the link text itself, so each range in the list must carry a
                // string.
                val link = annotation?.item

                // A missing range, or a null or empty link, opens nothing.
                if (!link.isNullOrEmpty()) {
                    // The link is parsed as given, with no scheme check. An
                    // ActivityNotFoundException from startActivity is not caught in this case.
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
                return Unit
            }

            12 -> {
                val _mvPlayerFragment = captureFirst as MVPlayerFragment
                val isAutoplayNextEnabled = captureSecond as MutableState<Boolean>
                val state = input as Boolean
                // Unlike case 6, which updates the state and preference itself, this case leaves
                // the whole toggle to the fragment helper and returns its result.
                return MVPlayerFragment.onAutoplayToggled(_mvPlayerFragment, isAutoplayNextEnabled, state)
            }

            13 -> {
                val _manageNotificationsActivity = captureFirst as ManageNotificationsActivity
                val dictionary = captureSecond as State<*>
                val p = input as NavGraphBuilder
                // The NavGraphBuilder is the argument of this call, so the graph is built each
                // time the function runs, using the activity and the dictionary state captured
                // when the instance was created.
                return ManageNotificationsActivity.buildNavGraph(_manageNotificationsActivity, dictionary, p)
            }

            14 -> {
                val masterclassDao = captureFirst as MasterclassDao_Impl
                val p = captureSecond as List<*>
                val connection = input as SQLiteConnection
                // The masterclass list is unchecked List<*>, just like the language list in case
                // 2, and the helper's result is returned.
                return MasterclassDao_Impl.insertMasterclasses(masterclassDao, p, connection)
            }

            15 -> {
                val mediaDao = captureFirst as MediaDao_Impl
                val it = captureSecond as ChannelsEntity.Media
                val connection = input as SQLiteConnection
                // A single media item is inserted, not a list, on the connection given by the
                // caller.
                return MediaDao_Impl.insertItem(mediaDao, it, connection)
            }

            16 -> {
                val meditationCompletionActivity = captureFirst as MeditationCompletionActivity
                val currentMeditation = captureSecond as OVMedia
                val newFavouriteStatus = input as Boolean
                // The new favourite status arrives as the argument, while the activity and the
                // media item are fixed captures.
                return MeditationCompletionActivity.onFavouriteChanged(
                    meditationCompletionActivity,
                    currentMeditation,
                    newFavouriteStatus
                )
            }

            17 -> {
                val state = captureFirst as State<LessonWidgetState>
                val mListener = captureSecond as MeditationCompletionListener?

                val scope = input as LazyListScope
                // An ended state always shows 3 placeholder items. Otherwise a null lesson list
                // adds no items at all.
                if (state.value.isEnded) {
                    // The count is fixed at 3, with no keys or content types, so placeholders are
                    // tracked by position only.
                    scope.items(3, itemContent = EmptyItemContent.placeholder)
                } else {
                    // The lessons are read once into a local, so the count, key lambda,
                    // content-type lambda and item content all use the same list.
                    val lessons = state.value.lessons
                    if (lessons != null) {
                        // The key lambda wraps this dispatcher and the lessons list. Any change to
                        // how keys are built must keep them unique across the list, because lazy
                        // lists reject duplicate keys.
                        val keyDispatcher = LambdaDispatcher15(12)
                        scope.items(
                            lessons.size,
                            KeyGuaranteedValidArguments2(keyDispatcher, lessons, 21) as (Int) -> Any,
                            ContentTypeFactory(lessons, 26) as (Int) -> Any?,
                            composableLambdaInstance(802480018, true, ItemContentLambda(lessons, mListener, 3))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                }
                return Unit
            }

            18 -> {
                val networkMemberListModel = captureFirst as NetworkMemberListModel
                val memberListingFragment = captureSecond as MemberListingFragment
                val memberListingCallback = input as MemberListingCallback
                // The argument order is model, then fragment, then callback. Cases 18 to 21 each
                // pass a different order to their helpers, so the order must match each helper
                // exactly.
                return MemberListingFragment.showMemberList(
                    networkMemberListModel,
                    memberListingFragment,
                    memberListingCallback
                )
            }

            19 -> {
                val memberListingCallback = captureFirst as MemberListingCallback
                val memberListingFragment = captureSecond as MemberListingFragment
                val searchQuery = input as String
                // The callback comes from the captures and the query from the argument, the
                // reverse of cases 18 and 20, where the callback is the argument.
                return MemberListingFragment.onSearchQueryChanged(
                    memberListingCallback,
                    memberListingFragment,
                    searchQuery
                )
            }

            20 -> {
                val audienceViewState = captureFirst as AudienceViewState
                val memberListingFragment = captureSecond as MemberListingFragment
                val memberListingCallback = input as MemberListingCallback
                return MemberListingFragment.showAudience(audienceViewState, memberListingFragment, memberListingCallback)
            }

            21 -> {
                val safeCtx = captureFirst as MemberListingFragment
                val it2 = captureSecond as String

                val memberListingCallback = input as MemberListingCallback
                // The fragment captured as safeCtx goes in second, after the callback, and the
                // string id goes last.
                return MemberListingFragment.handleMemberId(memberListingCallback, safeCtx, it2)
            }

            22 -> {
                val messageAttachmentReactionLoader = captureFirst as MessageAttachmentReactionLoader
                val messages = captureSecond as List<*>
                // The cast to Continuation<Any?> is unchecked, so a continuation expecting another
                // result type is not caught here.
                val continuation = input as Continuation<Any?>

                // The continuation is passed straight through, so the result may be the
                // coroutine-suspended marker rather than a finished value.
                return MessageReactionLoading.loadReactions(messageAttachmentReactionLoader, messages, continuation)
            }

            23 -> {
                val listener = captureFirst as MeditationCompletionListener?
                val isRatingVisible = captureSecond as MutableState<Boolean>

                val rating = input as Float
                // The rating dialog is hidden even when there is no listener to receive the
                // rating.
                listener?.onRatingSubmitted(rating)
                // The visibility is reset after the listener call, so a listener that throws
                // leaves the rating dialog visible.
                isRatingVisible.value = false
                return Unit
            }

            24 -> {
                val sheetValue = captureFirst as SheetState
                val previousState = captureSecond as Animatable<Float, AnimationVector1D>
                val graphicsLayerScope = input as GraphicsLayerScope
                // The graphics layer scope is the per-call argument, and r's result is returned
                // unchanged.
                return r(sheetValue, previousState, graphicsLayerScope)
            }

            25 -> {
                val sheetState = captureFirst as ModalBottomSheetState
                val coroutineScope = captureSecond as SheetAnimationScope

                val it = input as SemanticsPropertyReceiver
                // The semantics receiver is passed last, after the sheet state and the animation
                // scope.
                return j(sheetState, coroutineScope, it)
            }

            26 -> {
                val obj = captureFirst as ModalityMeditationsDao_Impl
                val modality = captureSecond as ModalityMeditationEntity.Modality
                val connection = input as SQLiteConnection

                // The DAO instance comes first, and the modality is written on the connection
                // given by the caller.
                return ModalityMeditationsDao_Impl.insertModality(obj, modality, connection)
            }

            27 -> {
                val rawQuery = captureFirst as RoomRawQuery
                val obj = captureSecond as ModalityMeditationsDao_Impl
                val value = input as SQLiteConnection

                // Here the query is the first capture and the DAO the second, the reverse of the
                // DAO-first order in cases 2, 14, 15 and 26.
                return `ModalityMeditationsDao_Impl$getPaginatedMeditations$1`.readRows(rawQuery, obj, value)
            }

            28 -> {
                val meditationTabItem = captureFirst as MeditationTabItem
                val context = captureSecond as Context
                val meditation = input as ModalityMeditation
                val meditationId = meditation.id
                val isLocked = meditation.isLocked
                val shuffle = meditationTabItem.isShuffle
                val tab = meditationTabItem.tab
                // The section name and the channel name both come from the tab's API key.
                val key = tab.toApiKey()
                // toApiKey is called a second time for the section name instead of reusing key.
                // The screen and sub-section names are both the literal "meditations".
                val sectionBundle = AnalyticsUtil.buildSectionBundle(
                    section_name = tab.toApiKey(),
                    screen_name = "meditations",
                    channel_name = key,
                    sub_section_name = "meditations"
                )
                // The lock flag is passed on its own, even though the meditation object that holds
                // it is passed too; the shuffle flag comes from the tab item, not the meditation.
                AnalyticsUtil.openMeditationScreen(
                    context,
                    meditationId,
                    meditation,
                    isLocked,
                    sectionBundle,
                    isShuffle = shuffle
                )
                return Unit
            }

            else -> {
                // Any caseId outside 0–28 runs this body.
                val obj = captureFirst as MeditationTabViewModel
                // The filter is fixed when the instance is built. Only the type changes from call
                // to call.
                val filter = captureSecond as ModalityMeditation.Filter
                // A null filter type leaves the filters unchanged. Otherwise the captured filter
                // is paired with the chosen type.
                val it = input as ModalityMeditation.Filter.IType?
                if (it != null) {
                    // The captured filter and the non-null type are paired with the to operator,
                    // and that pair is passed as the selected filter.
                    obj.updateFilters(selectedFilter = filter to it)
                }
                return Unit
            }
        }
    }
}
