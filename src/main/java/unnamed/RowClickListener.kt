package unnamed

import android.view.View
import android.widget.TextView
import com.obdavex.mva.databinding.ViewAdminFlagItemBinding

/**
 * Click listener of an admin menu row: runs the row's [onClick] with the row's subtitle view.
 * [kind] is the variant its caller passes (0).
 */
class RowClickListener(
    val onClick: Function1<*, *>,
    val row: ViewAdminFlagItemBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (onClick as (TextView) -> Any?).invoke(row.subtitle2)
    }
}
