/*
 * Routes a compound button's checked change to one of five handlers, picked by the integer id
 * given at construction. The target must be of the type that id expects, or the cast throws
 * ClassCastException.
 */
package unnamed

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.chip.Chip
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment

/**
 * Forwards checked changes to the target chosen by [id].
 */
class CheckedChangeListener(val target: Any, val id: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ids 0 to 3 each have their own branch, and any other id falls through to the
        // people-nearby switch handler.
        when (id) {
            0 -> (target as AdminCheckedChangeAction).invoke(buttonView, isChecked)
            1 -> Chip.a(target as Chip, buttonView, isChecked)
            2 -> CreateOrEditPostActivity.onAdminCheckedChanged(target as CreateOrEditPostActivity, buttonView, isChecked)
            3 -> {
                // This branch ignores isChecked and reads the state of the binding's checkbox
                // instead.
                val alsoSendToChannelView = target as AlsoSendToChannelView
                alsoSendToChannelView.alsoSendToChannelSelectionListener.invoke(
                    (alsoSendToChannelView.binding.checkBox as AppCompatCheckBox).isChecked
                )
            }
            else -> PeopleNearbyFragment.onSwitchCheckedChanged(target as PeopleNearbyFragment, buttonView, isChecked)
        }
    }
}
