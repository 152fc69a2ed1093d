/*
 * Epoxy model that fills a card binding with an image, a name, a description, member and network
 * counts, up to three member avatars, an attending-users count and a join button. Every lateinit
 * field, including the three click callbacks, must be set before bind runs, or reading it throws.
 * The join button's look is applied through a posted runnable, and its click action is picked from
 * joined and restricted.
 */
package unnamed

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.mva.core.R
import com.obdavex.mva.core.R as CoreR
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.mva.core.models.ImageModel

abstract class ImageItem : EpoxyModelWithHolder<AttendingUsersCardBinder>() {
    lateinit var image: ImageModel
    lateinit var membersAvatars: List<String>
    var name: String? = null
    var description: String? = null
    var networkCount: Int = 0
    var membersCount: Int = 0
    var usersAmount: Int = 0
    var joined: Boolean = false
    var restricted: Boolean = false

    lateinit var onItemClicked: () -> Unit

    lateinit var onJoinNetworkClicked: () -> Unit

    lateinit var onMembershipClicked: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_image

    override fun bind(holder: AttendingUsersCardBinder) {
        // When the holder has no binding yet, bind returns without touching any view.
        with(holder.binding ?: return) {
            // Inside this with block, image, name and description mean the binding's views, so the
            // model's own fields need the this@ImageItem qualifier.
            image.loadImageNoCache(
                model = this@ImageItem.image.url
            )
            name.text = this@ImageItem.name
            // The raw count chooses the plural form, while the shortened text is what is shown;
            // for example, 1 picks the singular form.
            membersCountText.text = root.context.resources
                                            .getQuantityString(CoreR.plurals.xMembers, membersCount, membersCount.toShortNumber())
            networkCountText.text = root.context.resources
                                            .getQuantityString(CoreR.plurals.xNetworks, networkCount, networkCount.toShortNumber())

            // Each avatar slot shows only when the list has an entry at that index; with two URLs
            // the third slot is hidden, and entries after the third are never shown.
            attendingUsers.firstUser.isVisible = membersAvatars.getOrNull(0) != null
            attendingUsers.firstUser.loadImageIfAttached(
                model = membersAvatars.getOrNull(0),
                placeholderRes = CoreR.drawable.ic_user_placeholder
            )

            attendingUsers.secondUser.isVisible = membersAvatars.getOrNull(1) != null
            attendingUsers.secondUser.loadImageIfAttached(
                model = membersAvatars.getOrNull(1),
                placeholderRes = CoreR.drawable.ic_user_placeholder
            )

            attendingUsers.thirdUser.isVisible = membersAvatars.getOrNull(2) != null
            attendingUsers.thirdUser.loadImageIfAttached(
                model = membersAvatars.getOrNull(2),
                placeholderRes = CoreR.drawable.ic_user_placeholder
            )
            attendingUsers.usersAmount.text = root.context.resources
                    .getQuantityString(CoreR.plurals.attending_users, usersAmount, usersAmount.toShortNumber())
            description.text = this@ImageItem.description

            // post queues the runnable on the button's message queue, so the joined and restricted
            // state is applied after bind returns rather than at once.
            joinNetwork.post(
                JoinButtonRunnable(
                    isMember = joined,
                    button = joinNetwork,
                    isNetworkMembership = restricted
                )
            )
            // The action is chosen once, when the item is bound
            val onJoinNetworkClick: () -> Unit = when {
                // Not joined and restricted leads to the membership flow; not joined and
                // unrestricted leads to the plain join action.
                !joined && restricted -> onMembershipClicked
                !joined && !restricted -> onJoinNetworkClicked
                // Already joined: the button does nothing
                else -> {
                    {}
                }
            }
            joinNetwork.setClickListener(onJoinNetworkClick)
            // A tap anywhere on the card container runs onItemClicked, apart from the join
            // button's own listener.
            cardViewContainer.setClickListener(onItemClicked)
        }
    }
}
