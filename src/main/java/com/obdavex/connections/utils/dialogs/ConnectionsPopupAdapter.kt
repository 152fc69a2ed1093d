/*
 * Renders each ConnectionsPopupCell as a popup row from CustomTextViewBinding, showing its string
 * resource and optional icon, with the row count taken straight from the cell list.
 */
package com.obdavex.connections.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.obdavex.connections.databinding.CustomTextViewBinding

class ConnectionsPopupAdapter(
    context: Context, @Suppress("unused") val cellLayoutRes: Int, @Suppress("unused") val cellConnections: List<ConnectionsPopupCell>
): ArrayAdapter<ConnectionsPopupCell>(context, cellLayoutRes, cellConnections) {
    override fun getCount(): Int {
        return cellConnections.size
    }

    /**
     * Each call inflates a new binding and resolves the label from textId; the icon is set only
     * when drawableId is non-null and otherwise keeps the layout's default.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowElementBinding = CustomTextViewBinding.inflate(inflater)
        rowElementBinding.popupMenuItemTextView.text = context.getString(cellConnections[position].textId)
        cellConnections[position].drawableId?.let {
            rowElementBinding.popupItemIcon.setImageResource(it)
        }
        return rowElementBinding.root
    }
}
