/*
 * Bundles a Page entity with its quest type and cover type strings.
 */
package unnamed

import com.obdavex.mva.database.entities.page.Page

data class TocPageUiData(
        val page: Page,
        val questType: String,
        val coverType: String
)
