/*
 * Shows an event's RSVP details in a bottom sheet, read from the "rsvp_event_info" argument, and
 * reports the user's choice through dismissListener. onCreateView builds the binding, reads that
 * argument, fills the title, image, caption and time, and shows the going and not-going buttons
 * according to the current RSVP state. A button click calls onAccept or onDecline with the event
 * id, sets dismissHandled and dismisses the sheet. onDismiss then reports a plain dismissal only
 * when no button was used. The arguments must be set before the view is created, because
 * requireArguments throws otherwise.
 */
package com.obdavex.connections.features.events.rsvp.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.uicomponents.views.MVTextViewB2C
import unnamed.BottomSheetShowListener
import unnamed.ChannelAudioBinding
import unnamed.EventDecisionListener
import com.obdavex.mva.core.extensions.loadImage as loadImageNoCache

class RsvpDialogFragment : BottomSheetDialogFragment() {

  /**
   * Set by the host; when null, choices are not reported, but the sheet still closes.
   */
  var dismissListener: EventDecisionListener? = null

  /**
   * Each button sets this before calling dismiss(), so that onDismiss does not also report the
   * same close as a plain dismissal.
   */
  private var dismissHandled: Boolean = false
  private var binding: ChannelAudioBinding? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener(BottomSheetShowListener(this))
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The view is inflated with no parent, and the cast below throws a ClassCastException unless
    // the layout root is a LinearLayout.
    val view = inflater.inflate(2131624107, null, false)
    val root = view as LinearLayout

    // Looks up a required child view, failing with its resource name when the layout lacks it.
    fun <T : View> requireChild(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Kept in binding until onDestroyView; if any child is missing, requireChild throws with that
    // view's resource name.
    ChannelAudioBinding(
      root,
      requireChild<MaterialButton>(2131427637),
      requireChild<MaterialButton>(2131427640),
      requireChild<MVTextViewB2C>(2131428102),
      requireChild<ShapeableImageView>(2131428103),
      requireChild<MVTextViewB2C>(2131428106),
      requireChild<MVTextViewB2C>(2131428107),
    ).also { binding = it }

    val bundle = requireArguments()
    @Suppress("DEPRECATION")
    val args = if (Build.VERSION.SDK_INT >= 33) {
      BundleCompat.getParcelable(bundle, "rsvp_event_info", RsvpEventInfoModel::class.java)
    } else {
      bundle.getParcelable<RsvpEventInfoModel>("rsvp_event_info")
    }

    binding?.let {
      val title = it.titleView
      val btnNotGoing = it.btnNotGoing
      val btnGoing = it.btnGoing

      args?.let { rsvpEventInfoModel ->
        val time = rsvpEventInfoModel.eventDate.replace("AM", "am").replace("PM", "pm")
        // An already RSVPed event shows a fixed string resource as the title; otherwise it shows
        // the host name.
        if (rsvpEventInfoModel.isRsvped) {
          title.text =
            it.rootView.context.getString(2132018175)
        } else {
          title.text = rsvpEventInfoModel.eventHostName
        }

        btnGoing.setOnClickListener {
          rsvpEventInfoModel.id.let { id ->
            dismissListener?.onAccept(id)
          }
          dismissHandled = true
          dismiss()
        }
        btnNotGoing.setOnClickListener {
          rsvpEventInfoModel.id.let { id ->
            dismissListener?.onDecline(id)
          }
          dismissHandled = true
          dismiss()
        }

        // A null rsvpModel is treated like Pending and both buttons are shown; a recorded choice
        // hides only the button for that same choice.
        when (rsvpEventInfoModel.rsvpModel) {
          is RsvpModel.Pending, null -> {
            btnGoing.visibility = View.VISIBLE
            btnNotGoing.visibility = View.VISIBLE
          }

          is RsvpModel.Going -> {
            btnGoing.visibility = View.GONE
            btnNotGoing.visibility = View.VISIBLE
          }

          is RsvpModel.NotGoing -> {
            btnGoing.visibility = View.VISIBLE
            btnNotGoing.visibility = View.GONE
          }
        }

        it.eventImage.loadImageNoCache(rsvpEventInfoModel.eventTitle, null)
        it.captionView.text = rsvpEventInfoModel.eventLocation

        // For "a, b, c" the three parts give "a, b . c"; any other number of commas leaves the
        // lowercased time unchanged.
        val formattedDate = time.split(",").size
        val formattedTime = if (formattedDate == 3) {
          "${time.split(",")[0].trim()}, ${time.split(",")[1].trim()} . ${time.split(",")[2].trim()}"
        } else {
          time.replace("AM", "am").replace("PM", "pm")
        }
        it.subtitleView.text = formattedTime
      }
    }
    return binding?.rootView
  }

  override fun onDestroyView() {
    // Dropping the binding here stops the fragment from holding views after they are destroyed.
    binding = null
    super.onDestroyView()
  }

  /**
   * Runs for every way of closing the sheet, including the button-driven dismiss(); the argument
   * is read again here because the view may already be gone.
   */
  override fun onDismiss(dialog: DialogInterface) {
    if (!dismissHandled) {
      val bundle = requireArguments()
      @Suppress("DEPRECATION")
      val args = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(bundle, "rsvp_event_info", RsvpEventInfoModel::class.java)
      } else {
        bundle.getParcelable<RsvpEventInfoModel>("rsvp_event_info")
      }
      args?.id?.let {
        dismissListener?.onDismiss(it)
      }
    }
    super.onDismiss(dialog)
  }
}
