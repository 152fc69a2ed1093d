/*
 * Builds a ViewModel factory on demand from the fragment's host activity. requireActivity throws
 * if the fragment is not attached when it is invoked.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment

class CaptureAgeFactoryLambda(val captureAgeFragment: CaptureAgeFragment) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = captureAgeFragment.requireActivity().defaultViewModelProviderFactory

}
