/*
 * Immutable masterclass screen state. The defaults describe a screen that is not loading, has no
 * content and no error, and hides every section and prompt.
 */
package unnamed

import com.obdavex.mva.masterclass.domain.model.Masterclass

data class MasterclassUiState(
    val isLoading: Boolean = false,
    val masterclass: Masterclass? = null,
    val errorMessage: String? = null,
    val showSalesSection: Boolean = false,
    val showQuestOverview: Boolean = false,
    val showExitPrompt: Boolean = false,
) : PostPurchaseViewModel.State
