/*
 * A click on a Page, flagged when that page was shown as a preview.
 */
package unnamed

import com.obdavex.mva.database.entities.page.Page

data class PageClickedEvent(val page: Page, val isPreviewPage: Boolean) : Action() {
    override fun toString(): String = "PageClicked(page=$page, isPreviewPage=$isPreviewPage)"
}
