/*
 * Binds introduction cards to a RecyclerView list in three layouts, chosen by each item's primary
 * status. getItemViewType maps the status to a view-type number. onCreateViewHolder inflates the
 * matching layout, looks up every required child view and wraps them in a binding and a holder
 * that receive the adapter's callbacks. onBindViewHolder then fills that binding from the item's
 * node. All three methods must agree on 31, 63 and the fallback branch, because the bind step
 * casts the holder to the class that the create step built for the same number.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCardWithWhiteList
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * The two callbacks are never invoked in this class. onCreateViewHolder wraps them in lambdas and
 * passes them to the holders it builds, and ListAdapter diffs submitted lists with
 * IntroductionCardDiffCallback.
 */
class CardListAdapter(
    val viewMode: Int,
    val onCardClicked: (String) -> Unit,
    val onActionClicked: (String, IntroductionCardWithWhiteList, Int?) -> Unit
) :
    ListAdapter<IntroductionCardWithWhiteList, RecyclerView.ViewHolder>(IntroductionCardDiffCallback()) {

    // 47: incoming introduction, 31: accepted introduction, 63: any other status
    override fun getItemViewType(position: Int): Int {
        // A null status becomes the empty string and falls to 63. So does any status that is not
        // an exact lowercase match: "outcoming" and "Accepted" both give 63.
        return when (getItem(position).node.primaryStatus ?: "") {
            "incoming" -> 47
            "accepted" -> 31
            else -> 63
        }
    }

    /**
     * The first two branches set the same profile fields and differ only in how the action button
     * is labelled. The fallback sets only name, profession and cover.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the current item rather than read from the holder. The casts
        // below assume the holder was created for this same type, and a mismatch throws
        // ClassCastException.
        when (getItemViewType(position)) {
            31 -> {
                val item = getItem(position)
                val node = item.node
                val binding = (holder as ClickableItemViewHolder).binding
                // A null or empty profession or language list hides its row with GONE, so the
                // layout closes the gap instead of leaving blank space.
                binding.tvProfileProfession.visibility =
                    if (node.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvProfileSpokenLanguages.visibility =
                    if (node.spokenLanguages.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Trimming drops the stray space when one part is empty: first "" and last "doe"
                // give " doe", then "doe", before capitalizeIt runs.
                binding.tvProfileName.text = "${node.firstName} ${node.lastName}".trim().capitalizeIt()
                val senderLocation = CityFormatter.formatLocation(node.currentCity).capitalizeIt()
                // Visibility is decided on the formatted string, so the row is hidden whenever
                // formatLocation yields an empty result, whatever currentCity holds.
                binding.tvProfileLocation.visibility =
                    if (senderLocation.isEmpty()) View.GONE else View.VISIBLE
                // joinToString uses its default ", " separator, so display names English and
                // French become "English, French". A null list leaves null, and that row is
                // already hidden above.
                val senderLanguages = node.spokenLanguages?.map { it.displayName }?.joinToString { it }
                binding.tvProfileLocation.text = senderLocation
                binding.tvProfileProfession.text = node.profession
                binding.tvProfileSpokenLanguages.text = senderLanguages
                binding.ivCardCover.loadImage(node.avatar)
                // The label depends only on isWhiteList(), and no icon is set in this branch.
                binding.actionButton.text = if (item.isWhiteList()) {
                    holder.itemView.context.getString(R.string.im_available_action)
                } else {
                    holder.itemView.context.getString(R.string.im_not_available_action)
                }
            }
            // Reached for every status except incoming and accepted, including null.
            63 -> {
                val item = getItem(position)
                val node = item.node
                val binding = (holder as CardViewHolder).binding
                binding.tvProfileProfession.visibility =
                    if (node.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvProfileSpokenLanguages.visibility =
                    if (node.spokenLanguages.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvProfileName.text = "${node.firstName} ${node.lastName}".trim().capitalizeIt()
                val senderLocation = CityFormatter.formatLocation(node.currentCity).capitalizeIt()
                binding.tvProfileLocation.visibility =
                    if (senderLocation.isEmpty()) View.GONE else View.VISIBLE
                val senderLanguages = node.spokenLanguages?.map { it.displayName }?.joinToString { it }
                binding.tvProfileLocation.text = senderLocation
                binding.tvProfileProfession.text = node.profession
                binding.tvProfileSpokenLanguages.text = senderLanguages
                binding.ivCardCover.loadImage(node.avatar)
                val context = binding.root.context
                // "outcoming" picks one text-and-icon pair, and every other status reaching this
                // branch picks the other. Both choices test the same condition, so text and icon
                // always come from the same pair.
                val actionBtnText = if (node.primaryStatus == "outcoming") {
                    context.getString(2132019654)
                } else {
                    context.getString(2132017209)
                }
                // getDrawable returns a nullable Drawable, and a null result is assigned to icon
                // unchanged.
                val actionResource: Drawable? = if (node.primaryStatus == "outcoming") {
                    context.getDrawable(2131231511)
                } else {
                    context.getDrawable(2131231943)
                }
                binding.actionButton.text = actionBtnText
                binding.actionButton.icon = actionResource
            }
            else -> {
                // Incoming items also land here, since getItemViewType gives them 47 and no branch
                // names 47. This layout has no location or language rows.
                val item = getItem(position)
                val node = item.node
                val binding = (holder as CardViewHolder3).binding
                binding.tvProfileProfession.visibility =
                    if (node.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvProfileName.text = "${node.firstName} ${node.lastName}".trim().capitalizeIt()
                binding.tvProfileProfession.text = node.profession
                binding.ivCardCover.loadImage(node.avatar)
            }
        }
    }

    /**
     * Unknown types, including 47, go to the fallback layout. Each branch inflates a layout and
     * looks up its child views one at a time. The first lookup that returns null ends the chain,
     * and the branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            31 -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. parent is still passed so the root gets matching layout params.
                val view = LayoutInflater.from(parent.context).inflate(2131624233, parent, false)
                // missingId is set to each ID just before that view is looked up, so at the throw
                // it names the first view not found. For example, if the button is found but the
                // cover is not, it holds the cover's ID.
                var missingId = 2131427635
                val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427635)
                if (actionButton != null) {
                    // The inflated root must be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    val card = view as MaterialCardView
                    missingId = 2131428644
                    val ivCardCover = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131428644)
                    if (ivCardCover != null) {
                        missingId = 2131429795
                        val tvProfileLocation = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429795)
                        if (tvProfileLocation != null) {
                            missingId = 2131429796
                            val tvProfileName = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429796)
                            if (tvProfileName != null) {
                                missingId = 2131429797
                                val tvProfileProfession =
                                    ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429797)
                                if (tvProfileProfession != null) {
                                    missingId = 2131429798
                                    val tvProfileSpokenLanguages =
                                        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429798)
                                    if (tvProfileSpokenLanguages != null) {
                                        val binding = CardLayoutBinding(
                                            card,
                                            actionButton,
                                            card,
                                            ivCardCover,
                                            tvProfileLocation,
                                            tvProfileName,
                                            tvProfileProfession,
                                            tvProfileSpokenLanguages,
                                            2
                                        )
                                        // Both lambdas forward to onCardClicked, so this holder
                                        // gets no path to onActionClicked from the adapter.
                                        return ClickableItemViewHolder(
                                            binding,
                                            { onCardClicked(it) },
                                            { onCardClicked(it) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns missingId into a resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            63 -> {
                // Uses the same lookups and IDs as type 31, but the root is a ConstraintLayout and
                // the cover a ShapeableImageView.
                val view = LayoutInflater.from(parent.context).inflate(2131624130, parent, false)
                var missingId = 2131427635
                val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427635)
                if (actionButton != null) {
                    val layout = view as ConstraintLayout
                    missingId = 2131428644
                    val ivCardCover = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131428644)
                    if (ivCardCover != null) {
                        missingId = 2131429795
                        val tvProfileLocation = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429795)
                        if (tvProfileLocation != null) {
                            missingId = 2131429796
                            val tvProfileName = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429796)
                            if (tvProfileName != null) {
                                missingId = 2131429797
                                val tvProfileProfession =
                                    ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429797)
                                if (tvProfileProfession != null) {
                                    missingId = 2131429798
                                    val tvProfileSpokenLanguages =
                                        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429798)
                                    if (tvProfileSpokenLanguages != null) {
                                        val binding = CardLayoutBinding(
                                            layout,
                                            actionButton,
                                            layout,
                                            ivCardCover,
                                            tvProfileLocation,
                                            tvProfileName,
                                            tvProfileProfession,
                                            tvProfileSpokenLanguages,
                                            0
                                        )
                                        // Unlike type 31, the second lambda passes action, item
                                        // and position straight to onActionClicked.
                                        return CardViewHolder(
                                            binding,
                                            { onCardClicked(it) },
                                            { action, item, position -> onActionClicked(action, item, position) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // The fallback layout has accept and decline buttons instead of one action button
                // and no location or language views, so it needs fewer lookups.
                val view = LayoutInflater.from(parent.context).inflate(2131624433, parent, false)
                var missingId = 2131427633
                val acceptButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427633)
                if (acceptButton != null) {
                    missingId = 2131427641
                    val declineButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427641)
                    if (declineButton != null) {
                        missingId = 2131427656
                        // This LinearLayout only has to exist. It is checked for null but not
                        // kept, and ProfileCardBinding never receives it.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131427656) != null) {
                            val layout = view as ConstraintLayout
                            missingId = 2131428644
                            val ivCardCover = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131428644)
                            if (ivCardCover != null) {
                                missingId = 2131429796
                                val tvProfileName = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429796)
                                if (tvProfileName != null) {
                                    missingId = 2131429797
                                    val tvProfileProfession =
                                        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429797)
                                    if (tvProfileProfession != null) {
                                        val binding = ProfileCardBinding(
                                            layout,
                                            acceptButton,
                                            declineButton,
                                            layout,
                                            ivCardCover,
                                            tvProfileName,
                                            tvProfileProfession
                                        )
                                        return CardViewHolder3(
                                            binding,
                                            { onCardClicked(it) },
                                            { action, item, position -> onActionClicked(action, item, position) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Names whichever of the six looked-up IDs was missing first.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }
}
