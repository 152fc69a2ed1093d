package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * getItem may return null for a placeholder, in which case binding leaves the row's views as they
 * were.
 */
class PeopleAdapter(
    val onFriendClicked: TimeoutCallback,
    val onChatClicked: TimeoutCallback,
) : PagingDataAdapter<PersonEntity.CxnPersonEntity, RecyclerView.ViewHolder>(CxnPersonDiffCallback2()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatItemViewHolder).binding.let {
            getItem(position)?.run {
                loadImageIfAttached(it.avatar as ImageView, avatar, R.drawable.ic_person_placeholder_grey_12dp)
                (it.nameText as MVTextViewB2C).text = firstName
                (it.professionText as MVTextViewB2C).text = profession
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderType = ChatItemViewHolder.VIEW_TYPE
        // Items are looked up by position only when clicked. A position whose item is still null
        // triggers no callback.
        val onItemClick = ItemClickListener { getItem(it)?.let(onFriendClicked) }
        val onChatClick = ItemClickListener { getItem(it)?.let(onChatClicked) }
        val view = LayoutInflater.from(parent.context).inflate(2131624243, parent, false)
        // Id of the required view checked last, reported if it is missing
        var missingId = 2131427519
        // missingId is set before each lookup, so a failure reports the first view that was not
        // found.
        val avatarView = ViewBindings.findChildViewById<ImageView>(view, 2131427519)
        if (avatarView != null) {
            missingId = 2131427520
            // This view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, 2131427520) != null) {
                // The root is the ConstraintLayout and is passed to the binding twice.
                val layout = view as ConstraintLayout
                missingId = 2131428645
                val secondaryIcon = ViewBindings.findChildViewById<ImageView>(view, 2131428645)
                if (secondaryIcon != null) {
                    missingId = 2131429538
                    // This view is only required to exist and is not kept in the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131429538) != null) {
                        missingId = 2131429789
                        val nameText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429789)
                        if (nameText != null) {
                            missingId = 2131429794
                            val professionText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429794)
                            if (professionText != null) {
                                val binding = ItemBinding(layout, avatarView, layout, secondaryIcon, nameText, professionText)
                                return ChatItemViewHolder(binding, onItemClick, onChatClick)
                            }
                        }
                    }
                }
            }
        }
        // The id is resolved to a name only for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
