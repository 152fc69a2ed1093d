/*
 * Handles clicks on the attachment gallery screen, choosing the action by the kind given at
 * construction: 0 goes back, 1 opens the media overview dialog, 2 starts or cancels a download of
 * the attachment on the current page, and any other value opens the options dialog. The download
 * branch reads the attachment for the ViewPager's current page and launches a coroutine in the
 * activity's lifecycleScope. It keeps the resulting job in activity.n, so a later click on the
 * same control can cancel it.
 */
package unnamed

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.gallery.options.internal.AttachmentGalleryOptionsDialogFragment
import io.getstream.chat.android.ui.feature.gallery.overview.internal.MediaAttachmentDialogFragment

import kotlinx.coroutines.launch

class AttachmentGalleryClickListener(
  val activity: AttachmentGalleryActivity,
  val kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        activity.onBackPressed()
      }

      1 -> {
        val dialog = MediaAttachmentDialogFragment()
        dialog.j = MediaAttachmentListener(activity, dialog, 0)
        dialog.show(activity.supportFragmentManager, null)
      }

      2 -> {
        // A running job is cancelled by a second click; otherwise a new one starts.
        if ((activity.n?.isCompleted == false)) {
          activity.n?.cancel()
          activity.w()
        } else {
          // Before any job starts, the loading text, indicator and a tinted share icon are shown.
          // mutate() lets setTint change this drawable without altering other drawables loaded
          // from the same resource.
          activity.binding.loadingText.text =
            activity.applicationContext.getString(R.string.stream_ui_message_list_download_started)
          activity.binding.loadingIndicator.visibility = View.VISIBLE
          val imageDrawable = ContextCompat.getDrawable(activity.applicationContext, 2131232538)?.mutate()
          imageDrawable?.setTint(
            ContextCompat.getColor(
              activity.applicationContext,
              2131101624,
            ),
          )
          activity.binding.shareIcon.setImageDrawable(imageDrawable)

          // The adapter's mediaList must line up with the ViewPager pages; a current page past its
          // end throws here.
          val message: Attachment = activity.adapter.mediaList[activity.binding.viewPager.currentItem]

          if ((message.type == "image")) {
            val imageUrl = message.imageUrl
            if ((imageUrl != null)) {
              // An earlier job is cancelled before the new one replaces it in n, so no started job
              // is left running without a reference.
              activity.n?.cancel()
              activity.n = activity.lifecycleScope.launch(
                nc5.a,
                block = ImageAttachmentBlock(activity, imageUrl, message, null, 3),
              )
            } else {
              // An image with no URL ends on the same w() call as the cancel branch.
              activity.y()
              activity.w()
            }
          } else if ((message.type == "video")) {
            activity.n?.cancel()
            activity.n = activity.lifecycleScope.launch(
              nc5.b,
              block = GalleryAttachmentBlock(activity, message, null, 1),
            )
          } else {
            // Attachment types other than image and video launch no job.
            activity.y()
          }
        }
      }

      else -> {
        val showInChatOptionHandler = AttachmentOptionHandler(activity, 1)
        val deleteOptionHandler = AttachmentOptionHandler(activity, 2)
        val replyOptionHandler = AttachmentOptionHandler(activity, 3)
        val saveImageOptionHandler = activity.u
        // The same page index reads s, so s must cover every page the ViewPager can show.
        val canSave = activity.s[activity.binding.viewPager.currentItem].isSaveAllowed
        AttachmentGalleryOptionsDialogFragment().apply {
          this.i = showInChatOptionHandler
          this.j = replyOptionHandler
          this.k = deleteOptionHandler
          this.l = saveImageOptionHandler
          this.m = canSave
        }.show(
          activity.supportFragmentManager,
          "AttachmentOptionsDialogFragment",
        )
      }
    }
  }
}
