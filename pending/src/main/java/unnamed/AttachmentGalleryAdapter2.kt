/*
 * Feeds a ViewPager2 with one page per attachment in mediaList. For each position it builds an
 * image page or a video page from the attachment's type, and hands the page its URLs through a
 * Bundle of arguments. Only image pages receive the click listener. FragmentStateAdapter asks for
 * the count and creates fragments by position on demand, so each position must stay valid in
 * mediaList.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryImagePageFragment
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryVideoPageFragment
import android.os.Bundle

internal class AttachmentGalleryAdapter2(
    fragmentActivity: FragmentActivity,
    private val mediaList: ArrayList<Attachment>,
    private val mediaClickListener: AttachmentGalleryLambda
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val attachment = mediaList[position]
        // Matching is exact and case-sensitive. Any type other than "image" or "video" throws, so
        // mediaList must hold only those two types.
        return when (attachment.type) {
            "image" -> {
                AttachmentGalleryImagePageFragment().apply {
                    arguments = Bundle().apply {
                        putString("image_url", attachment.imageUrl)
                    }
                    imageClickListener = mediaClickListener
                }
            }
            "video" -> {
                AttachmentGalleryVideoPageFragment().apply {
                    arguments = Bundle().apply {
                        putString("thumb_url", attachment.thumbUrl)
                        putString("asset_url", attachment.assetUrl)
                    }
                }
            }
            else -> throw Throwable("Unsupported attachment type")
        }
    }

    override fun getItemCount(): Int = mediaList.size
}
