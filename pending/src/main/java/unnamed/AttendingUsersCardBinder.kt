/*
 * Binds an inflated attending-users card to a typed holder by looking up each required child in a
 * fixed order. Each lookup runs only after the previous one succeeded. A local id always holds the
 * id of the lookup in progress, so the thrown error names the first absent child. One child is an
 * included layout that gets its own nested binding before it is stored.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.appsflyer.R
import com.obdavex.mva.core.databinding.ViewAttendingUsersNewBinding
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

class AttendingUsersCardBinder : ViewBindingFactory<AttendingUsersCardBinding>() {
    @Suppress("CyclomaticComplexMethod")
    override fun bind(view: View): AttendingUsersCardBinding {
        // The root must be a CardView or this cast throws before any lookup runs; the same view
        // fills both the root slot and the card slot of the holder.
        val id0 = view as CardView
        // Id of the view currently looked up, reported when it is missing
        var id = 2131427924
        // This ConstraintLayout is only checked for presence and is not kept in the result.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131427924) != null) {
            id = 2131428003
            val cardSignUp = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428003)
            if (cardSignUp != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
                if (image != null) {
                    id = 2131428665
                    val profileSignedUp = ViewBindings.findChildViewById<MVButton>(view, 2131428665)
                    if (profileSignedUp != null) {
                        id = 2131428881
                        // Looked up as a plain View and then wrapped by
                        // ViewAttendingUsersNewBinding, so the holder exposes the included
                        // layout's own children.
                        val profileViewSignUpView = ViewBindings.findChildViewById<View>(view, 2131428881)
                        if (profileViewSignUpView != null) {
                            val profileViewSignUp = ViewAttendingUsersNewBinding.bind(profileViewSignUpView)
                            id = 2131429010
                            val sessionName = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429010)
                            if (sessionName != null) {
                                id = 2131429226
                                val sessionTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429226)
                                if (sessionTime != null) {
                                    id = 2131429732
                                    val userName = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429732)
                                    if (userName != null) {
                                        return AttendingUsersCardBinding(
                                            id0,
                                            id0,
                                            cardSignUp,
                                            image,
                                            profileSignedUp,
                                            profileViewSignUp,
                                            sessionName,
                                            sessionTime,
                                            userName,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if userName is absent, id is
        // still 2131429732 and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
