package com.obdavex.mva.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The drawer layout the player layouts name; it behaves as a DrawerLayout.
 */
class CustomDrawerLayout(
  context: Context,
  attrs: AttributeSet?
) : DrawerLayout(context, attrs)
