/*
 * Shows an admin screen with a toolbar and a stack of tappable rows, each of which shows one kind
 * of snackbar (general, success or error) with indefinite length when tapped. onCreate must assign
 * binding before any addSnackbarRow call, because each row is inflated against and attached to
 * binding.layout. Each row is inserted at index 0, so the last row added sits on top and the rows
 * read Error, Success, General from the top.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.admin

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.profile.R
import com.obdavex.mva.profile.databinding.SnackbarRowBinding

/**
 * Inflates one row, sets its title, hides its toggle and icon, and attaches it to the screen. A
 * tap on the row calls clickListener with the toggle's checked state.
 */
private fun AdminActivity.addSnackbarRow(
  title: String,
  clickListener: (Boolean) -> Unit
) {
  val onCheckedChange: (Boolean) -> Unit = { }
  // Inflated with attachToParent false so that addView below can choose the insert position.
  val snackbarRowBinding = SnackbarRowBinding.inflate(layoutInflater, binding.layout, false)

  snackbarRowBinding.title.text = title
  snackbarRowBinding.apply {
    toggle.visibility = View.GONE
    icon.visibility = View.GONE
  }

  val subTitle = ""
  snackbarRowBinding.subtitle.apply {
    if (subTitle.isNotEmpty()) {
      visibility = View.VISIBLE
      text = subTitle
    } else {
      visibility = View.GONE
    }
  }

  snackbarRowBinding.toggle.setOnCheckedChangeListener { _, isSelected ->
    onCheckedChange(isSelected)
  }

  // Index 0 prepends, so rows appear in the reverse of the order they were added.
  binding.layout.addView(snackbarRowBinding.root, 0)

  snackbarRowBinding.root.setOnClickListener {
    clickListener.invoke(snackbarRowBinding.toggle.isChecked)
  }
}

class AdminActivity : AppCompatActivity() {

  /**
   * Set in onCreate; reading it earlier, as addSnackbarRow does, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: com.obdavex.mva.profile.databinding.AdminActivityBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = com.obdavex.mva.profile.databinding.AdminActivityBinding
      .inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.settingsToolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.settingsToolbar.navigationIconColor(this, R.color.grey_text)
    supportActionBar?.title = getString(R.string.sb_title_admin)

    addSnackbarRow("Snackbar General") {
      showSnackBar(
        SnackBarType.GENERAL,
        Snackbar.LENGTH_INDEFINITE,
        "Snackbar General"
      )
    }

    addSnackbarRow("Snackbar Suceess") {
      showSnackBar(
        SnackBarType.SUCCESS,
        Snackbar.LENGTH_INDEFINITE,
        getString(R.string.sb_success_message)
      )
    }

    addSnackbarRow("Snackbar Error") {
      showSnackBar(
        SnackBarType.ERROR,
        Snackbar.LENGTH_INDEFINITE,
        getString(R.string.sb_error_message)
      )
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home id is the toolbar's up arrow enabled in onCreate; the event still reaches super
    // afterwards.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }
}
