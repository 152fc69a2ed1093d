/*
 * Opens PathwayQuestsActivity for a pathway given by id, by Pathway object, or by both. Only the
 * values supplied are passed to the activity as intent extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity

object PathwayQuestsNavigator {
    fun startPathwayQuests(
        context: Context,
        id: String? = null,
        pathway: Pathway? = null
    ) {
        // If both are null, this throws IllegalArgumentException before any intent is built, so
        // the activity always gets at least one extra.
        if (
            id == null && pathway == null
        ) {
            throw IllegalArgumentException(
                "Either id or pathway must be provided"
            )
        }
        context.startAppropriateActivity(id, pathway)
    }

    private fun Context.startAppropriateActivity(
        id: String?,
        pathway: Pathway?,
    ) {
        val intent = Intent(
            this,
            PathwayQuestsActivity::class.java
        ).apply {
            // Each extra is added only when its value is non-null. When both are passed, the
            // intent carries both "extra_pathway" and "extra_pathway_id".
            pathway?.let {
                putExtra(
                    "extra_pathway",
                    it
                )
            }
            id?.let {
                putExtra(
                    "extra_pathway_id",
                    it
                )
            }
        }

        // The activity starts from whichever context the caller passed in.
        startActivity(intent)
    }
}
