package listener

import android.view.View

/** Clicks on a quest row: the quest itself, or its current lesson. */
interface QuestItemClickListener {
    fun onLessonClicked(view: View?, position: Int)

    fun onQuestClicked(view: View?, position: Int)
}
