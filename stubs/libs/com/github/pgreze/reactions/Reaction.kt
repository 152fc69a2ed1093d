// Stand-in for pgreze android-reactions (not served on Maven Central): only the members this app calls.
package com.github.pgreze.reactions

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType

data class Reaction(
  val image: Drawable,
  val scaleType: ScaleType = ScaleType.FIT_CENTER,
)
