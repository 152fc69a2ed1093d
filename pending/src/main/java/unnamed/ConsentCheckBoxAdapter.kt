/*
 * Binds a list of UserConsent items to privacy_option_checkbox rows in a RecyclerView, with one
 * row per item. onCreateViewHolder inflates the row and wraps it in a LazyViewHolder.
 * onBindViewHolder then fills that holder with a custom checked and unchecked drawable, the item's
 * checked state, a mandatory marker, the description text and a text style. Check changes go to
 * onCheckedStateChanged through a CheckedChangeListener built for that item.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * onCheckedStateChanged receives check changes from every row, and tint, which may be null, is
 * passed to applyTextStyle for each row's text views.
 */
internal class ConsentCheckBoxAdapter(
    private val items: List<UserConsent>,
    private val onCheckedStateChanged: TaggedDispatcher,
    private val tint: MessageActionHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // 列表项的数量
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which creates only LazyViewHolder instances.
        val itemViewHolder = viewHolder as LazyViewHolder

        // 要显示的列表中的项目对象
        val listItem = items[position]

        val tint = itemViewHolder.iconView
        val onCheckedStateChanged = onCheckedStateChanged
        val checkbox = itemViewHolder.avatarView.value as CheckBox

        // A new StateListDrawable is built on each bind, with the unchecked state (negative
        // state_checked) added first and the checked drawable tinted with the colour from
        // SettingsActivity.refreshInterval.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_checked),
            ContextCompat.getDrawable(checkbox.context, 2131232036)
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            ContextCompat.getDrawable(
                checkbox.context, 2131231496
            )?.also {
                DrawableCompat.setTintList(
                    it,
                    ColorStateList.valueOf(
                        SettingsActivity.refreshInterval
                    )
                )
            }
        )

        checkbox.buttonDrawable = stateListDrawable
        checkbox.isChecked = listItem.isChecked
        checkbox.setOnCheckedChangeListener(
            CheckedChangeListener(listItem, onCheckedStateChanged, 1)
        )

        // 根据 isMandatory 切换可见性
        itemViewHolder.titleView.value
            .visibility = if (listItem.isMandatory) View.VISIBLE else View.GONE

        itemViewHolder.badgeView.value
            .setOnClickListener(ViewClickHandler(itemViewHolder, 29))
        // Falls back to the dismiss_message_menu string when the item has no description.
        tint.value
            .text = listItem.description ?: itemViewHolder.view
            .context.getText(R.string.dismiss_message_menu)

        val checkBoxTextView = tint.value as TextView
        val requiredTextView = itemViewHolder.actionView.value as TextView
        val requiredImage = itemViewHolder.subtitleView.value as AppCompatImageView
        val style = this.tint
        // Both text views get the same optional style, taken from the adapter's tint field rather
        // than the local tint view.
        applyTextStyle(checkBoxTextView, style)
        applyTextStyle(requiredTextView, style)
        // 颜色为 0 时不为必选图标着色
        val requiredImageColor = (if (style != null) 0 else null)?.takeIf { it != 0 }
        if (requiredImageColor != null) {
            requiredImage.setColorFilter(requiredImageColor)
        }
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 为 item 对象创建 view 对象
        val viewListItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.privacy_option_checkbox, parent, false)

        return LazyViewHolder(viewListItem)
    }
}
