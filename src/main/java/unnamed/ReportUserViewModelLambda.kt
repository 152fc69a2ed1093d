package unnamed

import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the host activity's view model store (type 0) or its default view model creation extras.
 */
class ReportUserViewModelLambda(
    private val fragment: ReportUserBottomSheetFragment,
    private val type: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Any type other than 0 returns the creation extras. requireActivity throws if the fragment is
     * not attached to an activity.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }

            else -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
