/*
 * Supplies the host activity's ViewModelStore and default CreationExtras to a
 * BaseFragmentWithNetworkStatus, so view models created through them are scoped to the activity.
 * Both call requireActivity, which throws IllegalStateException when the fragment is detached.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.obdavex.uicomponents.base.BaseFragmentWithNetworkStatus

class `FragmentViewModelLambda`(private val fragment: `BaseFragmentWithNetworkStatus`) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

class FragmentCreationExtrasLambda(private val fragment: BaseFragmentWithNetworkStatus) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
