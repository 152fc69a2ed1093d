/*
 * Returns a StoriesViewModel built from the held repository and gp4.h, whatever modelClass is
 * requested, and casts it unchecked to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository

class StoriesViewModelFactory(val storiesRepository: StoriesRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StoriesViewModel(storiesRepository, gp4.h) as T
    }
}
