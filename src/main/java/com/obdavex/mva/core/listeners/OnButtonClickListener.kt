/*
 * Callback that receives the View which was clicked as a button.
 */
package com.obdavex.mva.core.listeners

import android.view.View

interface OnButtonClickListener {
    fun onClick(button: View)
}
