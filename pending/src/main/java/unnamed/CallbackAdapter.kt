/*
 * Routes a single callback argument to one of many receivers: the constructor fixes caseIndex and
 * the receiver, and each invoke casts the argument, and usually the receiver, to the types that
 * case expects before forwarding a call, tracking analytics or updating state. Most cases are thin
 * forwards to one receiver method; others build analytics maps, toggle list selection, update
 * audio recording state or set up a gallery pager. Several indices share one target call, and any
 * index outside 0 to 28 falls to the completed-quest tracking branch. Only case 14 returns a
 * value; every other branch returns Unit.
 */
package unnamed

import android.content.res.TypedArray
import androidx.lifecycle.viewModelScope
import com.amplitude.N1
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel
import com.obdavex.mva.profile.city.presentation.ui.CityActivity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Function reference whose target is selected by [caseIndex].
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each branch casts the argument and receiver to the types its case expects, so pairing an
     * index with a mismatched receiver or argument fails at the cast; only case 28 accepts a null
     * argument.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = obj as N1
                val receiver = this.receiver as SessionReplayEventHandler
                // onEvents takes a list, so the single event is wrapped in a one-element list.
                receiver.onEvents.invoke(listOf(event))
            }
            1 -> {
                val clicked = obj as Boolean
                val receiver = this.receiver as ProfileViewModel
                // The popup is closed on both outcomes; only a true argument also records the
                // upsell click with source profile_popup.
                if (clicked) {
                    receiver.trackUpsellCtaClicked("profile_popup")
                }
                receiver.uiState.update { it.copy(popup = null) }
            }
            2 -> {
                val ctaName = obj as String
                val receiver = this.receiver as ProfileViewModel
                // The event always carries source=account plus the passed CTA name as cta_name.
                val map = HashMap<String, Any?>()
                map["source"] = "account"
                map["cta_name"] = ctaName
                receiver.analytics.store.track("progress_entry_clicked", map)
            }
            3 -> (this.receiver as AllFavouritesActivity).handleItemClick(obj as Favourite)
            4 -> {
                val action = obj as AnnouncementsAction
                val receiver = this.receiver as AccountCreatorView
                val dispatcher = receiver.dispatcher
                // InitAction and RefreshAction take the same path, so a first load and a refresh
                // both reload announcements on the receiver's dispatcher.
                when (action) {
                    is InitAction, is RefreshAction -> {
                        receiver.viewModelScope.launch(dispatcher) { receiver.loadAnnouncements() }
                    }
                    is ToggleNotificationAction -> {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Toggles less than a second after the previous one are ignored
                        if (currentTimeMillis - receiver.lastToggleTime >= 1000L) {
                            val type = NotificationType.NEW_ANNOUNCEMENTS
                            val enabled = action.enabled
                            receiver.viewModelScope.launch(dispatcher) {
                                receiver.updateNotification(type, enabled)
                            }
                        }
                        // The timestamp moves even when a toggle is skipped, so toggles that keep
                        // arriving under a second apart are all ignored: after a toggle at 0 ms,
                        // one at 600 ms is dropped and moves the mark to 600, so one at 1300 ms is
                        // dropped too, a 700 ms gap.
                        receiver.lastToggleTime = currentTimeMillis
                    }
                }
            }
            5 -> (this.receiver as AnnouncementsFragment).onCardClick((obj as Number).toInt())
            6 -> {
                val items = obj as List<FeatureAccessResponse>
                val receiver = this.receiver as AttachmentGalleryActivity
                // An empty list closes the gallery instead of building a pager with no pages.
                if (items.isEmpty()) {
                    receiver.onBackPressed()
                } else {
                    receiver.s = items
                    val attachments = items.map { it.attachment }
                    val callback = GalleryItemCallback(receiver, 1)
                    val adapter = GalleryPagerAdapter(receiver, attachments, callback)
                    receiver.q = adapter
                    receiver.binding.galleryViewPager.adapter = adapter
                    // The adapter is assigned first so the pager has pages to select; the jump to
                    // the stored position is made without animation.
                    receiver.binding.galleryViewPager.setCurrentItem(receiver.o, false)
                    receiver.binding.actionButton.setOnClickListener(GalleryClickListener(receiver, 2))
                    receiver.binding.dismissButton.setOnClickListener(GalleryClickListener(receiver, 3))
                    // A failure reading or parsing the style attributes is logged at ERROR and
                    // does not stop the setup: the page-change callback below is still registered.
                    try {
                        val array: TypedArray = receiver.createStreamThemeWrapper()
                            .obtainStyledAttributes(null, StreamStyleables.galleryOptions, 2130970174, 2132083501)
                        val style = GalleryOptionsStyleParser.parse(receiver, array)
                        receiver.j = style.firstOptionEnabled
                        receiver.k = style.secondOptionEnabled
                        receiver.l = style.thirdOptionEnabled
                        receiver.m = style.fourthOptionEnabled
                        array.recycle()
                    } catch (e: Exception) {
                        val logger = receiver.i
                        val validator = logger.validator
                        val tag = logger.tag
                        val priority = LogPriority.ERROR
                        if (validator.isLoggable(priority, tag)) {
                            logger.delegate.log(priority, tag, "Failed to obtain styles", e)
                        }
                    }
                    // Registered after setCurrentItem, so the initial jump is not reported through
                    // this callback; the starting position is passed straight to the receiver by
                    // the next call.
                    receiver.binding.galleryViewPager.registerOnPageChangeCallback(GalleryPageChangeCallback(receiver))
                    receiver.v(receiver.o)
                }
            }
            7 -> {
                val item = obj as AttachmentPickerItemState
                val receiver = this.receiver as AttachmentsPickerViewModel
                val attachments = receiver.attachments
                // The item is found by equality and replaced at the same index with its selection
                // flipped, so the list keeps its order and length.
                val index = attachments.indexOf(item)
                val updated = attachments.toMutableList()
                val newItem = attachments[index].copy(isSelected = !updated[index].isSelected)
                updated.removeAt(index)
                updated.add(index, newItem)
                // The updated list is also written to the images or files list matching the
                // current picker mode; in any other mode only attachments changes.
                if (receiver.pickerMode == ImagesPickerMode) {
                    receiver.images = updated
                } else if (receiver.pickerMode == FilesPickerMode) {
                    receiver.files = updated
                }
                receiver.attachments = updated
            }
            // Cases 8 and 9 perform the same speed-text update.
            8 -> (this.receiver as AudioRecordPlayerView).setSpeedText((obj as Number).toFloat())
            9 -> (this.receiver as AudioRecordPlayerView).setSpeedText((obj as Number).toFloat())
            10 -> {
                val data = obj as ProgressData
                val recordingState = (this.receiver as PauseSeekState).recordingState
                val state = recordingState.value
                // Progress is applied only in the overview state; in any other state the update is
                // dropped. Receiving progress also marks playback as playing and takes its
                // duration from the data.
                if (state is RecordingOverview) {
                    val progress = data.progress
                    recordingState.value = state.copy(duration = data.durationMs, isPlaying = true, playingProgress = progress)
                }
            }
            11 -> {
                val playerState = obj as AudioPlayerState
                val receiver = this.receiver as PauseSeekState
                val logger = receiver.logger
                val recordingState = receiver.recordingState
                val state = recordingState.value
                // Outside the overview state the change is only logged at DEBUG and the recording
                // state is left unchanged.
                if (state !is RecordingOverview) {
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = LogPriority.DEBUG
                    if (validator.isLoggable(priority, tag)) {
                        logger.delegate.log(priority, tag, "[onAudioStateChanged] rejected (state is not Overview): $state", null)
                    }
                } else {
                    val validator = logger.validator
                    val tag = logger.tag
                    val priority = LogPriority.DEBUG
                    if (validator.isLoggable(priority, tag)) {
                        logger.delegate.log(priority, tag, "[onAudioStateChanged] playbackState: $playerState", null)
                    }
                    val isPlaying = playerState == AudioPlayerState.PLAYING
                    // PLAYING and PAUSE keep the current progress; any other player state resets
                    // it. At progress 0.4, PAUSE gives isPlaying=false with 0.4, while a state
                    // other than PLAYING or PAUSE gives false with 0.0.
                    val progress = when (playerState) {
                        AudioPlayerState.PLAYING, AudioPlayerState.PAUSE -> state.playingProgress
                        else -> 0.0f
                    }
                    recordingState.value = state.copy(isPlaying = isPlaying, playingProgress = progress)
                }
            }
            12 -> {
                val data = obj as NavigationEvent
                val receiver = this.receiver as AuthorDetailsViewModel
                // The navigation data is wrapped in Event before posting; LiveData.postValue hands
                // the value to the main thread, so this may run from any thread.
                receiver.navigationEvent.postValue(Event(data))
            }
            13 -> {
                val event = obj as N1
                val receiver = this.receiver as WebViewManager
                // Same one-element wrapping as case 0, with a WebViewManager receiver.
                receiver.onEvents.invoke(listOf(event))
            }
            // The only branch whose result is returned to the caller.
            14 -> return BuiltInsResourceLoader.a(obj as String)
            15 -> (this.receiver as CalendarFragment).joinOnline(obj as EventItemModel)
            // Cases 16 to 21 all forward to the same onEvent call; the indices differ but the
            // behaviour is identical.
            16 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            17 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            18 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            19 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            20 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            21 -> (this.receiver as EditProfileViewModel).onEvent(obj as BaseState)
            22 -> {
                val intValue = (obj as Number).toInt()
                val adapter = this.receiver as ChannelCategoriesAdapter
                val category: ChannelCategory? = adapter.categories.getOrNull(intValue)
                // A position of -1 or one past the end of categories does nothing; getOrNull
                // already yields null for any out-of-range index, including -1.
                if (intValue != -1 && category != null) {
                    adapter.listener.onCategoryClicked(category, intValue)
                }
            }
            23 -> {
                val categoryQuest = obj as CategoryQuest
                val uiModel = this.receiver as CategoriesViewModel
                // The enrolment status comes from the enrolment time and completion flag, and the
                // event combines it with the current category name from the view model state and
                // the quest's own details.
                val status = ColorAndQueryUtils.getEnrollmentStatus(categoryQuest.enrolledAt, categoryQuest.completed)
                val category: QuestCategory = uiModel.state.value.category
                val map = HashMap<String, Any?>()
                map["sub_tab"] = category.name
                map["quest_name"] = categoryQuest.name
                map["quest_owned"] = categoryQuest.owned
                map["card_position"] = categoryQuest.pos
                // The quest id is converted with toInt before tracking, so quest_id is sent as an
                // Int.
                map["quest_id"] = categoryQuest.id.toInt()
                map["quest_card_status"] = status
                map["quest_language"] = categoryQuest.language
                uiModel.analytics.store.track("category_quest_card_clicked", map)
            }
            24 -> (this.receiver as CityActivity).onItemClicked(obj as CitySearchResultModel)
            25 -> (this.receiver as CommentsActivity).deleteComment(obj as CommentModel)
            26 -> (this.receiver as CommentsActivity).reactionsCommentsUsers(obj as String)
            27 -> (this.receiver as CommentsActivity).replyAction(obj as CommentModel)
            28 -> (this.receiver as CommentsActivity).openUserProfile(obj as String?)
            else -> {
                // Any caseIndex not matched above, including negative ones, lands here and tracks
                // a click on a completed quest card.
                val quest = obj as CompletedQuest
                val uiModel = this.receiver as ProgramsDiscoverViewModel
                val state = uiModel.state
                val tab = state.value.tab
                val subTab = state.value.subTab
                // The map starts with the tab entry and is then filled with quest details.
                val m = MathHelpers.singleEntryMap("tab", tab)
                m["quest_type"] = quest.type
                m["quest_name"] = quest.name
                m["card_position"] = quest.pos
                m["quest_id"] = quest.id
                m["quest_language"] = quest.language
                m["card_section"] = "quest"
                // subtab is added only when the current sub-tab is non-empty, while
                // quest_card_status and card_page_section are always completed in this branch.
                if (subTab.length > 0) {
                    m["subtab"] = subTab
                }
                m["quest_card_status"] = "completed"
                m["card_page_section"] = "completed"
                uiModel.analytics.store.track("quest_card_clicked", m)
            }
        }
        // Every branch except case 14 falls through to here, so callers get Unit.
        return Unit
    }
}
