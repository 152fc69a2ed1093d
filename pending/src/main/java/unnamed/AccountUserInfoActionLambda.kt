/*
 * Wraps two captured values and an integer selector into one no-argument function, so a single
 * class can stand in for many different callbacks. Each call to invoke casts first and second to
 * the types the chosen branch expects. The branch then either forwards the values to a callback,
 * view model, repository or fragment, or returns what a delegated helper returns. Many branches
 * return Unit, while the delegating ones return the helper's value unchanged. Selectors not
 * matched from 0 to 28 fall through to the final image branch, so type must match the kinds of
 * value passed in or a cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.AnimatedShapeKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.test.AndroidActions
import androidx.compose.ui.test.ComposeAccessibilityValidator
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.braze.enums.Channel
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.authors.data.model.AuthorRequest
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.progress.domain.model.LatestAchievement
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Nothing checks first and second against type at construction, so a mismatched pair only fails
 * when invoke runs and a cast throws.
 */
class AccountUserInfoActionLambda(
    val first: Any?,
    val second: Any?,
    val type: Int,
) : Function0<Any?> {

    /**
     * Branches share no state and nothing is cached between calls; each call re-reads first and
     * second and casts them afresh.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val context = first as Context
                val accountUser = second as AccountUser

                // Opens the viewable profile screen for this account user, identified only by its
                // uid.
                ViewableProfileNavigator.launchDefault(ViewableProfileActivity, context, accountUser.uid)

                return Unit
            }
            1 -> {
                val function: Function1<LatestAchievement, Unit> = first as Function1<LatestAchievement, Unit>
                val achievement: LatestAchievement = second as LatestAchievement

                // The achievement is handed to the captured callback as is; this branch adds no
                // logic of its own.
                function.invoke(achievement)

                return Unit
            }
            2 -> {
                val activitySpanTracker: ActivitySpanTracker = first as ActivitySpanTracker
                val activityName: String = second as String

                // The span returned by startChildSpan becomes invoke's result, with null given as
                // the second argument.
                return activitySpanTracker.startChildSpan(activityName, null)
            }
            3 -> {
                val viewState: AgeGenderViewState = first as AgeGenderViewState
                val function: Function1<DateValue, Unit> = second as Function1<DateValue, Unit>
                val calendar: Calendar = Calendar.getInstance()

                val date: Date =
                    when {
                        // Parses dateOfBirth with the pattern "d MMM y" under the device locale,
                        // so month names follow that locale (for example "5 Mar 1990" in English).
                        // An unparseable string or a null parse result falls back to the current
                        // time instead of throwing.
                        viewState.dateOfBirth.isNotEmpty() -> {
                            try {
                                SimpleDateFormat(
                                    "d MMM y",
                                    Locale.getDefault()
                                ).parse(viewState.dateOfBirth) ?: Date()
                            } catch (exception: Exception) {
                                Date()
                            }
                        }
                        else -> Date()
                    }
                // Passing through Calendar keeps the same instant, so calendar.time read below
                // equals date.
                calendar.time = date

                // An empty dateOfBirth yields DateValue(null), not today's date. The current-time
                // fallback above therefore reaches the callback only when the string is non-empty
                // but fails to parse.
                val calendarTime: Date? =
                    when {
                        viewState.dateOfBirth.isNotEmpty() -> {
                            calendar.time
                        }
                        else -> null
                    }

                function.invoke(DateValue(calendarTime))

                return Unit
            }
            4 -> {
                val listener: DownloadItemClickListener? = first as DownloadItemClickListener?
                val item: DownloadedMedia = second as DownloadedMedia

                // A null listener makes the click a silent no-op.
                listener?.onDownloadItemClicked(item)

                return Unit
            }
            5 -> {
                val favByID: State<Favourite?> = first as MutableState<Favourite?>
                val viewModel: AllFavouritesViewModel? = second as AllFavouritesViewModel?

                val favourite: Favourite? = favByID.value

                // Acts only when both the favourite currently held in favByID and the view model
                // exist; if either is null, nothing happens. The action is passed to r43.A with
                // the view model's viewModelScope.
                if (favourite != null && viewModel != null) {
                    r43.A(viewModel.viewModelScope, null, null, FavouriteActionLambda(viewModel, favourite, null, 0), 3)
                }

                return Unit
            }
            6 -> {
                // Branches 6 to 11 and 21 to 23 pass both values to a static helper and return
                // whatever it returns. For these selectors, invoke's result is that value rather
                // than Unit.
                val anchoredDraggableState: AnchoredDraggableState<*> = first as AnchoredDraggableState<*>

                return AnchoredDraggableState.e(anchoredDraggableState, second)
            }
            7 -> {
                val draggableState: androidx.compose.material.AnchoredDraggableState<*> = first as androidx.compose.material.AnchoredDraggableState<*>

                // Same delegation as branch 6, but for the material package's draggable state
                // class instead of the material3 internal one; second is passed on uncast.
                return androidx.compose.material.AnchoredDraggableState.d(draggableState, second)
            }
            8 -> {
                val proposedNodes: List<Any?> = first as List<Any?>
                val parent: ComposeAccessibilityValidator = second as ComposeAccessibilityValidator

                return AndroidActions.a(proposedNodes, parent)
            }
            9 -> {
                val composable: Function1<Any?, Unit> = first as Function1<Any?, Unit>
                val animationClockObserver: snj = second as snj

                return AndroidComposeTestRule.a(composable, animationClockObserver)
            }
            10 -> {
                val oldContentDescription: Ref.ObjectRef<Any?> = first as Ref.ObjectRef<Any?>
                val currentToolbar: Function0<Any?> = second as Function0<Any?>

                return AndroidTextContextMenuToolbarProvider.a(oldContentDescription, currentToolbar)
            }
            11 -> {
                val givenSize: la2 = first as la2
                val layoutDirection: RoundedCornerShape = second as RoundedCornerShape

                return AnimatedShapeKt.a(givenSize, layoutDirection)
            }
            12 -> {
                val function: Function1<String, Unit> = first as Function1<String, Unit>
                val announcement: NetworkAnnouncementModel = second as NetworkAnnouncementModel

                // Only the announcement's link string reaches the callback, not the whole model.
                function.invoke(announcement.announcementLink)

                return Unit
            }
            13 -> {
                val fragment: AttendingGuestsFragment = first as AttendingGuestsFragment
                val guestName: String = second as String

                // Returns the fragment method's result, so the guest name decides which guest the
                // cancel dialog is about.
                return AttendingGuestsFragment.onShowCancelDialogRequested(fragment, guestName)
            }
            14 -> {
                val callback: Function1<AuthorCategory, Unit> = first as Function1<AuthorCategory, Unit>
                val authorCategory: AuthorCategory = second as AuthorCategory

                callback.invoke(authorCategory)

                return Unit
            }
            15 -> {
                val viewModel: AuthorDetailsViewModel = first as AuthorDetailsViewModel
                val authorCategory: AuthorCategory = second as AuthorCategory

                // A tapped category is sent as the sort pair with false. Branch 17 sends the
                // current tab with true, so the Boolean is the only thing that tells the two paths
                // apart.
                viewModel.updateFilters(
                    sortBy = Pair(authorCategory, false),
                )

                return Unit
            }
            16 -> {
                val viewModel: AuthorDetailsViewModel = first as AuthorDetailsViewModel
                val state: State<AuthorDetailsUiState> = second as State<AuthorDetailsUiState>

                // State is read when invoke runs, so authorId and source come from the latest UI
                // state, not from when this lambda was built.
                viewModel.setSearchQuery(
                    authorId = state.value.authorId,
                    source = state.value.source,
                )

                return Unit
            }
            17 -> {
                val viewModel: AuthorDetailsViewModel = first as AuthorDetailsViewModel
                // Here second is a plain snapshot, not State, so currentTab is the tab as it was
                // when this lambda was created.
                val state: AuthorDetailsUiState = second as AuthorDetailsUiState

                viewModel.updateFilters(
                    sortBy = Pair(state.currentTab, true),
                )

                return Unit
            }
            18 -> {
                val repository: AuthorsRepositoryImpl = first as AuthorsRepositoryImpl
                val authorRequest: AuthorRequest = second as AuthorRequest

                // Returns the paging source the repository builds for this request; nothing is
                // stored here.
                return AuthorsRepositoryImpl.createAuthorsPagingSource(repository, authorRequest)
            }
            19 -> {
                val viewModel: AuthorCollectionsViewModel = first as AuthorCollectionsViewModel
                val filter: AuthorFilter = second as AuthorFilter

                // Sends the chosen filter with false in the pair, matching the shape used for
                // sorting in branch 15.
                viewModel.applyFilters(
                    filters = Pair(filter, false),
                )

                return Unit
            }
            20 -> {
                val currentAuthor: Author? = first as Author?
                val function: Function1<Author, Unit> = second as Function1<Author, Unit>

                // A null author skips the callback entirely.
                if (currentAuthor != null) {
                    function.invoke(currentAuthor)
                }

                return Unit
            }
            21 -> {
                val currentValue: BackdropScaffoldState = first as BackdropScaffoldState
                val newValue: Density = second as Density

                return BackdropScaffoldKt.x(currentValue, newValue)
            }
            22 -> {
                val inAppMessage: IInAppMessageZippedAssetHtml = first as IInAppMessageZippedAssetHtml
                val targetDirectory: String = second as String

                return BackgroundInAppMessagePreparer.a(inAppMessage, targetDirectory)
            }
            23 -> {
                val scope: at3 = first as at3
                val state: TooltipState = second as TooltipState

                return BasicTooltipKt.c(scope, state)
            }
            24 -> {
                val eventSubscription: EventSubscription = first as EventSubscription
                val event: SourceEvent.DownloadFinished = second as SourceEvent.DownloadFinished
                // Maps the player's request type onto the app's DownloadType. The eleven listed
                // kinds map one to one, and any other kind becomes UNKNOWN; for example
                // MEDIA_AUDIO maps to MEDIA_AUDIO.
                val downloadType: DownloadType =
                    when (event.downloadType) {
                        HttpRequestType.MANIFEST_DASH -> DownloadType.MANIFEST_DASH
                        HttpRequestType.MANIFEST_HLS_MASTER -> DownloadType.MANIFEST_HLS_MASTER
                        HttpRequestType.MANIFEST_HLS_VARIANT -> DownloadType.MANIFEST_HLS_VARIANT
                        HttpRequestType.MANIFEST_SMOOTH -> DownloadType.MANIFEST_SMOOTH
                        HttpRequestType.MEDIA_VIDEO -> DownloadType.MEDIA_VIDEO
                        HttpRequestType.MEDIA_AUDIO -> DownloadType.MEDIA_AUDIO
                        HttpRequestType.MEDIA_SUBTITLES -> DownloadType.MEDIA_SUBTITLES
                        HttpRequestType.MEDIA_PROGRESSIVE -> DownloadType.MEDIA_PROGRESSIVE
                        HttpRequestType.MEDIA_THUMBNAILS -> DownloadType.MEDIA_THUMBNAILS
                        HttpRequestType.KEY_HLS_AES -> DownloadType.KEY_HLS_AES
                        HttpRequestType.DRM_LICENSE_WIDEVINE -> DownloadType.DRM_LICENSE_WIDEVINE
                        else -> DownloadType.UNKNOWN
                    }

                // timestamp is taken when this branch runs, not from the event. downloadTime is
                // converted with toMillis, timeToFirstByte is always null, and downloadType stores
                // the mapped enum's value.
                val httpRequest: HttpRequest =
                    with(DeviceUtils) {
                        HttpRequest(
                            timestamp = System.currentTimeMillis(),
                            downloadType = downloadType.value,
                            url = event.url,
                            lastRedirectLocation = event.lastRedirectLocation,
                            httpStatus = event.httpStatus,
                            downloadTime = event.downloadTime.toMillis(),
                            timeToFirstByte = null,
                            size = event.size,
                            isSuccess = event.isSuccess
                        )
                    }

                // Wraps the record in EventLambda with selector 28 and dispatches it through the
                // subscription's onHttpRequestEventAction.
                eventSubscription.onHttpRequestEventAction.dispatch(EventLambda(httpRequest, 28))

                return Unit
            }
            25 -> {
                val playerController: PlayerController = first as PlayerController
                val event: PlayerEvent.VideoPlaybackQualityChanged = second as PlayerEvent.VideoPlaybackQualityChanged

                // Writes the new video quality into the controller's shared quality state;
                // Unit.also runs the assignment and still returns Unit.
                return Unit.also { playerController.qualityState.videoQuality = event.newVideoQuality }
            }
            26 -> {
                val playerController: PlayerController = first as PlayerController
                val event: PlayerEvent.AudioPlaybackQualityChanged = second as PlayerEvent.AudioPlaybackQualityChanged

                // Audio counterpart of branch 25, updating only audioQuality on the same shared
                // state.
                return Unit.also { playerController.qualityState.audioQuality = event.newAudioQuality }
            }
            27 -> {
                val activity: BlockedUsersActivity = first as BlockedUsersActivity
                val user: BlockedUser = second as BlockedUser

                // Returns the activity's unblock result for this blocked user.
                return BlockedUsersActivity.unblockUserAction(activity, user)
            }
            28 -> {
                val channel: Channel = first as Channel
                val originalUri: Uri = second as Uri

                // Returns the parser's result for this channel and URI.
                return BrazeActionParser.j(channel, originalUri)
            }
            else -> {
                // Catches every selector not matched above. first must be a Uri and second a
                // BitmapFactory.Options, or the casts throw.
                return BrazeImageUtils.b(first as Uri, second as BitmapFactory.Options)
            }
        }
    }
}
