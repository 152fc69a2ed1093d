/*
 * Routes a clicked or shown item to TodayViewModel by KClass. 0 and 1 report a program card click,
 * 2 and any other value report a program click, and 3 reports a section load.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodaySection

class TodaySectionAction(
    val listener: TodayViewModel,
    val section: TodaySection,
    val KClass: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (KClass) {
            // Each cast throws ClassCastException if the item is not of the type its branch
            // expects.
            0 -> listener.onProgramCardClicked(any as Program, section)
            1 -> listener.onProgramCardClicked(any as Program, section)
            2 -> listener.onProgramClicked(any as ProgramCarouselItem, section)
            // The single quote is wrapped in a one-element list.
            3 -> listener.trackSectionLoaded(section, listOf(any as Quote))
            else -> listener.onProgramClicked(any as ProgramCarouselItem, section)
        }
    }
}
