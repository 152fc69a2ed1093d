/*
 * Hilt-injected view model exposing one stream of nullable event models; the public getter always
 * returns the same private instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EventViewModel @Inject constructor() : ViewModel() {

    val events: EventFlow<EventModel?>
        get() = _events

    private val _events = EventFlow<EventModel?>()

}
