package unnamed

import com.obdavex.mva.database.entities.page.Page

/**
 * Data-class equality also compares onEvent, and lambdas compare by reference.
 */
data class TocItemOptionsBottomSheet(
    val page: Page,
    val onEvent: (Page) -> Unit
): PortalTocItemBottomSheet()
