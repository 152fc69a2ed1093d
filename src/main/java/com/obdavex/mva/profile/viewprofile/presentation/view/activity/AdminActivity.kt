/*
 * Builds an admin menu screen by binding a hand-inflated layout and making its toolbar the action
 * bar. It then adds five tappable rows, each given an AdminMenuClickHandler with its own index
 * from 0 to 4. addSettingRow inflates each row into binding.settingsLayout at index 0, so rows
 * show in reverse call order. Both layout setups check every required child view and throw
 * NullPointerException naming the first one missing.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.databinding.ActivityAdminBinding
import com.obdavex.mva.databinding.ViewAdminFlagItemBinding
import com.obdavex.uicomponents.views.MVTextViewB2C
import unnamed.AdminMenuClickHandler
import unnamed.DefaultCheckedAction
import unnamed.RowClickListener

/**
 * Admin screen listing shortcuts to snackbar previews, UI components and feature flags.
 */
class AdminActivity : AppCompatActivity() {

  /**
   * Set only in onCreate. Reading it before then throws UninitializedPropertyAccessException,
   * which would happen if addSettingRow ran first.
   */
  lateinit var binding: ActivityAdminBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Screen layout: the row container and the settings toolbar are looked up by id, then bound with ActivityAdminBinding
    val view = layoutInflater.inflate(2131623964, null, false)
    // missingId is updated before each lookup, so the exception below names whichever view was not
    // found.
    var missingId = 2131429475
    val container = ViewBindings.findChildViewById<LinearLayout>(view, 2131429475)
    if (container != null) {
      missingId = 2131429477
      val settingsToolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131429477)
      if (settingsToolbar != null) {
        val root = view as LinearLayout
        // binding is lateinit, and addSettingRow reads binding.settingsLayout, so this assignment must
        // come before any row is added.
        binding = ActivityAdminBinding.bind(root)
        setContentView(root)
        setSupportActionBar(binding.settingsToolbar)

        // If no action bar is set, both calls are skipped.
        with(supportActionBar) {
          this?.setDisplayHomeAsUpEnabled(true)
          this?.setDisplayShowHomeEnabled(true)
        }

        binding.settingsToolbar.navigationIconColor(
          this@AdminActivity,
          R.color.hint_grey
        )
        supportActionBar?.title = getString(R.string.admin_settings_title)

        // Each row goes in at position 0, so Feature Flags ends up on top and Snackbar General at
        // the bottom. The second handler argument selects the row's action, 0 through 4.
        addSettingRow("Snackbar General", AdminMenuClickHandler(this, 0))
        addSettingRow("Snackbar Suceess", AdminMenuClickHandler(this, 1))
        addSettingRow("Snackbar Error", AdminMenuClickHandler(this, 2))
        addSettingRow("UI Components", AdminMenuClickHandler(this, 3))
        addSettingRow("Feature Flags", AdminMenuClickHandler(this, 4), showIcon = true)
        return
      }
    }
    // Reached only when a required view is missing. getResourceName turns the numeric id into a
    // readable resource name for the message.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /**
   * The up arrow triggers back navigation. Every item, home included, is still passed to the
   * superclass, and its result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Inflates a settings row, puts it at the top of the container and runs [onClick] when the row is tapped.
   */
  fun addSettingRow(title: String, onClick: Function1<*, *>, showIcon: Boolean = false) {
    // This handler is wired to the row's toggle, but the toggle is hidden for every row.
    val onCheckedChange = DefaultCheckedAction(0)

    // Row layout: icon, subtitle, divider, title and toggle are looked up by id, then bound with ViewAdminFlagItemBinding
    val view: View =
      layoutInflater.inflate(
        R.layout.view_admin_flag_item,
        binding.settingsLayout, false
      )
    // Same lookup pattern as onCreate: each id is recorded before its lookup, so the thrown
    // message points at the missing child.
    var missingId = 2131428413
    val icon = ViewBindings.findChildViewById<ImageView>(view, 2131428413)
    if (icon != null) {
      missingId = 2131429374
      val subtitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429374)
      if (subtitle != null) {
        missingId = 2131429474
        val divider = ViewBindings.findChildViewById<View>(view, 2131429474)
        if (divider != null) {
          missingId = 2131429476
          val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429476)
          if (titleView != null) {
            missingId = 2131429713
            val toggle = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131429713)
            if (toggle != null) {
              val root = view as LinearLayout
              // The row binding is only handed to the click listener. Title, icon and toggle are
              // set through the local lookups instead.
              val row = ViewAdminFlagItemBinding.bind(root)

              titleView.text = title
              // The switch is always hidden, so each row acts as a plain button.
              toggle.visibility = View.GONE

              // Among the rows added in onCreate, only Feature Flags passes showIcon = true.
              if (!showIcon) {
                icon.visibility = View.GONE
              } else {
                icon.visibility = View.VISIBLE
              }

              if ("".isNotEmpty()) {
                subtitle.visibility = View.VISIBLE
                subtitle.text = ""
              } else {
                subtitle.visibility = View.GONE
              }

              toggle.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChange(buttonView, isChecked) }
              // Index 0 puts each new row above every row added before it.
              binding.settingsLayout.addView(root, 0)
              // The whole row takes the click.
              root.setOnClickListener(RowClickListener(onClick, row, 0))
              return
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
