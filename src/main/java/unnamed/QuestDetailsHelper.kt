package unnamed

import android.content.Context

/** Gives the quest details fragments the application context and its strings. */
class QuestDetailsHelper(private val context: Context) {

    fun getContext(): Context = context

    fun getString(resId: Int): String = context.getString(resId)
}
