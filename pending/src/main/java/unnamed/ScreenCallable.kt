/*
 * Bundles many unrelated deferred actions behind one no-argument function type: the single target
 * object is cast according to kind and handed to the matching branch. Most branches return a value
 * for a screen, built by a helper. Others launch work, update a state flow, send analytics, or
 * start or stop a background job, and return Unit. Nothing is computed at construction; each
 * invoke runs its branch again.
 */
package unnamed

import android.app.Activity
import androidx.compose.material3.DrawerState
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.b
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.EspressoLink
import androidx.datastore.migrations.SharedPreferencesView
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.test.espresso.IdlingResource
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.google.android.libraries.places.api.Places
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.delphi.presentation.view.DelphiActivity
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.DownloadDataActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.HazeSourceNode

class ScreenCallable(val target: Any?, val kind: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            // Cases that call lazyValue or a library helper forward the cast target and return
            // whatever that helper builds; a target of the wrong type throws ClassCastException.
            0 -> DeleteAccountActivity.lazyValue(target as DeleteAccountActivity)
            1 -> {
                val viewModel = target as ContentViewModel
                // Launches ContentLoadTask in the view model's scope using its io context, and the
                // branch returns Unit.
                Coroutines.launchTask(viewModel.viewModelScope, viewModel.ioContext, null, ContentLoadTask(viewModel, null), 2)
                Unit
            }
            2 -> DelphiActivity.lazyValue(target as DelphiActivity)
            3 -> {
                val state = (target as FlowViewModel).uiState
                // retried until no concurrent update got in between
                var current: Any?
                do {
                    current = state.value
                } while (!state.compareAndSet(current, UiStateModel.copyDefault(current as UiStateModel, null, 2)))
                Unit
            }
            4 -> DownloadDataActivity.lazyValue(target as DownloadDataActivity)
            5 -> b(target as DragToResizeState)
            6 -> DrawerState.c(target as DrawerState)
            7 -> androidx.compose.material.DrawerState.b(target as androidx.compose.material.DrawerState)
            8 -> EspressoLink.a(target as IdlingResource.ResourceCallback)
            // Returns the item count at the time of this call, read again on every invoke.
            9 -> (target as ListHolder).items.size
            // Wraps the target in a new mutable state on every invoke, so two calls give two
            // separate state holders.
            10 -> mutableStateOf(target as InitialState)
            11 -> EventDetailsActivity.lazyValue(target as EventDetailsActivity)
            12 -> EventDuplicationValidatorDataStoreProvider.Companion.c(target as SharedPreferencesView)
            13 -> EventGuestsContainerActivity.lazyValue(target as EventGuestsContainerActivity)
            14 -> EventInviteFragment.lazyValue(target as InviteArgs)
            15 -> EventLocationPickerFragment.lazyValue(target as EventLocationPickerFragment)
            16 -> EventLocationPickerFragment.lazyArgsValue(target as LocationPickerArgs)
            17 -> EventsFragment.lazyValue(target as EventsFragment)
            18 -> ExoPlayerService.lazyValue(target as ExoPlayerService)
            19 -> ExtensionEmbeddingBackend.a(target as ExtensionEmbeddingBackend)
            20 -> FeatureFlagsActivity.lazyValue(target as FeatureFlagsActivity)
            // Looks EventDependencies up in the holder's container on each call; the cast fails if
            // the container returns another type.
            21 -> (target as DependencyHolder).container.get(EventDependencies::class.java) as EventDependencies
            22 -> {
                val query = target as CreatedEventsQuery
                // Builds a query on the Created collection filtered by the primary key value, then
                // sets the secondary value on the built request before returning it.
                val request = query.store.collection("Created")
                    .whereEqualTo(CreatedEventsQuery.PRIMARY_KEY, query.primaryValue)
                    .build()
                request.set(QueryKeys.SECONDARY, query.secondaryValue)
                request
            }
            23 -> {
                val dao: BlockedUserDao? =
                    ((target as BlockedUsersPagingFactory).dataSource as BlockedUsersLocalDataSource).dao
                (dao?.getPaginatedItems()).throwExceptionIfNull() as PagingSource<*, *>
            }
            24 -> GapComposer.b(target as GapComposer)
            25 -> Places.createClient((target as PlacesClientProvider).context)
            26 -> {
                val viewModel = target as OnRampViewModel
                // Sends one tracking event per selected growth area, carrying its category and
                // growth-area names and ids, and fetches the tracker again for each one; it then
                // moves to page 0, which is all that happens when no area is selected.
                for (area in viewModel.selectedGrowthAreas as ArrayList<OnRampQuizModel.GrowthArea>) {
                    val tracker = (viewModel.analytics as AnalyticsProvider).getTracker()
                    val properties = HashMap<String, Any?>()
                    properties["category_name"] = area.categoryName
                    properties["category_id"] = area.categoryId
                    properties["growth_area_name"] = area.name
                    properties["growth_area_id"] = area.growthAreaId
                    tracker.track("onramp_growth_area_selected", properties)
                }
                viewModel.goToPage(0)
                Unit
            }
            27 -> {
                val node = target as HazeEffectNode
                EffectNodeScope(node)
            }
            28 -> {
                val node = target as HazeSourceNode
                // When node.h.e is empty, the job in node.j is cancelled and cleared; otherwise
                // node.a() is called only when there is no job or the job is no longer active, so
                // an active job is kept rather than replaced.
                if (node.h.e.isEmpty()) {
                    node.j?.cancel(null)
                    node.j = null
                } else {
                    val job = node.j
                    if (job == null || !job.isActive) {
                        node.j = node.a()
                    }
                }
                Unit
            }
            else -> {
                // A null target is allowed here and opens nothing; otherwise a help page is opened
                // from the activity.
                val activity = target as Activity?
                if (activity != null) {
                    UrlOpener.openUrl(
                        activity,
                        "https://faqs.example/en/articles/2553097-how-to-cancel-when-you-purchase-via-apple-or-google-playstore"
                    )
                }
                Unit
            }
        }
    }
}
