/*
 * Adapts a list of ActionItem into cells that each show an icon and a title. getView inflates a
 * new cell layout on every call, then finds the image and text views by id. It sets the text from
 * the item's string resource and the image from its icon resource, and returns the layout's root.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.obdavex.uicomponents.views.MVTextViewB2C

class ConnectionCellAdapter(
    context: Context,
    val cellConnections: List<ActionItem>,
) : ArrayAdapter<ActionItem>(context, R.layout.top_layout_cell_connections, cellConnections) {
    /**
     * The count comes straight from cellConnections.
     */
    override fun getCount(): Int = cellConnections.size

    override fun getView(
        idx: Int,
        view: View?,
        parent: ViewGroup,
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.top_layout_cell_connections, null, false)

        // Required child views; a missing one is reported by its resource name
        var missingId = R.id.imgcellConn
        val imgcellConn = ViewBindings.findChildViewById<ImageView>(view, R.id.imgcellConn)
        if (imgcellConn != null) {
            missingId = R.id.txtcellConn
            val txtcellConn = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.txtcellConn)
            if (txtcellConn != null) {
                val root = view as ConstraintLayout
                // idx must be a valid index into cellConnections; titleRes is resolved through the
                // adapter's context.
                txtcellConn.text = context.getString(cellConnections.get(idx).titleRes)
                imgcellConn.setImageResource(cellConnections.get(idx).icon)
                return root
            }
        }
        // Reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
