/*
 * Sends a click on a Today item to TodayViewModel. kind decides both the type the item is cast to
 * and the action taken.
 */
package unnamed

import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.today.domain.model.Program

class TodayClickHandler(val handler: TodayViewModel, val kind: Int) : Function1<Any?, Unit> {

	  override fun invoke(obj: Any?): Unit {
	      when (kind) {
	          0 -> {
	              val carouselItem = obj as ProgramCarouselItem
	              // Kind 0 opens the carousel item's first page as a lesson. first() throws when
	              // pages is empty, and the cast fails when that page is not a Program.Page.
	              val page = carouselItem.pages.first() as Program.Page
	              val poi = page.id
	              val pos = page.pos
	              val rid = page.type
	              val id = carouselItem.id.toInt()
	              handler.postUiEvent(NavigateToLessonAction(poi, pos, id, rid))
	          }
	          1 -> {
	              val program = obj as Program
	              // Kinds 1 and 2 differ only in the source label sent with the program.
	              handler.onProgramClick(program, "your-programs")
	          }
	          2 -> {
	              val program = obj as Program
	              handler.onProgramClick(program, "get-started")
	          }
	          else -> {
	              // Every other kind casts the item to a premium event and posts an RSVP event.
	              val premiumEventModel = obj as PremiumEventModel
	              handler.postUiEvent(RsvpEvent(premiumEventModel))
	          }
	      }
	      return Unit
	  }
	}
