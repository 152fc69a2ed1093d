/*
 * Serves as one click listener with two behaviours chosen by the constructor used. One switches
 * the attachment picker's pager to a tab and updates which tab button is checked. The other marks
 * an adapter item as selected, announces it and notifies the adapter's listener. The target and
 * extra fields hold untyped values that onClick casts back according to kind.
 */
package unnamed

import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout

import androidx.core.view.descendants
import androidx.viewpager2.widget.ViewPager2

import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment

class ClickHandler3 : View.OnClickListener {
    // 0: attachment picker tab button, 1: adapter item selection
    private val kind: Int
    /**
     * Stored as Any; onClick casts by kind, so a value of the wrong type throws ClassCastException
     * on click.
     */
    private val target: Any
    private val extra: Any
    private val position: Int

    constructor(adapter: SelectableAdapter, position: Int, label: String) {
        kind = 1
        target = adapter
        this.position = position
        extra = label
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as AttachmentsPickerDialogFragment
                val itemView = extra as CheckedTextView
                (fragment.h!!.viewPager as ViewPager2).setCurrentItem(position, false)

                // Every CheckedTextView under the buttons container is unchecked except the
                // clicked one, leaving only that tab checked.
                val container = fragment.h!!.attachmentButtonsContainer as LinearLayout
                container.descendants.forEach { child ->
                    (child as? CheckedTextView)?.isChecked = child == itemView
                }
            }
            else -> {
                val adapter = target as SelectableAdapter
                val label = extra as String
                // The position is set before notifyDataSetChanged so the rebind shows it; a full
                // refresh also redraws the previously selected item.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                // Passes the label followed by a string resource to announce, then reports the
                // label to the listener.
                announce(label + " " + v.resources.getString(2132018482))
                adapter.listener.onItemSelected(label)
            }
        }
    }

    constructor(fragment: AttachmentsPickerDialogFragment, itemView: CheckedTextView, position: Int) {
        kind = 0
        target = fragment
        extra = itemView
        this.position = position
    }
}
