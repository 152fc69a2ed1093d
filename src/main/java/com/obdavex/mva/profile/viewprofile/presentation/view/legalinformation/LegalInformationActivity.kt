/*
 * Builds the legal information screen: it inflates the layout, inserts a privacy policy row and a
 * terms row into legalsLayout, then makes the toolbar the action bar with an up arrow and a title.
 * Each row's tap goes to a LegalLinkClickListener that receives the row title and its thumbnail
 * text. Back presses and the up arrow both close the screen with a slide-out animation.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.legalinformation

import android.os.Bundle
import android.view.MenuItem
import com.obdavex.mva.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.extensions.navigationIconColor
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ActivityLegalInformationBinding
import com.obdavex.mva.databinding.ItemLegalViewBinding
import legallisteners.LegalLinkClickListener

class LegalInformationActivity : BaseActivity() {

  /**
   * Assigned in onCreate before any row is added, because addLegalItem reads it.
   */
  lateinit var binding: ActivityLegalInformationBinding

  /**
   * The animation is set after super, so it applies to the close that the back press starts.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_down)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLegalInformationBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Inserting at index 0 and then at 1 places privacy policy above terms, ahead of any children
    // the layout already has.
    addLegalItem(
      titleRes = R.string.display_profile_privacy_policy_label,
      index = 0,
      textRes = R.string.legals_privacy_policy_thumbnail_text
    )
    addLegalItem(
      titleRes = R.string.display_profile_terms_and_conditions_label,
      index = 1,
      textRes = R.string.legals_terms_thumbnail_text
    )

    setSupportActionBar(binding.legalsToolbar)

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }

    val legalsToolbar = binding.legalsToolbar
    legalsToolbar.navigationIconColor(this, R.color.MVColorMVBlack)
    supportActionBar?.title = getString(R.string.legal_information)
  }

  fun addLegalItem(titleRes: Int, index: Int, textRes: Int) {
    val title = getString(titleRes)
    val thumbnailText = getString(textRes)
    // Inflated with no parent, so the row is placed only by the addView below.
    val itemView = ItemLegalViewBinding.inflate(layoutInflater, null, false)

    itemView.apply {
      root.setBackgroundColor(ColorUtils.getColor(this@LegalInformationActivity, R.color.MVColorBg2))
      itemLegalText.text = title
      // If addView throws, for example for an index past the child count, the error is printed and
      // the row is left out, but its click listener is still set.
      try {
        binding.legalsLayout.addView(root, index)
      } catch (e: Exception) {
        e.printStackTrace()
      }
      root.setOnClickListener(
        LegalLinkClickListener(this@LegalInformationActivity, title, thumbnailText, 17)
      )
    }
  }

  /**
   * The up arrow goes through onBackPressed, so it gets the same exit animation, and super's
   * result is returned in both cases.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
