/*
 * Supplies values lazily: invoke() returns a result chosen by the integer type and computed from
 * target. Many codes return target itself as a fragment, or call another lambda and cast its
 * result to ViewModelStoreOwner. Others build view models, state machines, hash-based keys or
 * renderers. A mismatched type and target fails with ClassCastException only when invoke() runs. A
 * code with no branch of its own, including a negative one, builds a styled text renderer.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.layout.ModifierInfo
import androidx.lifecycle.ViewModelStoreOwner
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.channels.actions.internal.ChannelActionsDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KCallable
import kotlin.reflect.KClass

/**
 * Lambda(0) declares an arity of zero, which matches the Function0 contract that invoke() fulfils.
 */
class ProviderLambda(val target: Any?, val type: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (type) {
            // The message embeds the Intent's own toString() text.
            0 -> return "AmplitudeEngagement.sdk#handlePreviewLinkIntent(intent=" + (target as Intent) + ")"
            1 -> return target as AnnouncementsFragment
            // The result of the other lambda is cast here, so a value that is not a
            // ViewModelStoreOwner throws inside this lambda rather than in its caller.
            2 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            3 -> {
                val context = (target as AudioRecordingAttachmentsGroupView).context
                val sampler = WaveformSampler(6)
                return WaveformExtractor(context, sampler)
            }
            4 -> return (target as ProviderHolder).value
            5 -> return (target as Analytics2).current()
            6 -> return target as CalendarFragment
            7 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            8 -> return (target as ParentOwnerLambda).invoke() as ViewModelStoreOwner
            9 -> return (target as ParentOwnerLambda).invoke() as ViewModelStoreOwner
            10 -> return (target as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            11 -> return (target as ViewModelOwnerLambda).invoke() as ViewModelStoreOwner
            12 -> {
                (target as CarouselCallbacks).invoke()
                // Unit is returned explicitly because a Function0 of Any? must still produce a
                // value.
                return Unit
            }
            13 -> return target as ChannelActionsDialogFragment
            14 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            15 -> return (target as StoreOwnerLambda).invoke() as ViewModelStoreOwner
            16 -> return (target as StoreOwnerLambda).invoke() as ViewModelStoreOwner
            17 -> return (target as StoreOwnerLambda).invoke() as ViewModelStoreOwner
            18 -> {
                val chatConfig = target as ChatConfig
                val channelsRequest = chatConfig.channelsRequest
                val querySort = chatConfig.querySort
                val filter = chatConfig.filter
                val limit = chatConfig.limit
                val memberLimit = chatConfig.memberLimit
                val messageLimit = chatConfig.messageLimit
                val config = chatConfig.config
                // The arguments are passed in a different order from the reads above: messageLimit
                // comes before memberLimit.
                return SearchViewModel(channelsRequest, querySort, filter, limit, messageLimit, memberLimit, config)
            }
            19 -> {
                val request = target as QueryParams
                // The key is the request's hash plus a fixed offset, so equal requests give equal
                // keys; Int overflow wraps without an error.
                return request.hashCode() + 356878952
            }
            20 -> {
                val message = target as Message
                return message.hashCode() - 593915678
            }
            21 -> {
                val channelApi2 = target as ChannelApi2
                val builder = AttachmentRemovalListener(channelApi2, 9)
                val stateBuilder = StateBuilder()
                // The builder fills stateBuilder, and an initial state that was never set throws
                // IllegalStateException.
                builder.invoke(stateBuilder)
                val initialState = stateBuilder.initialState
                    ?: throw IllegalStateException("Initial state must be set!")
                val transitions = stateBuilder.transitions
                val reducer = stateBuilder.reducer
                return StateMachine(initialState, transitions, reducer as Function2<*, *, *>)
            }
            22 -> {
                // Returns the first entry whose coordinates are attached, in list order; an empty
                // list or one with no attached entries returns null.
                val it = (target as List<*>).iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if ((next as ModifierInfo).coordinates.isAttached) {
                        return next
                    }
                }
                return null
            }
            23 -> {
                val locatorTarget = (target as ComposeViewTargetLocator).a
                return ComposeTargetFinder(locatorTarget)
            }
            24 -> return target as CreateEventFragment
            25 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            26 -> return target as CreateTopicFragment
            27 -> return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            28 -> {
                val members: Iterable<KCallable<*>> = ((target as ClassHolder).kClass as KClass<*>).members
                // Each member adds its own name, so overloads with the same name add that name
                // more than once; the full list is then passed to excluding together with
                // "extraData".
                val arrayList = ArrayList<String>(CollectionSizes.sizeOrDefault(members, 10))
                for (callable in members) {
                    arrayList.add(callable.name)
                }
                return CollectionOps.excluding(arrayList, "extraData")
            }
            else -> {
                // The fallback builds a renderer from the default text style, the component's
                // style and a type-13 listener wrapping the component.
                val textStyleSpec = ThemeRegistry.defaultTextStyle
                val component = target as StyledComponent
                val style = component.style
                val listener = AttachmentRemovalListener(component, 13)
                return StyledTextRenderer(textStyleSpec, style, listener)
            }
        }
    }
}
