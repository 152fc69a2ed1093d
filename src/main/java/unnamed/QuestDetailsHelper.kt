package unnamed

import android.content.Context
import com.obdavex.mva.database.entities.section.Section

/** Gives the quest details fragments the application context and its strings. */
class QuestDetailsHelper(private val context: Context) {

    fun getContext(): Context = context

    fun getString(resId: Int): String = context.getString(resId)

    /** The type of the page's first media section ("meditation", "audio" or "video"), else of its first section. */
    fun getSectionType(sections: List<Section>?): String =
        (sections?.firstOrNull { it.type == "meditation" || it.type == "audio" || it.type == "video" }
            ?: sections?.firstOrNull())?.type.orEmpty()
}
