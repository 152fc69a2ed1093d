package unnamed

import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment

// kind 0 supplies the activity's ViewModelStore, any other kind its default creation extras
class FragmentViewModelLambda2(
    private val fragment: StoriesInfoBottomSheetFragment,
    private val kind: Int,
) : () -> Any
{
    override  fun invoke(): Any
    {
        return when (kind) {
            // requireActivity throws when the fragment is not attached, so invoke this only while
            // the fragment is attached.
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
