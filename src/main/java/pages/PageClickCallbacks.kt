package pages

import com.obdavex.mva.database.entities.page.Page
import unnamed.QuestDetailsBottomSheet

/** Clicks on a quest's lessons, and the bottom sheets they ask for. */
interface PageClickCallbacks {
    fun pageClicked(page: Page, isPreviewPage: Boolean)

    fun showBottomSheet(questDetailsBottomSheets: QuestDetailsBottomSheet)
}
