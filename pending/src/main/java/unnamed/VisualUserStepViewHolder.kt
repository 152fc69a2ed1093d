/*
 * List row for one recorded user step, holding its title, screen name, screenshot and delete
 * views. A click on the row opens a preview fragment with the step's title, screen name and
 * screenshot URI. This happens only when the screenshot file exists and the host activity is set.
 * A click on the delete icon removes the step from the repository and the presenter's list. It
 * then deletes the screenshot asynchronously and hands the shortened list back to the steps view.
 */
package unnamed

import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.visualusersteps.steppreview.c
import com.instabug.bug.view.visualusersteps.visitedscreens.e
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

class VisualUserStepViewHolder(view: View, listener: e) :

    RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * step and title must both be set before a row click, because the click handler dereferences
     * them with !!.
     */
    var step: VisualUserStep? = null

    var title: String? = null

    val titleView: TextView = view.findViewById(R.id.belmetor_txt_step_title)

    val screenNameView: TextView = view.findViewById(R.id.belmetor_txt_step_screen_name)

    val screenshotView: ImageView = view.findViewById(R.id.belmetor_img_step_screenshot)

    val deleteView: ImageView = view.findViewById(R.id.belmetor_img_step_delete)

    val listener: VisualUserStepsView = listener

    override fun onClick(v: View) {
        if (v === itemView) {
//           User clicked on visual user step item, preview it
            val step: VisualUserStep = step!!
            val title = title!!
            // Falls back to the title when the step has no screen name.
            val screenName = if(step.screenName != null) {step.screenName} else {title}
            val screenShotUri: String = step.screenshotUri
            val fragment = listener as e
            // Preview only when the screenshot file exists
            if (File(screenShotUri.replace("_e", "")).exists()) {
                val host = fragment.l
                if (host != null) {
                    val activity = host as ReportingContainerActivity
                    activity.x()
                    val fragmentManager = activity.supportFragmentManager
                    val preview = c()
                    // The preview receives its data under the keys title, screen_name and uri.
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("screen_name", screenName)
                    bundle.putString("uri", screenShotUri)
                    preview.arguments = bundle
                    FragmentTransactionHelper.replaceFragment(fragmentManager, preview, "visual_user_step_preview", true)
                    return
                }
            }
        } else if (v.id == R.id.belmetor_img_step_delete) {
            //Delete step and its screenshot file
            val stepPosition = adapterPosition
            val step = step
            val fragment = listener as e
            val presenter = fragment.h as VisualUserStepsPresenter?
            if (presenter != null && fragment.context != null) {
                fragment.context
                SdkLogger.log("BELMETOR-BR", "Deleting visual user step, Screen name: $step")
                if (stepPosition >= 0 && presenter.steps.size > stepPosition) {
                    VisualUserStepsRepository.getInstance().remove(step!!.id)
                    // Removing by position assumes presenter.steps is in the same order as the
                    // adapter rows.
                    presenter.steps.removeAt(stepPosition)
                    DeleteUriDiskOperation(Uri.parse(step.screenshotUri), 0).executeAsync(DiskOperationCallback(27))
                    // If the view is gone, the step is still removed and only the list refresh is
                    // skipped.
                    val viewReference = presenter.viewReference
                    if (viewReference != null) {
                        val stepsView = viewReference.get()
                        if (stepsView != null) {
                            (stepsView as e).i(presenter.steps)
                        }
                    }
                }
            }
            fragment.h = presenter
        }
    }
}
