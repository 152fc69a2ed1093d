/*
 * Routes a two-argument call from a bound function reference to one of many receivers, chosen by
 * the integer kind fixed at construction. Each branch casts the bound receiver and both arguments
 * to the types that branch expects, so a kind paired with a receiver of another type fails with
 * ClassCastException at call time. Most branches forward to one method and return Unit, while
 * kinds 11, 16 and 17 return a Boolean. Kinds 3, 6, 9 and 14 update state holders inline, and
 * kinds 6 and 9 retry a compare-and-set loop until no concurrent write intervenes. The two
 * secondary constructors fill in the arity, owner, name and signature metadata for kinds 11 and 5.
 */
package unnamed

import android.graphics.Bitmap
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.profile.model.FieldType
import io.getstream.chat.android.models.TypingEvent
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

// Bound two-argument function reference; [kind] selects which target the call is routed to.
class ReceiverDispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Binds a DescriptorState as the receiver with kind 11, so invoke runs the readIfAbsent logic;
     * the signature string records a (SerialDescriptor, Int) to Boolean shape.
     */
    constructor(descriptorState: DescriptorState) : this(
        2,
        descriptorState,
        DescriptorState::class.java,
        "readIfAbsent",
        "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z",
        0,
        11,
    )

    /**
     * Accepts any receiver but labels it DiscoverViewModel with kind 5; a receiver of another type
     * is not rejected here and only fails when invoke casts it.
     */
    constructor(target: Any?) : this(
        2,
        target,
        DiscoverViewModel::class.java,
        "trackAuthorClick",
        "trackAuthorClick(Ljava/lang/String;Lcom/obdavex/mva/authors/domain/model/Author;)V",
        0,
        5,
    )

    /**
     * Arguments arrive untyped and each branch casts them; a null passed where a branch uses a
     * non-null cast throws instead of being forwarded.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Kinds outside 0 to 17 fall to the else branch, which makes the same call as kind 10.
        when (kind) {
            0 -> {
                (receiver as AccountSettingsActivity).handleItemClick(p0 as AccountItem, p1)
                return Unit
            }
            1 -> {
                (receiver as AuthorCollectionsViewModel).onAuthorClick(p0 as String?, p1 as Author)
                return Unit
            }
            2 -> {
                (receiver as MeditationMixerActivity).onTimeUpdated((p0 as Number).toFloat(), p1 as Float?)
                return Unit
            }
            3 -> {
                val eventsMap = p0 as Map<*, *>
                val event = p1 as TypingEvent
                val handler = receiver as TypingEventHandler
                val channelState = handler.channelState
                // Both channel flows are nullable; an absent one skips its publish while the other
                // still runs.
                channelState.typingEventsMap?.publish(eventsMap)
                channelState.typingEvent?.publish(event)
                val globalState = handler.globalState
                val cid = channelState.cid
                val typingByChannel = globalState.typingByChannel
                // Without a global holder, the per-channel publishes above still happen but no
                // global entry changes.
                if (typingByChannel != null) {
                    @Suppress("UNCHECKED_CAST")
                    val updated = (typingByChannel.value as Map<String, TypingEvent>).toMutableMap()
                    // An event without typing users clears the channel's entry
                    if (event.users.isEmpty()) {
                        updated.remove(cid)
                    } else {
                        // For example, an event with one typing user replaces any older event
                        // stored under the same cid.
                        updated[cid] = event
                    }
                    typingByChannel.updateState(null, updated)
                }
                return Unit
            }
            4 -> {
                (receiver as CommentsActivity).updateReaction(p0 as String, p1 as ReactionType?)
                return Unit
            }
            5 -> {
                (receiver as DiscoverViewModel).trackAuthorClick(p0 as String?, p1 as Author)
                return Unit
            }
            6 -> {
                val type = p0 as FieldType
                val viewModel = receiver as EditProfileViewModel
                val state = viewModel.uiState
                var previous: Any?
                var next: EditProfileUiState
                // Reads the current value, builds the next one from it and retries when
                // compareAndSet finds another writer got in first; the body can run more than
                // once, so it must not have side effects.
                do {
                    previous = state.value
                    val current = previous as EditProfileUiState
                    // The value is kept only when it has the type expected for the field
                    val pair: Pair<FieldType, Any?> = when (type) {
                        // The safe casts store null for a value of the wrong type on these fields
                        // rather than throwing.
                        FieldType.AVATAR -> Pair(type, p1 as? Bitmap)
                        FieldType.DOB -> Pair(type, p1 as? LocalDate)
                        FieldType.GENDER -> Pair(type, p1 as? Gender)
                        FieldType.INDUSTRY -> Pair(type, p1 as? String)
                        FieldType.LOCATION -> Pair(type, p1 as? Location)
                        FieldType.PROFESSION -> Pair(type, p1 as? Profession)
                        FieldType.LANGUAGES -> Pair(type, p1 as? List<*>)
                        else -> Pair(type, p1 as String)
                    }
                    // Adding the pair replaces any existing entry for that field type; unlisted
                    // field types use a hard String cast, so a non-String value there throws
                    // before any state is written.
                    val values = current.fieldValues + pair
                    // Validation reruns over every field type with the merged values, so
                    // checkResult reflects the whole form and not just the edited field.
                    next = current.copy(
                        checkResult = ProfileFieldsChecker.check(values, viewModel.context.getUser(), FieldType.entries),
                        fieldValues = values,
                    )
                } while (!state.compareAndSet(previous, next))
                return Unit
            }
            7 -> {
                (receiver as SignupViewModel).dispatchAction(p0 as AuthMethod, p1 as AuthButton?)
                return Unit
            }
            8 -> {
                (receiver as QuestsListViewModel).onQuestClicked(p0 as EnrolledQuest, p1 as Boolean)
                return Unit
            }
            9 -> {
                val key = p0 as String
                val override = p1 as FlagOverride
                val viewModel = receiver as FeatureFlagViewModel
                // The override is stored before the loop, so it is written once even if the state
                // update retries.
                FeatureFlagOverrideStore.setOverride(key, override)
                val state = viewModel.uiState
                var previous: Any?
                var current: FeatureFlagUiState
                var items: ArrayList<FeatureFlagItem>
                do {
                    previous = state.value
                    current = previous as FeatureFlagUiState
                    val flags: Iterable<FeatureFlagItem> = current.flags
                    // Pre-sizes the list to the flag count when it is known, falling back to a
                    // capacity of 10 for a plain Iterable.
                    items = ArrayList(if (flags is Collection<*>) flags.size else 10)
                    for (flag in flags) {
                        // Flags whose key matches get the override and the others are reused
                        // unchanged, keeping the original order.
                        items.add(if (flag.key == key) FeatureFlagItem.withOverride(flag, override) else flag)
                    }
                } while (!state.compareAndSet(previous, current.copy(flags = items)))
                return Unit
            }
            10 -> {
                (receiver as com.amplitude.android.sessionreplay.a).a(p0 as SessionReplayConfig, p1 as SessionReplayConfig)
                return Unit
            }
            11 -> {
                val descriptor = p0 as SerialDescriptor
                val index = (p1 as Number).toInt()
                val descriptorState = receiver as DescriptorState
                // Optional elements short-circuit to false without calling getElementDescriptor; a
                // required element yields the result of its element descriptor's check.
                val absentNullable = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).b()
                // The answer is stored on the receiver as well as returned, so the state keeps the
                // last result.
                descriptorState.readAbsentNullable = absentNullable
                return absentNullable
            }
            12 -> {
                (receiver as QuestConsumptionActivity).toggleFavourite(p0 as Int?, p1 as String?)
                return Unit
            }
            13 -> {
                (receiver as QuestDetailsViewModel).onAuthorClick(p0 as String?, p1 as Author)
                return Unit
            }
            14 -> {
                val searchQuery = p0 as String
                val flag = p1 as Boolean
                val viewModel = receiver as CreateChannelViewModel
                val state = viewModel.uiState
                // An unchanged query returns early with no fetch; sending "an" twice in a row
                // triggers only one fetch.
                if (searchQuery != (state.value as CreateChannelUiState).searchQuery) {
                    state.updateState(null, (state.value as CreateChannelUiState).copy(searchQuery = searchQuery))
                    // A cleared query fetches with the default filter when flag is true and with
                    // an empty filter otherwise, while a non-empty query pairs the default filter
                    // with the query text.
                    if (searchQuery.length == 0) {
                        viewModel.fetchUsers(if (flag) viewModel.defaultFilter else "")
                    } else {
                        viewModel.fetchUsers(viewModel.defaultFilter, searchQuery)
                    }
                }
                return Unit
            }
            15 -> {
                (receiver as SignupViewModel).dispatchAction(p0 as AuthMethod, p1 as AuthButton?)
                return Unit
            }
            16 -> {
                // For example, Int against Any gives true, but Int against Int gives false because
                // each is a subtype of the other.
                val first = p0 as KotlinType
                val second = p1 as KotlinType
                val checker = NewKotlinTypeChecker.Default
                // Strict subtype: subtype one way but not the other
                return checker.isSubtypeOf(first, second) && !checker.isSubtypeOf(second, first)
            }
            17 -> {
                // Uses the bound checker instance, unlike kind 16, which uses the shared Default
                // checker.
                return (receiver as NewKotlinTypeCheckerImpl).equalTypes(p0 as KotlinType, p1 as KotlinType)
            }
            else -> {
                (receiver as com.amplitude.android.sessionreplay.a).a(p0 as SessionReplayConfig, p1 as SessionReplayConfig)
                return Unit
            }
        }
    }
}
