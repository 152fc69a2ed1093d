/*
 * Returns, from the activity hosting the sheet, its ViewModelStore when target is 0 and its
 * default creation extras for any other target; requireActivity means it must be called while the
 * sheet is attached.
 */
package unnamed

import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet

public class CountrySearchStoreLambda(
    public val sheet: CountrySearchBottomSheet,
    public val target: Int) :
    () -> Any {
    
    override fun invoke(): Any {
        when (target) {
            0 -> {
                return sheet.requireActivity().viewModelStore
            }
            else -> {
                return sheet.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
