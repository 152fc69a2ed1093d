/*
 * Implements a one-argument function reference bound to a receiver, where an integer callbackId
 * picks which action invoke runs against that receiver. The secondary constructors fill in the
 * reflective owner, name and JVM signature for the three reflection-backed targets and fix their
 * ids, while the primary constructor takes any id directly. Each call casts the receiver and
 * argument to the types its branch expects, so a mismatched pairing fails with ClassCastException.
 * Ids 0, 1, 10 to 12 and 19 to 21 return a computed value, and every other branch performs a side
 * effect and returns Unit.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.settings.domain.model.ManageAccountItem
import com.obdavex.mva.profile.settings.presentation.view.activity.CorrectDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ManageAccountActivity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.profile.model.FieldType
import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.HashMap

// Bound function reference; callbackId selects which member of the receiver is invoked
class SwitchFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Binds a ThrowableHandler's invoke as a one-argument reference and routes it through id 18.
     */
    constructor(handler: ThrowableHandler) : this(
        1, handler, ThrowableHandler::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 18
    )

    /**
     * Id 21 records the supertype search as the reflected name and signature, and any other id
     * records the by-name search; invoke only sends ids 20 and 21 to these two methods.
     */
    constructor(scope: LazyJavaClassMemberScope, callbackId: Int) : this(
        1,
        scope,
        LazyJavaClassMemberScope::class.java,
        if (callbackId == 21) "searchMethodsInSupertypesWithoutBuiltinMagic" else "searchMethodsByNameWithoutBuiltinMagic",
        if (callbackId == 21) {
            "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
        } else {
            "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
        },
        0,
        callbackId
    )

    /**
     * Binds prepareType under id 19; the signature string is the JVM descriptor that reflection
     * uses to resolve the method.
     */
    constructor(preparator: KotlinTypePreparator) : this(
        1,
        preparator,
        KotlinTypePreparator::class.java,
        "prepareType",
        "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;",
        0,
        19
    )

    /**
     * Any id not matched below, including negative ids or ids above 28, falls to the final branch
     * and is treated as a link click.
     */
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0, 1 -> {
                // Ids 0 and 1 share one branch and return the field looked up by FieldType instead
                // of Unit.
                val type = p1 as FieldType
                (receiver as EditProfileUiState).getField(type)
            }

            2 -> {
                // The same receiver is cast to both PanelHost and DiscoverViewModel3, so it must
                // implement both; the current tab is passed along with the quest.
                BanUserContent.openEnrolledQuest(
                    receiver as PanelHost, p1 as EnrolledQuest,
                    (receiver as DiscoverViewModel3).getTab()
                )
                // Returning Unit lets side-effect branches fit the Any? result of invoke.
                Unit
            }

            3 -> {
                (receiver as EveOnboardingViewModel).uiState.postValue(
                    Event(p1 as OnboardingEvent)
                )
                Unit
            }

            4 -> {
                val date = p1 as LocalDate?
                val stateFlow = (receiver as EveOnboardingViewModel).stateFlow
                // Read, copy and compareAndSet loop: if another update lands between reading and
                // setting, compareAndSet fails and the loop reads again, so only dob changes and
                // concurrent edits to other fields are kept. Ids 6 and 13 repeat this pattern for
                // gender and query.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as EveOnboardingState).copy(dob = date))) break
                }
                Unit
            }

            5 -> {
                (receiver as EveOnboardingViewModel).setListening(p1 as Boolean)
                Unit
            }

            6 -> {
                val gender = p1 as Gender?
                val stateFlow = (receiver as EveOnboardingViewModel).stateFlow
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as EveOnboardingState).copy(gender = gender))) break
                }
                Unit
            }

            7 -> {
                // Load and Refresh both relaunch the settings fetch on ioDispatcher; any other
                // NotificationEvent subtype reaches the else branch and throws
                // NoWhenBranchMatchedException.
                when (val event = p1 as NotificationEvent) {
                    is LoadEvent, is RefreshEvent -> {
                        with(receiver as NotificationSettingsViewModel) {
                            // viewModelScope cancels the launched fetch when the view model is
                            // cleared.
                            viewModelScope.launch(ioDispatcher) {
                                getSettingsList(friendRequestType)
                            }
                        }
                    }

                    is ToggleEvent -> {
                        with(receiver as NotificationSettingsViewModel) {
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - lastRefreshMillis
                            // Toggles are throttled to one per second, but lastRefreshMillis is
                            // stamped even when the update is skipped. With the last stamp at 0, a
                            // toggle at 600 ms sees a gap of 600 and a toggle at 1400 ms sees a
                            // gap of 800, so both are dropped and rapid toggling keeps pushing the
                            // window out.
                            if (timeDiff >= 1000) {
                                val isChecked = event.isChecked
                                viewModelScope.launch(ioDispatcher) {
                                    // Updates always target NEW_OFFICIAL_EVENTS, while loads use
                                    // friendRequestType.
                                    updateSettings(FriendRequestType.NEW_OFFICIAL_EVENTS, isChecked)
                                }
                            }
                            lastRefreshMillis = currentTime
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            8 -> {
                (receiver as EventsFragment).joinOnline(p1 as EventItemModel)
                Unit
            }

            9 -> {
                (receiver as EventsListActivity).joinOnline(p1 as EventItemModel)
                Unit
            }

            // Ids 10 to 12 are identical membership tests that return true when the receiver array
            // holds an element equal to p1.
            10 -> (receiver as Array<*>).contains(p1 as String) == true
            11 -> (receiver as Array<*>).contains(p1 as String) == true
            12 -> (receiver as Array<*>).contains(p1 as String) == true
            13 -> {
                val query = p1 as String
                val stateFlow = (receiver as FeatureFlagViewModel).stateFlow
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as FeatureFlagState).copy(query = query))) break
                }
                Unit
            }

            14 -> {
                (receiver as LinkClickHandler).handleLink(p1 as String)
                Unit
            }

            15 -> {
                val email = p1 as String
                with(receiver as ResetPasswordViewModel) {
                    // Loading is set synchronously before launch is called, so observers see it
                    // first; the use case result replaces it when the coroutine completes.
                    mutableResult.value = PasswordResetResult.Loading
                    viewModelScope.launch {
                        mutableResult.value = sendPasswordResetEmailUseCase(email)
                    }
                }
                Unit
            }

            16 -> {
                (receiver as StateViewModel).setQuery(p1 as String?)
                Unit
            }

            17 -> {
                // All three setting events share lastUpdatedTime, so one throttle window covers
                // them. For example, toggling friend requests 500 ms after an accepted-requests
                // toggle is skipped, and each attempt stamps the time again.
                when (val event = p1 as FriendEvent) {
                    is FriendLoadEvent, is FriendRefreshEvent -> {
                        with(receiver as FriendNotificationSettingsViewModel) {
                            viewModelScope.launch(ioDispatcher) {
                                getSettingsList(friendRequestType)
                            }
                        }
                    }

                    is FriendSettingsEvent -> {
                        with(receiver as FriendNotificationSettingsViewModel) {
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - lastUpdatedTime
                            if (timeDiff >= 1000) {
                                val isChecked = event.isChecked
                                viewModelScope.launch(ioDispatcher) {
                                    updateSettings(isChecked)
                                }
                            }
                            lastUpdatedTime = currentTime
                        }
                    }

                    is FriendsRequestChangedEvent -> {
                        with(receiver as FriendNotificationSettingsViewModel) {
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - lastUpdatedTime
                            if (timeDiff >= 1000) {
                                // Unlike FriendSettingsEvent, these two events call submitEvent
                                // directly instead of launching on ioDispatcher here.
                                submitEvent(FriendRequestType.FRIEND_REQUESTS, event.isChecked)
                            }
                            lastUpdatedTime = currentTime
                        }
                    }

                    is FriendAcceptedEvent -> {
                        with(receiver as FriendNotificationSettingsViewModel) {
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - lastUpdatedTime
                            if (timeDiff >= 1000) {
                                submitEvent(
                                    FriendRequestType.ACCEPTED_FRIEND_REQUESTS, event.isChecked
                                )
                            }
                            lastUpdatedTime = currentTime
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            18 -> {
                (receiver as ThrowableHandler).invoke(p1 as Throwable?)
                Unit
            }

            // Ids 19 to 21 return the method's result, matching the owner and signature that the
            // secondary constructors record.
            19 -> (receiver as KotlinTypePreparator).prepareType(p1 as KotlinTypeMarker)
            20 -> (receiver as LazyJavaClassMemberScope).searchMethodsByNameWithoutBuiltinMagic(p1 as Name)
            21 -> (receiver as LazyJavaClassMemberScope).searchMethodsInSupertypesWithoutBuiltinMagic(
                p1 as Name
            )

            22 -> {
                val ctaText = p1 as String
                with(receiver as QuestLessonRatingViewModel) {
                    // A fresh map is built on each click, holding a fixed source tag and the
                    // clicked CTA text as parameters of the logged event.
                    val map = HashMap<String, String>()
                    map["source"] = "lesson_completed"
                    map["cta_text"] = ctaText
                    (analyticsManager as AnalyticsManager).getTracker().logEvent("eve_ai_cta_clicked", map)
                }
                Unit
            }

            // Ids 14 and 23 and the fallback branch all forward the string to handleLink.
            23 -> {
                (receiver as LinkClickHandler).handleLink(p1 as String)
                Unit
            }

            // The List<*> cast only checks that p1 is a List; element types are not verified at
            // runtime.
            24 -> {
                (receiver as com.amplitude.android.sessionreplay.a).storeEventsForSessionInBackgroundQueue(p1 as List<*>)
                Unit
            }

            25 -> {
                with(receiver as ManageAccountActivity) {
                    // Each item opens its matching screen through an explicit Intent built with
                    // this activity as the context.
                    when (p1 as ManageAccountItem) {
                        ManageAccountItem.DOWNLOAD_DATA -> startActivity(Intent(this, DownloadDataActivity::class.java))
                        ManageAccountItem.CORRECT_INFO -> startActivity(Intent(this, CorrectDataActivity::class.java))
                        ManageAccountItem.DELETE_ACCOUNT -> startActivity(Intent(this, DeleteAccountActivity::class.java))
                    }
                }
                Unit
            }

            26 -> {
                // The receiver must be a MasterclassViewModel. Turning on calls onToggledOn, and
                // turning off goes through BaseMasterclassViewModel.onToggledOff with the view
                // model and true.
                val viewModel: BaseMasterclassViewModel = receiver as MasterclassViewModel
                if (p1 as Boolean) {
                    viewModel.onToggledOn()
                } else {
                    BaseMasterclassViewModel.onToggledOff(viewModel, true)
                }
                Unit
            }

            // Because of erasure, the List<AttachmentData> cast is unchecked; a list of other
            // elements passes here and fails only when an element is used.
            27 -> {
                (receiver as MediaAttachmentGridView).setAttachments(p1 as List<AttachmentData>)
                Unit
            }

            28 -> {
                // Both casts happen before any state changes, so a wrong argument type fails
                // without leaving a partial toggle.
                val attachment = p1 as AttachmentData
                val fragment = receiver as MediaAttachmentFragment
                val lazyAdapter = fragment.o
                // The branch flips the attachment's selection flag and searches the adapter items
                // with indexOf, which uses equals. An equal but distinct adapter item therefore
                // also gets its flag set before that single row is redrawn.
                if (attachment.isSelected) {
                    attachment.isSelected = false
                    fragment.p = fragment.p - attachment
                    val adapter = lazyAdapter.value
                    val items = adapter.items
                    val index = items.indexOf(attachment)
                    // indexOf returns -1 when the attachment is not among the adapter's items, and
                    // then no row is notified.
                    if (index != -1) {
                        items[index].isSelected = false
                        adapter.notifyItemChanged(index)
                    }
                } else {
                    attachment.isSelected = true
                    fragment.p = fragment.p + attachment
                    val adapter = lazyAdapter.value
                    val items = adapter.items
                    val index = items.indexOf(attachment)
                    if (index != -1) {
                        items[index].isSelected = true
                        adapter.notifyItemChanged(index)
                    }
                }
                // toList passes a separate copy, and the safe call does nothing when q is null.
                fragment.q?.onSelectionChanged(fragment.p.toList())
                Unit
            }

            else -> {
                (receiver as LinkClickHandler).handleLink(p1 as String)
                Unit
            }
        }
    }
}
