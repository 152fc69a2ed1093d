/*
 * Supplies ViewModelProvider with a PlacesViewModel built from the places service, users DAO and
 * IO dispatcher passed in.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao

class PlacesViewModelFactory(
    private val googlePlacesService: GooglePlacesService,
    private val usersDao: UsersDao,
    private val ioDispatcher: IoDispatcher
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; each call builds a new PlacesViewModel and casts it to T.
        @Suppress("UNCHECKED_CAST")
        return PlacesViewModel(googlePlacesService, usersDao, ioDispatcher) as T
    }
}
