/*
 * Gives the lifecycle framework a way to build the edit-profile view model from two repositories
 * and two dispatchers, without a no-argument constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.agegender.data.AgeGenderRepository
import com.obdavex.mva.profile.editprofile.data.repository.EditProfileRepository

class EditProfileViewModelFactory(
  private val editProfileRepository: EditProfileRepository,
  private val ageGenderRepository: AgeGenderRepository
) : ViewModelProvider.Factory {
  /**
   * modelClass is never read, so every request returns an EditProfileViewModel, cast unchecked to
   * T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return EditProfileViewModel(
      editProfileRepository,
      ageGenderRepository,
      dispatcherIo,
      mainDispatcher
    ) as T
  }
}
