package unnamed

import android.os.Build
import android.view.View
import android.widget.PopupMenu

/**
 * Opens a popup menu anchored to this view with one entry per item, in list order; selecting an
 * entry runs its listener.
 */
fun View.showActionPopup(items: List<MenuActionItem>) {
    val popup = PopupMenu(context, this)
    items.forEachIndexed { index, item ->
        popup.menu.add(0, index, index, item.text).setIcon(item.iconRes)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) popup.setForceShowIcon(true)
    popup.setOnMenuItemClickListener { menuItem ->
        items[menuItem.itemId].onSelected.action()
        true
    }
    popup.show()
}
