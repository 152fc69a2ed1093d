/*
 * Turns a picked list position into the matching gender key and writes it as the gender view's
 * value.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view

import com.obdavex.mva.R

private class GenderSelectListener(private val activity: EditProfileActivity) :
  (Int) -> Unit {
  override fun invoke(position: Int) {
    activity.binding.viewGender.value =
      activity.resources.getStringArray(R.array.gender_keys)[position]
  }
}
