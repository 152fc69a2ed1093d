/*
 * Creates UpdateProfileViewModel from whatever dependencies holds at call time, so assign it
 * before create; a null value is passed through.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class UpdateProfileViewModelFactory : ViewModelProvider.Factory {
  var dependencies: ProfileApiHolder? = null

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return UpdateProfileViewModel(dependencies, gp4.h, ltb.a)
        as T
  }
}
