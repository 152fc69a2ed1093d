/*
 * Supplies the host activity's default ViewModel factory when invoked, so the fragment must
 * already be attached to an activity.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment

class CaptureGenderFactoryProvider(private val captureGenderFragment: CaptureGenderFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = captureGenderFragment.requireActivity().defaultViewModelProviderFactory
}
