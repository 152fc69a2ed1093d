package com.obdavex.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view the layouts of this package name; it behaves as an AppCompatImageView.
 */
class CustomImageView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs)
