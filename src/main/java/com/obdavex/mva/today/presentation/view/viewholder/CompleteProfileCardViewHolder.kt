/*
 * Shows a profile-completion card whose title, description and icon depend on which profile field
 * bind is given. An empty field gets a generic prompt, and a known field key gets its own text and
 * icon. Both click listeners are set once in init and forward to the ClickListener, so the card
 * itself and its close icon report separate events.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.R
import com.obdavex.mva.databinding.LayoutCompleteProfileBannerBinding

@StabilityInferred(parameters = 0)
class CompleteProfileCardViewHolder(
  private val binding: LayoutCompleteProfileBannerBinding,
  private val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  interface ClickListener {
    fun onCompleteProfileBannerClicked()
    fun onCompleteProfileBannerCloseClicked()
  }

  init {
    // The close icon has its own listener, so a tap on it triggers only the close callback and not
    // the card callback.
    binding.root.setOnClickListener {
      clickListener.onCompleteProfileBannerClicked()
    }

    binding.imgIconClose.setOnClickListener {
      clickListener.onCompleteProfileBannerCloseClicked()
    }
  }

  /**
   * Maps a field key to its resources; for example "bio" shows the bio_2 header, description and
   * bio icon. A key not in this list changes nothing, so the card keeps whatever it showed before.
   */
  private fun checkMissingFieldAndSetBannerInfo(missingProfileField: String) {
    when (missingProfileField) {
      "date_of_birth" -> setBannerIfo(
        R.string.dob_card_header, R.string.dob_card_desc, R.drawable.ic_ico_birthday
      )

      "avatar_url" -> setBannerIfo(
        R.string.show_yourself_header, R.string.profile_pic_desc, R.drawable.ic_avatar_icon
      )

      "bio" -> setBannerIfo(
        R.string.bio_2_card_header, R.string.bio_2_card_desc, R.drawable.ic_ico_bio
      )

      "professions" -> setBannerIfo(
        R.string.job_title_card_header, R.string.job_title_card_desc, R.drawable.ic_ico_profession
      )

      "spoken_languages" -> setBannerIfo(
        R.string.spoken_language_card_header,
        R.string.spoken_language_card_desc,
        R.drawable.ic_ico_languages
      )

      "current_city" -> setBannerIfo(
        R.string.bio_1_card_header, R.string.bio_1_card_desc, R.drawable.ic_ico_location
      )
    }
  }

  //to set banner title, desc and image
  private fun setBannerIfo(titleResId: Int, descResId: Int, imgResId: Int) {
    with(binding) {
      bannerTitleText.setText(titleResId)
      bannerDescText.setText(descResId)
      imgIconProfile.setImageResource(imgResId)
    }
  }

  fun bind(missingProfileField: String) {
    // An empty key means no particular field is missing, so the generic icon and texts are shown.
    if (missingProfileField.isEmpty()) {
      with(binding) {
        imgIconProfile.setImageResource(R.drawable.ic_profile_icon)
        bannerTitleText.setText(R.string.complete_profile_card_title)
        bannerDescText.setText(R.string.complete_profile_card_desc)
      }
    } else {
      checkMissingFieldAndSetBannerInfo(missingProfileField)
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: ClickListener
    ): CompleteProfileCardViewHolder {
      // The binding is inflated unattached to the parent, because the RecyclerView attaches item
      // views itself.
      val view = LayoutCompleteProfileBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return CompleteProfileCardViewHolder(view, clickListener)
    }
  }
}
