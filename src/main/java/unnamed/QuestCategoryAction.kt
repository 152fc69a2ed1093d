/*
 * Zero-argument callback that passes its category to onSelected when invoked. The category must be
 * non-null by then, or the !! throws.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.QuestCategory

class QuestCategoryAction(
    val onSelected: (QuestCategory) -> Unit,
    val category: QuestCategory?,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> onSelected(category!!)
            else -> onSelected(category!!)
        }
    }
}
