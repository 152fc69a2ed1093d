/*
 * Handles a click on a program carousel item. When the item's id matches a premium program, it
 * first records a start_program_clicked analytics event with that program's details. It then
 * navigates to the program in every case.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.ProgramCarouselItem

class StartProgramEnrollmentFunction(private val viewModel: TodayViewModel) :
    Function1<ProgramCarouselItem, Unit> {
    override fun invoke(item: ProgramCarouselItem) {
        viewModel.findPremiumProgram(id = kotlin.text.c.k(item.id))?.let {
            val map = HashMap<String, Any?>()
            map["course_started_at"] = viewModel.getCourseStartedAtUtc(it.courseStartedAt)
            map["quest_id"] = it.id
            map["quest_name"] = it.name
            map["quest_type"] = it.type
            // A missing target release is sent as release id 0 with type "perpetual", and a
            // present one as its own id with type "normal".
            map["release_id"] = it.targetReleaseId ?: 0
            map["release_type"] = if (it.targetReleaseId != null) "normal" else "perpetual"
            map["source"] = "home_premium_section"
            (viewModel.analyticsProvider as AnalyticsProvider).tracker().trackEvent("start_program_clicked", map)
        }
        viewModel.navigateToProgram(carouselItem = item)
    }
}
