package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment

/** Supplies the hosting activity's view model store or creation extras, selected by [kind]; any other kind yields the fragment itself. */
internal class ActivityViewModelProvider(
    private val fragment: QuestConsumptionFragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 and 2, and kinds 1 and 3, give the same result. requireActivity throws if the
     * fragment is not attached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().viewModelStore
        3 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
