// Stand-in for Anko (not served on Maven Central): only the members this app calls.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

var View.backgroundColor: Int
  @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
  get() = throw UnsupportedOperationException("Property does not have a getter")
  set(value) = setBackgroundColor(value)

var TextView.textColor: Int
  @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
  get() = throw UnsupportedOperationException("Property does not have a getter")
  set(value) = setTextColor(value)

fun TextView.setTextResource(textResource: Int) = setText(textResource)

var View.leftPadding: Int
  get() = paddingLeft
  set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
  get() = paddingTop
  set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.rightPadding: Int
  get() = paddingRight
  set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.bottomPadding: Int
  get() = paddingBottom
  set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

var ViewGroup.MarginLayoutParams.margin: Int
  @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
  get() = throw UnsupportedOperationException("Property does not have a getter")
  set(value) = setMargins(value, value, value, value)
