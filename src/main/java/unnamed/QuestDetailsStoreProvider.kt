/*
 * Returns the hosting activity's ViewModelStore for id 0 and its default creation extras for any
 * other id; requireActivity throws if the fragment is detached.
 */
package unnamed

import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment

internal class `QuestDetailsStoreProvider`(
    private val fragment: BaseQuestDetailsFragment,
    private val id: Int,
) : Function0<Any> {
    override operator fun invoke(): Any = when (id) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
