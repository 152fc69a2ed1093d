package bindings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the quest details header before enrolling (quest_begin_new, layout_quest_begin_new). */
class QuestBeginNewBinding(
    val root: LinearLayout,
    val ivQuestOwnCheck: ImageView,
    val textQuestOwnInfo: MVTextViewB2C,
    val btnQuestStart: MVButton,
) {
    companion object {
        fun bind(view: View): QuestBeginNewBinding = QuestBeginNewBinding(
            view as LinearLayout,
            requireView(view, R.id.iv_quest_own_check),
            requireView(view, R.id.text_quest_own_info),
            requireView(view, R.id.btn_quest_start),
        )
    }
}

/** The view with the id, or the binding fails naming the missing id. */
internal fun <T : View> requireView(root: View, id: Int): T =
    ViewBindings.findChildViewById<T>(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
