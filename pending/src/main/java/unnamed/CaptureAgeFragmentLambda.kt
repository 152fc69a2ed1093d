/*
 * Returns, by variant, the host activity's ViewModelStore (0), its default creation extras (1), or
 * the fragment itself (any other value); requireActivity throws when detached.
 */
package unnamed

import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import kotlin.jvm.internal.Lambda

class CaptureAgeFragmentLambda(
    private val fragment: CaptureAgeFragment,
    private val variant: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment
            else -> fragment
        }
    }
}
