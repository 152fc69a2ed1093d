/*
 * Shows three kinds of transient UI from static companion helpers: an anchored list popup, a
 * Material alert with positive and negative buttons, and a custom yes/no dialog. The popup path
 * wraps ConnectionsPopupCell items in ConnectionsPopupAdapter and sizes the popup to the widest
 * measured row. On a tap it runs that cell's action and then dismisses. The two dialogs route
 * button clicks through small private handlers: the positive handlers invoke the caller's
 * callback, and the yes/no handlers close the dialog themselves. No state is kept between calls,
 * and each call builds and shows a new window.
 */
package com.obdavex.connections.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obdavex.connections.R
import com.obdavex.connections.core.Command

class ConnectionsDialogBuilder {
    companion object {
        /**
         * Returns the widest natural width of all adapter rows, so the popup fits its longest
         * entry rather than the anchor's width. Each row is measured with UNSPECIFIED specs, so it
         * reports its unconstrained size; for rows measuring 120, 180 and 150 px the result is
         * 180, and an empty adapter yields 0.
         */
        private fun measureContentWidth(context: Context, mAdapter: ListAdapter): Int {
            // A throwaway FrameLayout serves as the parent passed to getView during measuring and
            // is never attached to a window.
            val mMeasureParent: ViewGroup? = FrameLayout(context)
            var width = 0
            var itemView: View? = null
            var itemType = 0

            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val count = mAdapter.count
            for (i in 0 until count) {
                val positionType = mAdapter.getItemViewType(i)

                // A previous view is offered back to getView only for rows of the same view type;
                // on a type change it is dropped so the adapter builds a matching one.
                if (positionType != itemType) {
                    itemType = positionType
                    itemView = null
                }
                itemView = mAdapter.getView(i, itemView, mMeasureParent)

                itemView.measure(widthMeasureSpec, heightMeasureSpec)

                val itemWidth = itemView.measuredWidth

                if (itemWidth > width)
                    width = itemWidth
            }
            return width
        }

        /**
         * Builds and shows a modal dropdown anchored to the given view. The offsets default to
         * pixel sizes read from dimension resources, and a background of 0 keeps the popup's
         * default background.
         */
        fun showPopupWindow(items: List<ConnectionsPopupCell> = ArrayList(), anchor: View,
                            @DrawableRes backgroundDrawableRes: Int = 0,
                            @LayoutRes cellLayoutRes: Int = android.R.layout.simple_list_item_1,
                            @DimenRes horizontalOffsetValue: Int = anchor.context.resources.getDimensionPixelSize(R.dimen.event_popup_overflow_horizontal_offset),
                            @DimenRes verticalOffsetValue: Int = anchor.context.resources.getDimensionPixelSize(R.dimen.event_popup_overflow_vertical_offset),
                            gravity: Int
        ) {
            val context = anchor.context
            val listAdapter = ConnectionsPopupAdapter(context, cellLayoutRes, items)
            val listPopUpWindow = ListPopupWindow(context)
            listPopUpWindow.setAdapter(listAdapter)
            // The width is computed from the same adapter that renders the rows, so the measured
            // size matches what is shown.
            listPopUpWindow.setWidth(measureContentWidth(context, listAdapter))
            listPopUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // A modal popup takes focus and consumes outside touches, which dismiss it.
            listPopUpWindow.setModal(true)
            listPopUpWindow.setAnchorView(anchor)
            listPopUpWindow.setDropDownGravity(gravity)
            listPopUpWindow.horizontalOffset = horizontalOffsetValue
            listPopUpWindow.verticalOffset = verticalOffsetValue
            if (backgroundDrawableRes != 0) {
                listPopUpWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundDrawableRes))
            }
            // getOrNull guards against a position outside the list; the popup closes after every
            // tap, whether or not the cell carries an action.
            listPopUpWindow.setOnItemClickListener { _, _, position, _ ->
                items.getOrNull(position)?.let {
                    it.clickAction?.invoke()
                }
                listPopUpWindow.dismiss()
            }
            listPopUpWindow.show()
        }

        /**
         * Adapts MaterialAlertDialogBuilder's click signature to a Command by ignoring the dialog
         * and the button index; an alert dialog closes itself after a button click, so no dismiss
         * is needed here.
         */
        private fun onPositiveButtonClick(
            listenerPositiveBtn: Command,
            @Suppress("UNUSED_PARAMETER") dialogInterface: DialogInterface,
            @Suppress("UNUSED_PARAMETER") i: Int,
        ) {
            listenerPositiveBtn.invoke()
        }

        /**
         * Negative-button handler, passed by function reference, that only closes the dialog.
         */
        private fun dismissOnClick(dialogInterface: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
            dialogInterface.dismiss()
        }

        /**
         * Does nothing when context is null; otherwise it builds a themed Material alert whose
         * positive button runs listenerPositiveBtn and whose negative button dismisses, while
         * cancelable decides whether back press or an outside tap closes it.
         */
        fun showDialogWithButtonActions(context: Context?,
                                        @Suppress("SameParameterValue") title: String?,
                                        @Suppress("SameParameterValue") message: String?,
                                        @Suppress("SameParameterValue") negativeText: String?,
                                        positiveText: String?,
                                        @Suppress("SameParameterValue") cancelable: Boolean,
                                        listenerPositiveBtn: Command,
                                        @Suppress("SameParameterValue") themeResId: Int) {
            if (context == null) return
            MaterialAlertDialogBuilder(context, themeResId)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, ::dismissOnClick)
                .setPositiveButton(positiveText) { dialogInterface: DialogInterface, i: Int ->
                    onPositiveButtonClick(listenerPositiveBtn, dialogInterface, i)
                }
                .setCancelable(cancelable)
                .show()
        }

        /**
         * Closes the yes/no dialog without running any action.
         */
        private fun onNoButtonClick(mDialog: Dialog, view: View) = mDialog.dismiss()

        /**
         * Runs the caller's action first and dismisses afterwards, so the action executes while
         * the dialog is still showing.
         */
        private fun onYesButtonClick(actionPositiveButton: () -> (Unit), mDialog: Dialog, view: View) {
            actionPositiveButton()
            mDialog.dismiss()
        }

        /**
         * Builds a plain Dialog from view_dialog_yes_no with the given texts; because it is
         * cancelable, back press or an outside tap closes it without running the action.
         */
        fun showYesNoDialog(context: Context, actionPositiveButton: () -> Unit, title: String, body: String, negativeButtonTitle: String, positiveButtonTitle: String) {
            val mDialog = Dialog(context, R.style.DialogYesNoStyle)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            val window = mDialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Android rejects window feature requests once content has been added, so this call
            // has to come before setContentView.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog.setCancelable(true)
            mDialog.setContentView(R.layout.view_dialog_yes_no)
            // The casts assume the layout holds these ids with these widget types; a missing id
            // makes findViewById return null and the cast throws.
            val tvDialogTitle = mDialog.findViewById<View>(R.id.tvDialogTitle) as TextView
            val tvDialogBody = mDialog.findViewById<View>(R.id.tvDialogBody) as TextView
            val tvNo = mDialog.findViewById<View>(R.id.tvNo) as Button
            val tvYes = mDialog.findViewById<View>(R.id.tvYes) as Button

            tvDialogTitle.text = title
            tvDialogBody.text = body
            tvNo.text = negativeButtonTitle
            tvYes.text = positiveButtonTitle
            tvNo.setOnClickListener { onNoButtonClick(mDialog, it) }
            tvYes.setOnClickListener { onYesButtonClick(actionPositiveButton, mDialog, it)}
            mDialog.show()
        }
    }
}
