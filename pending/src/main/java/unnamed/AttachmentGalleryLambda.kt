/*
 * Builds a no-argument function object whose result depends on kind, set at construction. Kind 0
 * reads the starting gallery position from the activity's intent. Kind 1 toggles the activity's
 * flag t and rearranges the gallery layout to match. Kind 2 returns the activity's view model
 * store. Any other kind returns its default view model creation extras.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import kotlin.jvm.internal.Lambda

internal class AttachmentGalleryLambda(
    val activity: AttachmentGalleryActivity,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Falls back to index 0 when the intent carries no such extra.
            0 -> activity.intent.getIntExtra("extra_key_initial_index", 0)
            1 -> {
                // The flag is flipped before the branch, so true here means the toolbar and bottom
                // bar are about to be hidden.
                activity.t = !activity.t
                if (activity.t) {
                    with(activity.binding) {
                        galleryViewPager.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_red))
                        toolbar.isVisible = false
                        bottomBar.isVisible = false
                        // A fresh ConstraintSet starts empty, so the pager is tied only to the
                        // parent edges added below.
                        val constraintSet = ConstraintSet()
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.TOP)
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.BOTTOM)
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.START)
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.END)
                        constraintSet.applyTo(root)
                    }
                } else {
                    with(activity.binding) {
                        galleryViewPager.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray))
                        toolbar.isVisible = true
                        bottomBar.isVisible = true
                        val constraintSet = ConstraintSet()
                        galleryViewPager.id.let {
                            // With the bars visible again, the pager sits between them, with its
                            // top directly under the toolbar and no margin.
                            constraintSet.connect(it, ConstraintSet.TOP, toolbar.id, ConstraintSet.BOTTOM, 0x0)
                        }
                        galleryViewPager.id.let {
                            constraintSet.connect(it, ConstraintSet.BOTTOM, bottomBar.id, ConstraintSet.TOP, 0x0)
                        }
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.START)
                        constraintSet.connectToParent(galleryViewPager, ConstraintSet.END)
                        constraintSet.applyTo(activity.binding.root)
                    }
                }
            }
            // The view model store and creation extras are returned as is, for callers that need
            // them to obtain view models.
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
