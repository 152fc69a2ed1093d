/*
 * Returns a value from a CaptureGenderFragment picked by mode: 0 gives the activity's
 * ViewModelStore, 1 its default creation extras, and every other mode the fragment itself.
 */
package unnamed

import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment

public class FragmentViewModelProvider(
    private val fragment: CaptureGenderFragment,
    private val mode: Int
) : Function0<Any> {
    public override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment
            else -> fragment
        }
    }
}
