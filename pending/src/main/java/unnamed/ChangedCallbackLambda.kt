/*
 * Maps an integer selector to one of 30 branches (29 numbered cases and a fallback) and runs it
 * lazily, so one class can stand in for many zero-argument callbacks. The caller pairs a receiver
 * object with a case number, and invoke casts the receiver to the type that case expects,
 * returning the case's result or Unit for cases run only for their side effects. Nothing is
 * cached, so each invoke repeats the work, such as building a fresh player or client. Pairing a
 * number with the wrong receiver type fails with a ClassCastException at invoke, not at
 * construction.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.PagingSource
import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity
import com.obdavex.mva.meditation.rated.presentation.view.activity.RatedMeditationsActivity
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.sales.domain.model.SalesProduct
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several blocks, selected by [ret], against [closure].
class ChangedCallbackLambda(val closure: Any, val ret: Int) : () -> Any? {
    /**
     * The result is typed Any?, so each caller must cast it back to whatever its own case returns.
     */
    override fun invoke(): Any? {
        return when (ret) {
            // Looks up a service in the scope's container by class; because the cast is to a
            // nullable type, a null lookup result comes back as null instead of throwing.
            0 -> (closure as DependencyScope).container.get(NetworkTelemetryPlugin::class.java) as NetworkTelemetryPlugin?
            1 -> NetworksAudienceActivity.provideViewModelFactory(closure as NetworksAudienceActivity)
            2 -> NetworksContainerFragment.provideViewModelFactory(closure as NetworksContainerFragment)
            3 -> NewsContainerFragment.provideViewModelFactory(closure as NewsContainerFragment)
            4 -> NotificationsRepositoryImpl.createLazyValue(closure as NotificationsRepositoryImpl)
            5 -> {
                val viewModel = closure as OnboardingViewModel2
                // Passing false with the audio attributes keeps the player from managing audio
                // focus, and setHandleAudioBecomingNoisy(false) keeps it from pausing when audio
                // output becomes noisy.
                val player: Player = ExoPlayer.Builder(viewModel.getApplication<Application>())
                    .setAudioAttributes(AudioAttributes.DEFAULT, false)
                    .setHandleAudioBecomingNoisy(false)
                    .build()
                // Playback starts as soon as media is prepared, but volume 0 keeps it silent.
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_OFF
                player.shuffleModeEnabled = false
                player.volume = 0.0f
                player
            }
            6 -> {
                (closure as PathwayViewModel).onEvent(PathwayScreenEvent)
                Unit
            }
            7 -> {
                ((closure as PathwaysSalesUiState).state as LoadedState2).onRetry.invoke()
                Unit
            }
            8 -> PathwaysUpgradeActivity.onShowErrorStatusClick(closure as PathwaysUpgradeActivity)
            9 -> PeopleNearbyFragment.provideViewModelFactory(closure as PeopleNearbyFragment)
            10 -> {
                // The secondary delegate must be a PeopleNearbyLocalDataSourceImpl; a null DAO
                // makes the safe call yield null before throwExceptionIfNull runs.
                val dao = ((closure as DelegatingHandler).secondary as PeopleNearbyLocalDataSourceImpl).peopleNearbyDao
                dao?.getPaginatedItems().throwExceptionIfNull() as PagingSource<*, *>
            }
            11 -> PeopleNearbySectionFragment.createPeopleNearbyAdapter(closure as PeopleNearbySectionFragment)
            12 -> {
                val serializer = closure as PolymorphicTypeSerializer
                // Builds a polymorphic descriptor with no element descriptors, using an
                // IndexedLambda built with case 13 as its builder block, then pairs it with the
                // serializer's base class.
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    SerialKinds.POLYMORPHIC,
                    emptyArray<SerialDescriptor>(),
                    IndexedLambda(serializer, 13)
                )
                val baseClass = serializer.baseClass
                ContextAwareDescriptor(descriptor, baseClass)
            }
            // Reading value forces the lazy on first use, and later calls reuse its stored result.
            13 -> (closure as Lazy<*>).value as PackageInfo?
            14 -> (closure as Api2).client.newBuilder().retryOnConnectionFailure(false).build()
            15 -> GsonProviderAdapter(closure as GsonProvider)
            16 -> {
                val provider = (closure as GsonProviderHolder).provider
                val session = provider.activeSession
                // && binds tighter than ||, so this is true only when the provider is enabled and
                // there is no session, the session is neither closed nor finished, or it is
                // detached with an enabled owner. Example: an enabled provider with a closed,
                // detached session whose owner is disabled gives false.
                provider.settings.enabled &&
                    (session == null ||
                        !session.closed.get() && !session.finished ||
                        session.detached && session.owner.settings.enabled)
            }
            17 -> {
                (closure as PickerTask).run()
                Unit
            }
            18 -> closure as Drawable
            // Only ORIENTATION_LANDSCAPE gives true, while portrait or undefined gives false; the
            // state is a one-time snapshot and does not follow later configuration changes.
            19 -> mutableStateOf((closure as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE)
            20 -> {
                val scrollState = closure as ScrollState
                // Pairs the scroll offset with whether more content lies ahead, so (0, true) at
                // the top of a long list differs from (n, false) at its end.
                Pair(scrollState.value, scrollState.canScrollForward)
            }
            21 -> (closure as QuestUiState).tabs.size
            22 -> QuestOverviewFragment.hideTrailer(closure as QuestOverviewFragment)
            23 -> QuestsMeditationsActivity.onBackPressedClicked(closure as QuestsMeditationsActivity)
            24 -> RatedMeditationsActivity.onBackClicked(closure as RatedMeditationsActivity)
            25 -> ReactionListTypeActivity.handleBackPress(closure as ReactionListTypeActivity)
            26 -> {
                val writer = closure as ProtoWriter
                MessageSink((writer.sinkLazy as Lazy<*>).value as SinkTarget)
            }
            27 -> {
                val viewModel = closure as PricingViewModel
                // updateAndGet applies the toggle atomically and returns the new state, so the
                // analytics below report the value after the click: false becomes true and logs
                // "enabled".
                val newState = viewModel.uiState.updateAndGet { oldState ->
                    oldState.copy(isTrialEnabled = !oldState.isTrialEnabled)
                }
                val tracker = (viewModel.analyticsProvider as AnalyticsProvider).tracker()
                val params = hashMapOf("screen_name" to "general")
                params["state"] = if (newState.isTrialEnabled) "enabled" else "disabled"
                // Any frequency other than YEARLY reports "monthly".
                params["plan_type"] = if (newState.frequency == SalesProduct.Frequency.YEARLY) "annual" else "monthly"
                tracker.trackEvent("trial_toggle_clicked", params)
                Unit
            }
            // Same container lookup as case 0, for a different service type.
            28 -> (closure as DependencyScope).container.get(InjectedService::class.java) as InjectedService?
            else -> Scrollable2DNode.b(closure as Scrollable2DNode)
        }
    }
}
