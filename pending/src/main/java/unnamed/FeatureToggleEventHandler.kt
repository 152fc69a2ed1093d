package unnamed

import android.widget.Button
import io.getstream.chat.android.client.utils.internal.toggle.dialog.ToggleDialogFragment
import java.lang.ref.WeakReference

/**
 * A reducer: kind selects which event it handles, and state and event are cast to match. A wrong
 * pairing throws ClassCastException.
 */
class FeatureToggleEventHandler(
    private val controller: FeatureToggleController,
    private val kind: Int,
) : (Any, Any) -> Any {
    override
    fun invoke(
        state: Any,
        event: Any
    ): Any = when (kind) {
        0 -> {
          val attachEvent = event as AttachView
          // A weak reference lets the dialog be collected. Later lookups then return null and view
          // updates are skipped.
          controller.view = WeakReference(attachEvent.view)
          // we're scanning all and gathering the boolean values
          @Suppress("UNCHECKED_CAST")
          val initial = controller.toggles.sharedPreferences.all
              .filter { (_, value) -> value is Boolean }
              .toMap() as Map<String, Boolean>
          // No pending changes yet, so the save button starts disabled.
          val current = emptyMap<String, Boolean>()
          val newState = FeatureToggleState(initial, current)
          updateRecyclerViewView(initial, current)
          newState
        }
        1 -> {
          (controller.view.get() as ToggleDialogFragment?)?.dismiss()
          // Dismiss is returned as the new state.
          Dismiss
        }
        2 -> {
          val toggleState = state as FeatureToggleState
          val commitEvent = event as CommitChanges
          // we're updating local preferences
          for ((key, newValue) in toggleState.current) {
            // commit() writes each key synchronously. newValue!! throws if a null value was
            // stored.
            controller.toggles.sharedPreferences.edit().putBoolean(key, newValue!!).commit()
          }
          // and notify the listener
          commitEvent.togglesChangesCommittedListener(toggleState.current.toList())
          // then dismiss the dialog
          (controller.view.get() as ToggleDialogFragment?)?.dismiss()
          Dismiss
        }
        else -> {
          val toggleState = state as FeatureToggleState
          val changedEvent = event as ToggleChangedEvent
          val key = changedEvent.key
          // insert or remove the entry according to changes
          val newState = if (key in toggleState.current) {
            // if key is present in states associated with the changed item then
            // it's supposed to be toggled back to initial state
            toggleState.copy(current = toggleState.current - key)
          } else {
            // otherwise we're just changing state
            toggleState.copy(current = toggleState.current + (key to changedEvent.newState))
          }
          // Current holds only the keys that differ from their initial value.
          updateRecyclerViewView(newState.initial, newState.current)
          newState
        }
      }


    /**
     * If the dialog is attached, shows the initial values merged with the
     * changes, sorted by key, and enables saving when there are changes.
     */
    private fun updateRecyclerViewView(
        initial: Map<String, Boolean?>,
        current: Map<String, Boolean?>
    ) {
        val fragment = controller.view.get() as ToggleDialogFragment? ?: return
        // On the right side of the plus, current wins over initial for a shared key. For example,
        // initial {a=true} and current {a=false} give [(a, false)].
        val data = (initial + current).toList().sortedBy { it.first }
        val hasChanges = current.isNotEmpty()
        // The list is left untouched while the adapter is null.
        fragment.j?.let { adapter ->
            adapter.items = data
            adapter.notifyDataSetChanged()
        }
        // R.id.saveButton
        fragment.requireView().findViewById<Button>(2131429394).isEnabled = hasChanges
    }
}
