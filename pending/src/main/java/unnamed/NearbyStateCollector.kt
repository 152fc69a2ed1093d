/*
 * Runs the fragment's nearby collector while the fragment is at least STARTED. Collection is
 * cancelled on stop and started again on each new start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment

suspend fun PeopleNearbyFragment.collectNearbyState() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    PeopleNearbyCollector(this@collectNearbyState).collect()
  }
}
