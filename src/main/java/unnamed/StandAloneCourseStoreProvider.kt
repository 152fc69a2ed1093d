package unnamed

import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment

// Variant 0 supplies the activity's ViewModelStore, any other variant its default creation extras
internal class StandAloneCourseStoreProvider(
    private val fragment: StandAloneCourseConsumptionFragment,
    private val variant: Int,
) : Function0<Any> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
