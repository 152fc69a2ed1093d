package questdetails

import com.obdavex.mva.database.entities.page.Page

// Listener types the quest details screen (QuestDetailsNewActivity) implements.

/** A lesson of the quest was clicked. */
interface PageClickListener {
    fun pageClicked(page: Page, isPreviewPage: Boolean)
}

/** The tracking context a player reports its events under. */
interface TrackingContextProvider {
    fun trackingV2ContextId(): Int?

    fun trackingV2ContextName(): String?
}

interface LessonNavigationListener

interface QuestDetailsListener
