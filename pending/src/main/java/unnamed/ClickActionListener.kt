/*
 * Handles clicks in one of three ways, chosen by kind: 0 toggles a photo's selection in a
 * PhotoGridAdapter and updates the picker activity, 1 toggles the user's vote on a feature request
 * and saves it, and any other value starts an Intent. The owner and target are untyped and cast
 * inside onClick, so each kind needs the matching pair of objects or a ClassCastException follows.
 * Selection state lives in the adapter's selectedPositions set, and vote state lives on the
 * FeatureRequestEntity itself.
 */
package unnamed

import com.instabug.featuresrequest.ui.base.featureslist.d
import com.instabug.featuresrequest.ui.custom.IbFrRippleView
import com.instabug.library.core.ui.InstabugBaseFragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import org.json.JSONException

internal class ClickActionListener(
    val owner: Any,
    val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Builds a vote listener; the arguments come in the reverse order of the primary constructor,
     * and kind is fixed at 1.
     */
    constructor(target: VoteViewHolder, owner: FeatureRequestEntity) : this(owner, target, 1)
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val adapter = this.owner as PhotoGridAdapter
                val multipleSelection = adapter.multiSelect
                val selectedPositions = adapter.selectedPositions
                val vh: RecyclerView.ViewHolder = this.target as UnsplashPhotoViewHolder
                // Tapping a selected position deselects it, and in single-select mode a new tap
                // first clears the set: with position 2 selected, tapping 5 leaves only 5, and
                // tapping 2 instead leaves the set empty.
                if (selectedPositions.contains(vh.getAdapterPosition())) {
                    selectedPositions.remove(vh.getAdapterPosition())
                } else {
                    if (!multipleSelection) {
                        selectedPositions.clear()
                    }
                    selectedPositions.add(vh.getAdapterPosition())
                }
                if (multipleSelection) adapter.notifyDataSetChanged()
                val picker: UnsplashPickerActivity? = adapter.pickerActivity
                if (picker != null) {
                    val selectCount = selectedPositions.size
                    if (picker.k) {
                        val title = picker.t(R.id.unsplash_picker_title_text_view) as TextView
                        val selectedText: String
                        // The title follows the count: 0 gives the select-photos label, 1 gives
                        // the single selected label, and 3 gives the plural label formatted with
                        // 3.
                        when(selectCount) {
                            0 -> {
                                selectedText = picker.getString(R.string.unsplash_picker_text_label_select_photos)
                            }
                            1 -> {
                                selectedText = picker.getString(R.string.unsplash_picker_text_label_selected_photo)
                            }
                            else -> {
                                selectedText = picker.getString(R.string.unsplash_picker_text_label_selected_photos, selectCount)
                            }
                        }
                        title.text = selectedText
                        if (selectCount > 0) {
                            // The earlier l value is copied into m only on the switch to
                            // PHOTO_SELECTED, so further taps while already selected do not
                            // overwrite it.
                            if (picker.l != PickerState.PHOTO_SELECTED) {
                                picker.m = picker.l
                                picker.l = PickerState.PHOTO_SELECTED
                            }
                            picker.v()
                        } else {
                            // Deselecting the last photo brings the count to 0, and the picker is
                            // sent back through onBackPressed.
                            picker.onBackPressed()
                        }
                    } else if (selectCount > 0) {
                        picker.u()
                    }
                }
            }
            1 -> {
                val vh = this.target as VoteViewHolder
                val host = vh.host
                val featureRequestEntity = this.owner as FeatureRequestEntity
                // The count, flag and view change before anything is saved, so if the host's h is
                // null the vote changes only in memory.
                if (featureRequestEntity.isVoted) {
                    val count = featureRequestEntity.voteCount
                    featureRequestEntity.voteCount = count - 1
                    featureRequestEntity.isVoted = false
                    vh.setVoted(featureRequestEntity.isVoted)
                    (view as IbFrRippleView).setRippleColor(Color.parseColor("#888888"))
                    val listener = (host as d).h
                    if (listener != null) {
                        val parent = (listener as FeaturesListPresenter).fragment
                        featureRequestEntity.voteState = VoteState.USER_UN_VOTED
                        // A JSONException while saving is swallowed, so the in-memory vote and the
                        // UI state stay as they are.
                        try {
                            AppUtils3.saveFeatureRequest(featureRequestEntity)
                        } catch (e: JSONException) {
                            // Intentionally swallowed
                        }
                        // The submitter is initialised only when the fragment has a context, but
                        // updateFeatureRequest below runs either way.
                        if (parent != null && (parent as InstabugBaseFragment).context != null) {
                            FeatureVoteSubmitter.getInstance().initialize()
                        }
                        CrashRequests.getInstance().updateFeatureRequest(featureRequestEntity)
                        if (parent != null) {
                            val adapter = (parent as d).l
                            adapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Mirrors the un-vote branch: the count goes up by one, the state becomes
                    // USER_VOTED_UP, and the same save, submit and refresh steps follow.
                    featureRequestEntity.isVoted = true
                    featureRequestEntity.voteCount++
                    (view as IbFrRippleView).setRippleColor(Color.parseColor("#ffffff"))
                    vh.setVoted(featureRequestEntity.isVoted)
                    val eventListener = (host as d).h
                    if (eventListener != null) {
                        val pres = eventListener as FeaturesListPresenter
                        val parent = pres.fragment
                        featureRequestEntity.voteState = VoteState.USER_VOTED_UP
                        try {
                            AppUtils3.saveFeatureRequest(featureRequestEntity)
                        } catch (e: JSONException) {
                            // Intentionally swallowed
                        }
                        if (parent != null && (parent as InstabugBaseFragment).context != null) {
                            FeatureVoteSubmitter.getInstance().initialize()
                        }
                        CrashRequests.getInstance().updateFeatureRequest(featureRequestEntity)
                        if (parent != null) {
                            val adapter = (parent as d).l
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                // A missing target activity is logged rather than thrown, so the click then has no
                // effect.
                try {
                    (this.owner as Context).startActivity(this.target as Intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e)
                }
            }
        }
    }
}
