/*
 * A single-argument callback whose kind picks the action. Kind 0 sets the language filter, 1
 * enables or disables it, 2 tracks a program click from your programs, and any other kind logs a
 * pathway collection click.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.toPathwayAnalyticsKey
import com.obdavex.mva.today.domain.model.Program

class DiscoverCallbacks(private val owner: DiscoverViewModel, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                owner.updateLanguageFilter(language = value as FilterLanguage)
            }
            1 -> {
                owner.updateLanguageFilter(isEnabled = value as Boolean)
            }
            2 -> {
                owner.trackProgramClick(value as Program, "your-programs")
            }
            else -> {
                val pathway = value as Pathway
                // The pathway event carries the screen name and the pathway's analytics key. An
                // analytics object that is not an AnalyticsProvider makes this cast throw.
                val tracker = (owner.analytics as AnalyticsProvider).tracker()
                val params = hashMapOf("screen_name" to "program_discover")
                params["pathway_collection"] = toPathwayAnalyticsKey(pathway)
                tracker.track("pathway_collection_clicked", params)
            }
        }
    }
}
