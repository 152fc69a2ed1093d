/*
 * Each create call returns a new StandAloneCoursesViewModel2, built with Dispatchers.Main,
 * Dispatchers.IO, the repository and the analytics helper. It is cast to T without checking
 * modelClass.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import kotlinx.coroutines.Dispatchers

class StandAloneCoursesViewModelFactory(
    val standAloneCoursesRepository: StandAloneCoursesRepository,
    val analyticsHelper: AnalyticsHelper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        return StandAloneCoursesViewModel2(
            Dispatchers.Main,
            Dispatchers.IO,
            standAloneCoursesRepository,
            analyticsHelper
        ) as T
    }
}
