package unnamed

import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelLambda(
    @JvmField val fragment: OutcomesFragment,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    // 0 supplies the activity's view model store, anything else its default creation extras
    override fun invoke(): Any = when (kind) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only while it is attached.
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
