/*
 * Shows the quest calendar bottom sheet by adding a new instance, tagged with its simple class
 * name.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment

fun showQuestCalendar(manager: FragmentManager) {
    manager.beginTransaction().run {
        val fragment = QuestCalendarBottomSheetDialogFragment()
        setReorderingAllowed(true)
        add(fragment, QuestCalendarBottomSheetDialogFragment::class.simpleName)
        // Committing while allowing state loss avoids an exception after state is saved, but the
        // transaction can then be lost on restore.
        commitAllowingStateLoss()
    }
}
