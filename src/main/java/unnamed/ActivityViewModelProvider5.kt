/*
 * For kind 0 supplies the host activity's ViewModelStore, and otherwise its default
 * CreationExtras, as a plain function object. requireActivity throws IllegalStateException if the
 * fragment is not attached when this is invoked.
 */
package unnamed

import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment

class ActivityViewModelProvider5(val fragment: EventInviteFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
