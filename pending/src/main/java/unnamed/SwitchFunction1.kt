/*
 * One Function1 whose invoke runs one of many unrelated bodies, chosen by caseIndex. firstArg and
 * secondArg are fixed at construction, and p1 is the argument given at call time. Each case casts
 * these three values to fixed types, so a caseIndex that does not match the captured values throws
 * ClassCastException only when invoke runs. Database cases hand a SQLiteConnection to DAO helpers,
 * UI cases call screen callbacks, and other cases fill lazy lists or record a crash event.
 */
package unnamed

import android.os.Build

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.paging.compose.LazyPagingItems
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.test.espresso.DataInteraction
import androidx.test.espresso.action.AdapterDataLoaderAction

import com.airbnb.epoxy.d
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.chat.ChatUsersDao_Impl
import com.obdavex.mva.database.entities.chat.ChatUsersDao_ImplGetPaginatedItems1
import com.obdavex.mva.database.entities.countries.CountryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.profile.city.CityDao_Impl
import com.obdavex.mva.eve.data.model.EveUrl
import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.quests.stories.country.data.model.CountrySearchViewState
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.Quote

import io.getstream.chat.android.models.Channel

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The meaning and expected types of firstArg and secondArg depend entirely on caseIndex.
 */
class SwitchFunction1(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen body returns; cases 22, 23 and 24 return Unit explicitly.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0–2 update or insert through the captured CalendarDao_Impl, using the captured
            // entity and the connection given as p1.
            0 -> CalendarDao_Impl.updatePageCursor(
                firstArg as CalendarDao_Impl,
                secondArg as PageCursorUpdate,
                p1 as SQLiteConnection
            )

            1 -> CalendarDao_Impl.updateExpandDescription(
                firstArg as CalendarDao_Impl,
                secondArg as EventEntityExpandDescription,
                p1 as SQLiteConnection
            )

            2 -> CalendarDao_Impl.insertPage(
                firstArg as CalendarDao_Impl,
                secondArg as PageEntity,
                p1 as SQLiteConnection
            )

            // Case 3 renders the captured AudienceViewState with the fragment, using the
            // NetworkLiveCallsBinding passed at call time.
            3 -> CalendarFragment.renderState(
                firstArg as AudienceViewState,
                secondArg as CalendarFragment, p1 as NetworkLiveCallsBinding
            )

            // Cases 4–6 pass an Event to the age, age-gender or gender capture screen, together
            // with the captured EditProfileViewModel.
            4 -> CaptureAgeFragment.finishWithResult(
                firstArg as EditProfileViewModel,
                secondArg as CaptureAgeFragment,
                p1 as Event
            )

            5 -> CaptureAgeGenderActivity.onProfileEvent(
                firstArg as EditProfileViewModel,
                secondArg as CaptureAgeGenderActivity,
                p1 as Event
            )

            6 -> CaptureGenderFragment.onCaptureResult(
                firstArg as EditProfileViewModel,
                secondArg as CaptureGenderFragment,
                p1 as Event
            )

            7 -> ChannelCategory_IDao_Impl.insertCategory(
                firstArg as ChannelCategory_IDao_Impl,
                secondArg as ChannelCategory,
                p1 as SQLiteConnection
            )

            8 -> {
                // Unlike the other DAO cases, p1 here is a Continuation rather than a connection,
                // and the result is whatever updateEntity returns for it.
                ChannelConfigDaoDefaults.updateEntity(
                    firstArg as ChannelConfigDao,
                    secondArg as ChannelConfigEntity,
                    p1 as Continuation<Any?>
                )
            }

            // Cases 7 and 9 insert one captured entity through their DAO on the given connection.
            9 -> ChannelDao_Impl.insertChannel(
                firstArg as ChannelDao_Impl,
                secondArg as ChannelsEntity.Channel,
                p1 as SQLiteConnection
            )

            10 -> {
                // Case 10 requires p1 to be a String but never uses its value; it calls the
                // captured callback with the captured EveUrl.
                p1 as String
                (firstArg as (EveUrl) -> Unit)(secondArg as EveUrl)
            }

            // Case 11 pairs the captured Message with the FeedbackType supplied at call time.
            11 -> (firstArg as (Message, FeedbackType) -> Unit)(
                secondArg as Message,
                p1 as FeedbackType
            )

            // Case 12 reports the channel's cid with a source label: a query "ab" in the captured
            // state gives "search" and an empty one gives "recent"; the third argument is always
            // true.
            12 -> (firstArg as (String, String, Boolean) -> Unit)(
                (p1 as Channel).cid,
                if (((secondArg as MutableState<*>).value as CharSequence)
                        .isNotEmpty()
                ) "search" else "recent",
                true
            )

            13 -> {
                // Cases 13, 16 and 21 insert a captured list of rows through their DAO on the
                // connection given as p1.
                ChatUsersDao_Impl.insertListItems(
                    firstArg as ChatUsersDao_Impl,
                    secondArg as List<*>,
                    p1 as SQLiteConnection
                )
            }


            // Case 14 runs the captured RoomRawQuery through the captured ChatUsersDao_Impl on the
            // given connection.
            14 -> ChatUsersDao_ImplGetPaginatedItems1.queryRows(
                firstArg as RoomRawQuery,
                secondArg as ChatUsersDao_Impl,
                p1 as SQLiteConnection
            )

            15 -> {
                // Case 15 ignores the Throwable, which may be null, and invokes the callback with
                // the captured check type.
                p1 as Throwable?
                (firstArg as (OnboardingCheck.Type) -> Unit).invoke(secondArg as OnboardingCheck.Type)
            }

            16 -> CityDao_Impl.insertCities(
                firstArg as CityDao_Impl,
                secondArg as List<*>,
                p1 as SQLiteConnection
            )
            17 -> ClickableKt.a(
                firstArg as IndirectPointerInputChange,
                secondArg as Ref.BooleanRef,
                p1 as GestureConnection
            )
            // Cases 18 and 25 build user-mention items from a captured list for the comments
            // screen and the post editor, respectively.
            18 -> CommentsActivity.buildUserMentionModels(
                firstArg as List<*>,
                secondArg as CommentsActivity,
                p1 as d
            )
            19 -> ContextMenuAreaKt.c(
                firstArg as () -> Unit,
                secondArg as ContextMenuState,
                p1 as Offset
            )
            // Case 20 clears focus and hides the keyboard only when hasLostFocus returns true.
            20 -> (firstArg as () -> Boolean).let { hasLostFocus ->
                val focusController = secondArg as KeyboardFocusController
                // The KeyboardActionScope is only type-checked; its value is not used.
                p1 as KeyboardActionScope
                if (hasLostFocus()) focusController.clearFocusAndHideKeyboard()
            }
            21 -> CountryDao_Impl.insertCountries(
                firstArg as CountryDao_Impl,
                secondArg as List<*>,
                p1 as SQLiteConnection
            )

            22 -> {
                val state = firstArg as CountrySearchViewState
                val onCountrySelected = secondArg as (Any?) -> Unit
                val scope = p1 as LazyListScope
                val list = state.countries
                // A null isLoading counts as not loading, so the country rows are shown.
                if (state.isLoading == true) {
                    scope.item { CountrySearchLoading() }
                } else {
                    // Keys come from hashCode, so two equal countries would produce the same key,
                    // and a lazy list rejects a key that is used twice.
                    scope.items(list, key = { it.hashCode() }) { country ->
                        CountrySearchItem(country, onCountrySelected)
                    }
                }
                Unit
            }
            23 -> {
                val pagingItems = firstArg as LazyPagingItems<*>
                val itemContent = secondArg as @Composable LazyGridItemScope.(Any?) -> Unit
                val scope = p1 as LazyGridScope
                // Reading pagingItems[index] also tells paging which item was accessed, which can
                // start loading the next page.
                scope.items(pagingItems.itemCount) { index -> itemContent(pagingItems[index]) }
                // Trailing cell below the paged items
                scope.item { PagingLoadStateFooter(pagingItems) }
                Unit
            }
            24 -> {
                val factory = firstArg as ExtractorsFactory2
                val openTelemetry = secondArg as OpenTelemetryApi
                val crashDetails = p1 as ThreadCrash
                // Case 24 turns a thread crash into one OpenTelemetry log event with thread,
                // exception and extractor attributes.
                val logger = openTelemetry.loggerProvider().loggerBuilder("io.opentelemetry.crash").build()
                val throwable = crashDetails.throwable
                val thread = crashDetails.thread
                val attributes = CrashAttributesBuilder()
                // Thread.threadId() replaces the deprecated Thread.getId() from API 36
                val threadId = if (Build.VERSION.SDK_INT >= 36) {
                    thread.threadId()
                } else {
                    thread.id
                }
                attributes.put(ThreadAttributes.THREAD_ID, threadId)
                attributes.put(ThreadAttributes.THREAD_NAME, thread.name)
                attributes.put(ExceptionAttributes.MESSAGE, throwable.message)
                attributes.put(ExceptionAttributes.STACKTRACE, StackTraceFormatter.format(throwable))
                // javaClass gives the runtime class, e.g. java.lang.IllegalStateException, not the
                // declared type.
                attributes.put(ExceptionAttributes.TYPE, throwable.javaClass.name)
                for (extractor in factory.extractors) {
                    // The current context is read again for each extractor.
                    val context = TelemetryContext.current()
                    // Each extractor must be a CrashAttributesExtractor; otherwise the cast throws
                    // before emit and no crash event is sent.
                    attributes.putAll((extractor as CrashAttributesExtractor).extract(context, crashDetails))
                }
                // The event carries every attribute collected above, built once.
                logger.logRecordBuilder().setEventName("device.crash").setAllAttributes(attributes.build()).emit()
                Unit
            }

            25 -> CreateOrEditPostActivity.buildUserMentionItems(
                firstArg as List<*>,
                secondArg as CreateOrEditPostActivity,
                p1 as d
            )

            26 -> DataInteraction.DisplayDataMatcher.a(
                firstArg as Matcher2,
                secondArg as Matcher2,
                p1 as AdapterDataLoaderAction
            )

            27 -> DatePickerKt.A(
                firstArg as SelectedRangeInfo,
                secondArg as DatePickerColors,
                p1 as ContentDrawScope
            )

            28 -> (firstArg as (Quote) -> Unit).let {
                // Case 28 calls the quote callback with the captured Quote only when p1 is true.
                if ((p1 as Boolean)) it(secondArg as Quote)
            }

            else -> DefaultModalWideNavigationRailOverride.c(
                firstArg as CoroutineContextOwner,
                secondArg as Animatable<*, *>,
                p1 as Float
            )
        }
    }
}
