/*
 * Sets the meditation layout and, when the launching intent has extras, passes them to
 * attachFragment; without extras, nothing is attached.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.mva.meditation.R

abstract class ContainerParentActivity : AppCompatActivity() {

  abstract fun attachFragment(bundle: Bundle)

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_meditation)

    intent.extras?.apply { attachFragment(this) }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Returns false, so no menu item is consumed here.
    return false
  }
}
