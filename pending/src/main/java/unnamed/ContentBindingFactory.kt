/*
 * Builds the content view binding by looking up each required child of the given root in a fixed
 * order, stopping at the first one that is absent. The running id variable holds the id of the
 * lookup in progress, so a failure reports exactly that view's resource name. When every lookup
 * succeeds, the root is cast to ConstraintLayout and wrapped together with eight of the found
 * views.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

class ContentBindingFactory : ViewBindingFactory() {
    // Binds the content layout; fails with the id of the first missing view.
    override fun bind12(view: View): ViewBinding {
        // Set before each lookup so that, when a lookup returns null, the throw below names the
        // view that was missing rather than an earlier one.
        var id = 2131427980
        val duration: MVTextViewB2C? = ViewBindings.findChildViewById(view, 2131427980)
        if (duration != null) {
            id = 2131428102
            val levelName: MVTextViewB2C? = ViewBindings.findChildViewById(view, 2131428102)
            if (levelName != null) {
                id = 2131428103
                val meditatorImg: ShapeableImageView? = ViewBindings.findChildViewById(view, 2131428103)
                if (meditatorImg != null) {
                    id = 2131428105
                    val meditatorName: MVTextViewB2C? = ViewBindings.findChildViewById(view, 2131428105)
                    if (meditatorName != null) {
                        id = 2131428299
                        val notNow: MVButton? = ViewBindings.findChildViewById(view, 2131428299)
                        if (notNow != null) {
                            id = 2131428666
                            val startReadCta: MaterialButton? = ViewBindings.findChildViewById(view, 2131428666)
                            if (startReadCta != null) {
                                id = 2131428777
                                val tagText: TextView? = ViewBindings.findChildViewById(view, 2131428777)
                                if (tagText != null) {
                                    id = 2131429387
                                    val upgradeCta: MVButton? = ViewBindings.findChildViewById(view, 2131429387)
                                    if (upgradeCta != null) {
                                        id = 2131429622
                                        val barrier: Barrier? = ViewBindings.findChildViewById(view, 2131429622)
                                        if (barrier != null) {
                                            // The root view itself must be a ConstraintLayout. Any
                                            // other type fails here with a cast exception instead
                                            // of the missing-view error.
                                            return ContentBinding(view as ConstraintLayout, duration, levelName, meditatorImg, meditatorName, notNow, startReadCta, tagText, upgradeCta)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw NullPointerException(("Missing required view with ID: ").plus(view.getResources().getResourceName(id)))
    }
}
