package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment

/**
 * Runs the people-nearby collector while the fragment is at least STARTED; the
 * block is restarted each time the fragment returns to STARTED.
 */
class PeopleNearbyLifecycleCollector(private val fragment: PeopleNearbyFragment) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the block below STARTED and suspends until the fragment's
        // lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, PeopleNearbyStateCollector(fragment, null, 2))
    }
}
