/*
 * Wraps one stored target and an integer kind into a single-argument function, so one class can
 * stand in for many different callbacks and binders. Each call to invoke switches on kind and
 * casts the target and the passed argument to the types that branch expects. It then either
 * forwards both to a static helper or does the work inline. The inline branches bind event models
 * into view bindings, turn a JSON log record from a stream into a pbf, update view-model state
 * flows and build slide transitions. The target is fixed at construction while the argument
 * changes with each call, and kind must match the real types or the casts throw.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material3.IconKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.test.IdlingResourceRegistry
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerNotificationManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.sqlite.SQLiteConnection

import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.player.core.ads2.F
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.ui.launcher.ForgotPasswordActivity
import com.posthog.internal.`EndpointSpec$Companion$logs$lambda$27$$inlined$deserialize$1`

import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.Charsets

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * target is the receiver that every branch casts and uses. kind selects the branch in invoke and
 * cannot change after construction, so one instance always runs the same branch.
 */
class ActionDispatcher5(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Fixes kind at 2, the branch that binds an EmptyEventsModel into a BannerBinding, so callers
     * need not pass the number themselves.
     */
    constructor(model: EmptyEventsModel, holder: EmptyEventsHolder) : this(model, 2)

    /**
     * Each branch uses an unchecked cast, so a mismatch between kind and the real target or env
     * types throws ClassCastException. Any kind outside 0 to 28 falls through to the
     * IdlingResourceRegistry branch. Branches that forward to a helper return its result, and the
     * inline binding branches return Unit.
     */
    override fun invoke(env: Any?): Any? {
        return when (kind) {
            0 -> DrawerKt.s(
                target as BottomDrawerState,
                env as Density
            )
            1 -> EditProfileActivity.handleViewModelEvent(target as EditProfileActivity, env as Event)
            2 -> {
                val vm = target as EmptyEventsModel
                val binding = env as BannerBinding
                // Only the fullscreen case touches the layout height. Otherwise the height already
                // on the layout params is left unchanged.
                if (vm.fullscreen) {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Each null field falls back to a default: a string resource for the title and the
                // description, and ic_no_events_list for the image.
                if (vm.title != null) {
                    binding.titleView.text = vm.title
                } else {
                    binding.titleView.text = binding.root.context.getString(R.string.no_events)
                }
                if (vm.description != null) {
                    binding.descriptionView.text = vm.description
                } else {
                    binding.descriptionView.text = binding.root.context.getString(R.string.no_events_description)
                }
                if (vm.imageId != null) {
                    binding.imageView.setImageResource(vm.imageId)
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_no_events_list)
                }
            }
            3 -> {
                val serializer = target as ClientConfig2
                val stream = env as InputStream
                // Reads the whole stream as UTF-8 text and uses gson to turn it into a
                // string-keyed map, using the type from the inline deserialize class.
                val result = serializer
                    .jsonSerializer()
                    .gson
                    .d(
                        stream.bufferedReader(Charsets.UTF_8),
                        `EndpointSpec$Companion$logs$lambda$27$$inlined$deserialize$1`().type
                    ) as Map<String, Any?>?
                if (result != null) {
                    val nextId: AtomicLong = pbf.nextId
                    val body = result["body"] as? String
                    // body is the only required field. If it is missing or not a string, the
                    // record is dropped and null is returned.
                    if (body != null) {
                        // Severity defaults to the text "info" when level is absent. If fromString
                        // cannot map the text, INFO is used. For example, a missing level and an
                        // unknown level both end as INFO.
                        val severityLevelString = result["level"] as? String ?: "info"
                        val severityLevel = LogSeverity.INFO
                        val severityNumber = LogSeverity
                            .fromString(severityLevelString)
                            ?: severityLevel
                        // A missing attributes entry, or one that is not a map, becomes an empty
                        // map, so pbf never receives null attributes.
                        val attributes = result["attributes"] as? Map<String, Any?> ?: emptyMap()
                        // A missing or non-string timeUnixNano is replaced by the result of
                        // u75.q(null).
                        val timeUnixNano = result["timeUnixNano"] as? String
                            ?: u75.q(null)
                        // observedTimeUnixNano falls back to the resolved timeUnixNano, so a
                        // record that gives only a time gets the same value in both fields.
                        val observedTimeUnixNano = result["observedTimeUnixNano"] as? String ?: timeUnixNano

                        // Optional trace, session and screen fields pass through as null when
                        // absent or of the wrong type. traceFlags accepts any Number and truncates
                        // it, so a parsed 1.0 becomes 1. featureFlagKeys defaults to an empty
                        // list.
                        pbf(
                            body = body,
                            severityLevel = severityNumber,
                            attributes = attributes,
                            traceId = result["traceId"] as? String,
                            spanId = result["spanId"] as? String,
                            traceFlags = (result["traceFlags"] as? Number)?.toInt(),
                            distinctId = result["distinctId"] as? String,
                            sessionId = result["sessionId"] as? String,
                            screenName = result["screenName"] as? String,
                            featureFlagKeys = result["featureFlagKeys"] as? List<String> ?: emptyList(),
                            appState = result["appState"] as? String,
                            timeUnixNano = timeUnixNano,
                            observedTimeUnixNano = observedTimeUnixNano,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            4 -> EveChatActivity.openAssistantThread(
                target as EveChatActivity,
                env as String
            )
            5 -> {
                val vm = target as RefreshableViewModel<EveRecommendationFilter>
                val filter = env as EveRecommendationFilter
                vm.selectFilter(filter)
                Unit
            }
            6 -> {
                val size = target as TweenSpec<IntOffset>
                // The same TweenSpec drives both the entering slide and the exiting slide, so they
                // share duration and easing. togetherWith joins them into one content transform.
                slideIn(size, SwitchFunction13(3) as (IntSize) -> IntOffset) togetherWith
                    slideOut(size, SwitchFunction13(4) as (IntSize) -> IntOffset)
            }
            7 -> EveOnboardingRecommendationsActivity.handleViewModelEvent(
                target as EveOnboardingRecommendationsActivity,
                env as Event
            )
            8 -> {
                val e1 = target as EveOnboardingRecommendation.Tab
                val e2 = env as EveOnboardingRecommendation.Tab
                // Returns the target tab. env is only cast, which checks its type without using
                // it.
                e1
            }
            9 -> {
                val state = target as EveOnboardingUiState
                val page = env as Int
                // page indexes pages directly, so a value outside its indices throws
                // IndexOutOfBoundsException.
                state.pages[page]
            }
            10 -> {
                val vm = target as EveOnboardingViewModel
                val enabled = env as Boolean
                // The mic flag is stored before either branch runs, so it is recorded whether the
                // permission was granted or denied.
                vm.setMicEnabled(enabled)
                if (enabled) {
                    val job: Job? = vm.collectionJob
                    // Cancels any earlier collection before starting a new one. Without this,
                    // repeated enables would leave several collectors calling handleStateUpdate.
                    job?.cancel(null)
                    vm.collectionJob = vm.viewModelScope.launch {
                        // On each emission of either flow, handleStateUpdate receives the latest
                        // pair. The empty collect only keeps the flow running inside
                        // viewModelScope until the job is cancelled.
                        vm.combine(vm.currentJob, vm.todayPassedStateFlow) { job, isTodayPassed ->
                            vm.handleStateUpdate(enabled = job, todayPassed = isTodayPassed)
                        }.collect {  }
                    }
                } else {
                    // The denied path sets the error state, the permission flag and the error type
                    // in one atomic update, so observers never see them half applied.
                    vm.uiState.update { state ->
                        state.copy(
                            voiceRecordingState = VoiceRecordingState.Error,
                            isPermissionDenied = true,
                            errorType = ErrorType3.VoiceRecognitionPermissionDenied
                        )
                    }
                    // setFocusState runs in a new coroutine after the state update, and invoke
                    // returns without waiting for it.
                    vm.viewModelScope.launch {
                        vm.setFocusState()
                    }
                }
                Unit
            }
            11 -> {
                val vm = target as EventBigCardModel
                val binding = env as EventCardPairBinding

                // The card id comes from the category title's hash, or 0 when the title is null.
                // Cards that share a category therefore share an id.
                binding.secondCard.id = vm.categoryTitle?.hashCode() ?: 0

                val str1 = vm.date
                val parts = str1.split(", ")
                // The day is the second comma-separated part when there are at least three parts.
                // For "Mon, Jan 5, 10:00 - 12:00", the parts are "Mon", "Jan 5" and "10:00 -
                // 12:00", so day is "Jan 5". Shorter strings are used whole.
                val day = if (parts.size >= 3) parts[1] else str1
                val dayAndTime = try {
                    // Drops the leading weekday from the start of a two-part range. For "Mon, Jan
                    // 5, 10:00 - 12:00", the start becomes "Jan 5, 10:00". The end has no comma,
                    // so it stays "12:00", and the result is "Jan 5, 10:00 - 12:00".
                    val dateTimeRange = str1.split(" - ")
                    if (dateTimeRange.size == 2) {
                        val startParts = dateTimeRange[0].split(", ")
                        val endParts = dateTimeRange[1].split(", ")


                        val startDateTime = startParts.drop(1).joinToString(", ")
                        val endTime = if (endParts.size > 1) endParts.drop(1).joinToString(", ") else dateTimeRange[1]
                        "$startDateTime - $endTime"
                    } else {
                        str1
                    }
                } catch (e: Exception) {
                    str1
                }

                // The two null arguments fill slots in render's parameter list that this binding
                // does not supply.
                binding.secondCard.render(
                    vm.title,
                    vm.subtitle,
                    vm.image.url,
                    day,
                    dayAndTime,
                    vm.started,
                    vm.finished,
                    vm.myEvent,
                    vm.available,
                    vm.hostName,
                    vm.rsvp,
                    vm.type,
                    vm.acceptedMembersAvatars,
                    vm.acceptedMembersAmount,
                    vm.openAcceptedMembers,
                    vm.open,
                    null,  
                    null,  
                    vm.rsvpAction,
                    vm.joinOnlineClick,
                )
                Unit
            }
            12 -> {
                val vm = target as EventCategoryTitleModel
                val binding = env as CategoryTitleBinding

                binding.title.text = vm.title
                // The content description is the title in lower case with spaces turned into
                // underscores, for example "Music Events" becomes "music_events". A null title
                // gives a null description.
                binding.title.contentDescription = vm.title?.replace(" ", "_")?.lowercase()

                setOnClickRunnable(binding.seeAllButton, vm.openSeeAll)
                // The see-all button shows only when a click handler exists, so it is never
                // visible without an action.
                setVisibleOrGone(binding.seeAllButton, vm.openSeeAll != null)
            }
            13 -> {
                val vm = target as EventCardModel
                val binding = env as EventCardBinding

                val isOnline = vm.type is EventCardTypeModel.Online

                if (isOnline) {
                    // The join handler is attached only for online events, and offline cards leave
                    // the button's listener untouched.
                    setOnClickRunnable(binding.joinOnline, vm.joinOnlineClick)
                }

                // The live state needs an online event that has started and not finished, and that
                // the user either goes to or hosts. In that state the join button and
                // happening-now label show and the RSVP button hides.
                if (isOnline && vm.started && !vm.finished && (vm.rsvp is RsvpModel.Going || vm.hostedByYou)) {
                    setVisibleOrGone(binding.joinOnline, true)
                    setVisibleOrGone(binding.happeningNow, true)
                    clearVisibility(binding.happeningNow)

                    setVisibleOrGone(binding.rsvpButton, false)
                } else {
                    setVisibleOrGone(binding.joinOnline, false)
                    setVisibleOrGone(binding.happeningNow, false)
                    // Outside the live state, the RSVP button shows only for an available,
                    // unfinished event with a non-null RSVP that the user does not host.
                    setVisibleOrGone( binding.rsvpButton, vm.available && vm.rsvp != null && !vm.finished && !vm.hostedByYou)

                    // Each known RSVP state restyles the button fully, and each clears the
                    // compound drawables. Any other RSVP value leaves the styling from the
                    // previous bind in place.
                    when(vm.rsvp){
                        is RsvpModel.Pending -> {
                            binding.rsvpButton.background = ContextCompat.getDrawable(binding.rsvpButton.context, R.drawable.rsvp_going_btn_background)
                            binding.rsvpButton.setBackgroundColor(binding.rsvpButton.context.getColor(R.color.zeebra))
                            binding.rsvpButton.backgroundTintList = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.zeebra))
                            binding.rsvpButton.setTextColor(binding.rsvpButton.context.getColor(R.color.panda))
                            binding.rsvpButton.strokeColor = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.transparent))
                            binding.rsvpButton.text = binding.rsvpButton.context.getString(R.string.event_rsvp_btn_text)
                            binding.rsvpButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        is RsvpModel.Going -> {
                            binding.rsvpButton.setBackgroundColor(binding.rsvpButton.context.getColor(R.color.box))
                            binding.rsvpButton.backgroundTintList = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.box))
                            binding.rsvpButton.setTextColor(binding.rsvpButton.context.getColor(R.color.zeebra))
                            binding.rsvpButton.text = binding.rsvpButton.context.getString(R.string.event_going_btn_text)
                            binding.rsvpButton.strokeColor = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.transparent))
                            binding.rsvpButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        is RsvpModel.NotGoing -> {
                            binding.rsvpButton.setBackgroundColor(binding.rsvpButton.context.getColor(R.color.transparent))
                            binding.rsvpButton.backgroundTintList = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.transparent))
                            binding.rsvpButton.strokeColor = ColorStateList.valueOf(binding.rsvpButton.context.getColor(R.color.zeebra))
                            // Only NotGoing sets a stroke width, giving an outlined button with a
                            // zeebra-coloured border.
                            binding.rsvpButton.strokeWidth = 1
                            binding.rsvpButton.text = binding.rsvpButton.context.getString(R.string.event_not_going_btn_text)
                            binding.rsvpButton.setTextColor(binding.rsvpButton.context.getColor(R.color.zeebra))
                            binding.rsvpButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        else ->  {/* do nothing */}
                    }
                    // The RSVP click is attached only in the non-live path, where the button can
                    // be visible.
                    setOnClickAction(binding.rsvpButton, vm.rsvpClick)
                }

                loadImageNoCache(binding.eventImage, vm.imageUrl, null)
                binding.date.text = vm.date

                binding.name.text = vm.name

                // The whole card's click goes through a Dispatcher3 with kind 28, holding this
                // model and binding.
                setOnClickAction(binding.root, Dispatcher3(vm, binding, 28))
                setVisibleOrGone(binding.lockImage, !vm.available)

                // When the user hosts the event, a fixed string replaces the host name.
                if (vm.hostedByYou) {
                    binding.hostName.text = binding.root.context.getString(R.string.events_private_type_hosted_by_you)
                } else {
                    binding.hostName.text = vm.hostName
                }

                // This reads happeningNow's visibility after the branches above have set it, so it
                // must stay after them. The date shows only when the happening-now label is gone.
                setVisibleOrGone(
                    binding.date,
                    binding.happeningNow.visibility == View.GONE
                )
            }
            14 -> {
                val vm = target as EventInviteListingSectionTitleModel
                val binding = env as TitleBinding
                // A null titleRes gives an empty title instead of null text.
                binding.title.text = vm.titleRes?.let {
                    binding.root.resources.getString(it)
                }.orEmpty()
            }
            15 -> {
                val vm = target as EventInviteeItemModel
                val binding = env as ImageBinding
                // A null image URL is passed as an empty string.
                loadImageNoCache(binding.image, vm.imageUrl.orEmpty(), null)
                setOnClickEvent(binding.delete, vm.onDeleteClicked)
                setOnClickEvent(binding.root, vm.onItemClicked)
            }
            16 -> EventsDao_Impl.executeInConnection(target as EventsDao_Impl, env as SQLiteConnection)
            17 -> EventsFragment.onViewCreatedCallback(
                target as EventsFragment,
                env as EventsFfestival
            )
            18 -> EventsListActivity.renderState(
                target as EventsListActivity,
                env as ListViewState
            )
            19 -> ExoPlayerService.deliverBitmap(
                target as PlayerNotificationManager.BitmapCallback,
                env as Bitmap
            )
            20 -> ExoPlayerService.forwardPlaybackPosition(target as ExoPlayerService, env as Long)
            21 -> F.b(
                target as DataSource,
                env as Throwable
            )
            22 -> FontFamilyResolverImpl.b(
                target as FontFamilyResolverImpl,
                env as TypefaceRequest
            )
            23 -> ForgotPasswordActivity.handleState(
                target as ForgotPasswordActivity,
                env as ForgotPasswordState
            )
            24 -> {
                val vm = target as StateViewModel
                val email = env as String
                // The errors are stored even when the list is empty, so a valid email clears
                // errors left from an earlier attempt.
                val errors = vm.validateEmail(email)
                vm.state.update { state ->
                    state.copy(
                        errors = errors
                    )
                }
                // Returns true only when validateEmail reported no errors.
                errors.isEmpty()
            }
            25 -> FragmentNavigator.i(
                target as FragmentNavigator,
                env as NavBackStackEntry
            )
            26 -> {
                val callback = target as PlaceFetchCallback
                val response = env as FetchPlaceResponse
                response.place.utcOffsetMinutes
                callback.K(response.place)
                Unit
            }
            27 -> {
                val helper = target as PlacesSearchHelper
                val response = env as FindAutocompletePredictionsResponse
                // Passes the autocomplete predictions from the response straight to the helper's
                // predictions holder.
                helper.predictions.K(response.getAutocompletePredictions())
                Unit
            }
            28 -> IconKt.a(
                target as ColorProducer,
                env as CacheDrawScope
            )
            else -> IdlingResourceRegistry.a(
                target as IdlingResourceRegistry,
                env as String
            )
        }
    }
}
