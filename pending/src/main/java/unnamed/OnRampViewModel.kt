/*
 * Holds the on-ramp screen's state for the UI as read-only views over mutable flows: a video list
 * that starts as Loading, a tag list that starts empty, and an event stream. Playback positions
 * and a cached video list are kept in plain mutable collections.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject

@HiltViewModel
class OnRampViewModel @Inject constructor(
    @JvmField val ioDispatcher: IoDispatcher,
    @JvmField val repository: OnRampRepository,
    @JvmField val analytics: AnalyticsHelper
) : ViewModel() {

    @JvmField
    val _videoList = StateFlows.create(MVResult.Loading())

    @JvmField
    val videoList = FlowUtils.asReadOnlyState(_videoList)

    @JvmField
    val _tags = StateFlows.create(emptyList<Any>())

    @JvmField
    val tags = FlowUtils.asReadOnlyState(_tags)

    @JvmField
    val eventListener = SharedFlows.create(0, 0, null, 7)

    @JvmField
    val events = FlowUtils.asReadOnlyShared(eventListener)

    @JvmField
    val videosPlayPositionMap = LinkedHashMap<Any, Any>()

    @JvmField
    val cachedVideoList = ArrayList<Any>()

    @JvmField
    val callback = OnRampViewModelCallback(this)

    /**
     * The work runs in viewModelScope, so clearing the view model cancels it; the block receives
     * this view model and the tag id.
     */
    fun fetchVideoList(tagId: Int) {
        CoroutineLauncher.launch(viewModelScope, null, null, SuspendBlock(this, tagId, null, 4), 3)
    }
}
