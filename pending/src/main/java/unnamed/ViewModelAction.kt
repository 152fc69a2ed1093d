/*
 * Runs one action picked by onFailure: 0 posts a ProfileEvent on the EditProfileViewModel, 1
 * clears loading, and any other value sets loading.
 */
package unnamed

import com.obdavex.mva.core.utils.Event

class ViewModelAction(val hasMore: ChatGlobalViewModel, val onFailure: Int) : Function0<Unit> {
    override fun invoke() {
        when (onFailure) {
            0 -> {
                val event = ProfileEvent
                (hasMore as EditProfileViewModel).liveData.postValue(Event(event))
            }
            1 -> hasMore.setLoading(false)
            else -> hasMore.setLoading(true)
        }
    }
}
