/*
 * Turns a picked list position into the matching industry entry and writes it as the industry
 * view's value.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view

import com.obdavex.mva.R

private class IndustrySelectListener(private val activity: EditProfileActivity) :
  (Int) -> Unit {
  override fun invoke(position: Int) {
    activity.binding.viewIndustry.value =
      activity.resources.getStringArray(R.array.pref_industry_list)[position]
  }
}
