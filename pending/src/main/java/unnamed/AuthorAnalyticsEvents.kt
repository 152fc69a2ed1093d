/*
 * Builds the property maps for two author-page interactions, an author page click and a quest card
 * click, and passes each event name with its map to analytics.store.U. Both methods are default
 * bodies on an interface extending CommonAnalyticsEvents, and each call builds a fresh map, so the
 * calls share no state.
 */
package unnamed

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents

interface AuthorAnalyticsEvents : CommonAnalyticsEvents {

    /**
     * Event to track click for Authors Page.
     * @param source Source of the click, if known.
     * @param author Author object.
     *
     */
    fun trackAuthorPageClicked(source: String?, author: Author) {
        analytics.store.U(
            "author_page_clicked",
            HashMap<String, Any?>()
                .apply {
                    put("author_id", author.id)
                    put("author_name", author.name)
                    // The source key is left out of the map when source is null, rather than
                    // stored with a null value.
                    if (source != null) {
                        put("source", source)
                    }
                }
        )
    }

    fun trackQuestCardClicked(tab: AuthorCategory, program: AuthorProgram) {
        analytics.store.U(
            "quest_card_clicked",
            HashMap<String, Any?>()
                .apply {
                    put("quest_type", program.type)
                    put("quest_name", program.name)
                    put("tab", tab.analyticsValue)
                    put("card_position", program.position)
                    // quest_id is stored as an Int converted from program.id with toInt().
                    put("quest_id", program.id.toInt())
                    put("quest_language", program.language)
                    put("card_section", "quest")
                    // release_id is added only when the program has a non-null releaseId.
                    program.releaseId?.let {
                        put("release_id", it)
                    }
                    put("card_page_section", "author_page")
                    // release_type comes from the self-paced flag, and quest_card_status comes
                    // from the enrollment time combined with the completion flag, both through
                    // ColorAndQueryUtils.
                    put("release_type", ColorAndQueryUtils.releaseTypeOf(program.isSelfPaced))
                    val isCompleted = program.isCompleted
                    put("quest_card_status", ColorAndQueryUtils.questCardStatusOf(program.enrolledAt, isCompleted))
                }
        )
    }
}
