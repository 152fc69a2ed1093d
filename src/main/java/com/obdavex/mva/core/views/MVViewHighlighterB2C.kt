/*
 * Highlighter variant whose popup is an MVPopUpB2C instead of the default MVPopUp.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.view.View

@Deprecated("")
class MVViewHighlighterB2C(context: Context, target: View?) : MVViewHighlighter(context, target) {
  override fun getMVPopUp(): MVPopUp {
    return MVPopUpB2C(context)
  }
}
