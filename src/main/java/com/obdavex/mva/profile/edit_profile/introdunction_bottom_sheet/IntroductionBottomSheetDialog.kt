/*
 * Shows a bottom sheet that tells the user which profile fields are missing, based on an array of
 * FieldToIndicate values passed in the fragment arguments. newInstance puts the array into the
 * bundle, and the lazy fields property reads it back the first time onViewCreated uses it. The
 * dialog's show listener makes the sheet container's background transparent. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.obdavex.mva.profile.edit_profile.introdunction_bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.BottomsheetIntroductionBinding

class IntroductionBottomSheetDialog : BottomSheetDialogFragment() {

  internal var binding: BottomsheetIntroductionBinding? = null

  /**
   * The arguments are read on first use. requireArguments throws if no bundle was set, and a
   * missing key makes the cast to a non-null array fail.
   */
  private val fields: Array<PeopleFragment.Companion.FieldToIndicate> by lazy {
    requireArguments().getSerializable(ARG_FIELDS_TO_INDICATE) as Array<PeopleFragment.Companion.FieldToIndicate>
  }

  private fun setupBottomSheet(dialogInterface: DialogInterface) {
    val bottomSheetDialog = dialogInterface as BottomSheetDialog
    // If the Material sheet container is not found, the method returns and the default background
    // stays.
    val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
  }

  /**
   * Styling waits for the show listener, because by then the dialog has its content and the sheet
   * container can be found.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
      it.setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BottomsheetIntroductionBinding.inflate(inflater)
    return binding?.root
  }

  override fun onDestroyView() {
    // Clearing the binding stops the fragment from holding views after they are destroyed.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      // Each message is toggled on its own, so both, one or neither may show. An empty array hides
      // both.
      if (fields.contains(PeopleFragment.Companion.FieldToIndicate.BIO)) {
        tvMissingBio.show()
      } else {
        tvMissingBio.gone()
      }
      if (fields.contains(PeopleFragment.Companion.FieldToIndicate.PROFILE_PIC)) {
        tvMissingProfilePicture.show()
      } else {
        tvMissingProfilePicture.gone()
      }
      // The update button only dismisses the sheet.
      updateProfile.click { dismiss() }
    }
  }

  companion object {
    const val TAG = "IntroductionsBottomSheetDialog"

    private const val ARG_FIELDS_TO_INDICATE = "fields_to_indicates"

    /**
     * The array is stored under the same key that fields reads, so the dialog gets it back when
     * the fragment is recreated.
     */
    fun newInstance(fieldsToIndicate: Array<PeopleFragment.Companion.FieldToIndicate>) =
      IntroductionBottomSheetDialog().apply {
        arguments =
          bundleOf(
            ARG_FIELDS_TO_INDICATE to fieldsToIndicate
          )
      }
  }
}
