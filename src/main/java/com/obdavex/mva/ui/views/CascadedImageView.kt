/*
 * Linear layout with three card images whose widths come from a parent size the caller passes in.
 * The init block inflates the layout and reads three string attributes. Widths are only applied
 * once setParentDimens is called, and it keeps the first nonzero width and height it receives.
 */
package com.obdavex.mva.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.databinding.CustomCascadedImageviewBinding

class CascadedImageView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var view: View? = null
  private var srcCenter: String? = null
  private var srcLeft: String? = null
  private var srcRight: String? = null
  private var parentWidth = 0
  private var parentHeight = 0

  var binding: CustomCascadedImageviewBinding

  init {
    binding = CustomCascadedImageviewBinding.bind(View.inflate(context, R.layout.custom_cascaded_imageview, this))
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CascadedImageView)
    // Indices 0, 1 and 2 map to center, left and right, so they must follow the styleable's
    // declaration order.
    srcCenter = typedArray.getString(0)
    srcLeft = typedArray.getString(1)
    srcRight = typedArray.getString(2)
    typedArray.recycle()
  }

  private fun setCascadeImageWidthHeight() {
    val statusBarSize = ViewUtil.getStatusBarHeight(binding.root.context)
    val layoutLeft = binding.cardImgLeft.layoutParams
    // Each side card gets a third of the parent width, e.g. 1080 gives 360.
    layoutLeft.width = parentWidth / 3
    val layoutRight = binding.cardImgRight.layoutParams
    layoutRight.width = parentWidth / 3


    val layoutCenter = binding.cardImgCenter.layoutParams
    // The center card gets that third plus the status bar height, e.g. 360 + 63 = 423.
    layoutCenter.width = (parentWidth / 3) + statusBarSize

  }

  fun setParentDimens(width: Int, height: Int) {
    // Only a zero is replaced, so later calls with a new size rerun the width math on the stored
    // size.
    if (parentHeight == 0) {
      parentHeight = height
    }
    if (parentWidth == 0) {
      parentWidth = width
    }
    setCascadeImageWidthHeight()
  }
}
