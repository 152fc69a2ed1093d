/*
 * Dismisses, cancels or forwards a dialog button click, chosen by the id given at construction.
 */
package unnamed

import android.content.DialogInterface

import com.obdavex.mva.common.mvplayer.MVPlayerFragment

class DialogClickListener2(val id: Int) : DialogInterface.OnClickListener {

    /**
     * Ignores the supplier and fixes id at 2, which dismisses the dialog.
     */
    constructor(supplier: ValueSupplier) : this(2)

    override fun onClick(di: DialogInterface, i: Int) {
        when (id) {
            0,1,2,3 -> di.dismiss()
            4 -> di.cancel()
            5 -> MVPlayerFragment.onDialogButtonClick(di, i)
            6,7 -> di.dismiss()
            8,9,10,11,12 -> di.dismiss()
            else -> di.dismiss()
        }
    }
}
