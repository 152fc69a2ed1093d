/*
 * Epoxy model for one row of an event invite list. It holds a user's avatar, name, profession,
 * invite status and friend flag, plus two click handlers, and pushes them into an
 * EventInviteUserBinding when bound. Epoxy gets a holder from createNewHolder, and both bind entry
 * points route to the typed bindHolder, which reads the binding stored on the
 * NotificationItemBinding. equals and hashCode compare every data field and whether each handler
 * is set, which lets Epoxy's diffing detect changed rows. The validation hooks report changes made
 * to the model after it was added or while it was being bound.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyController
import com.google.android.material.imageview.ShapeableImageView

class EventInviteUserModel2 : EpoxyModelBase2(), ModelValidationHooks {
    @JvmField
    var userAvatar: String? = null

    @JvmField
    var displayName: String? = null

    @JvmField
    var profession: String? = null

    @JvmField
    var inviteStatus: InviteStatus? = null

    @JvmField
    var userFriend: Boolean = false

    /**
     * Both handlers must be assigned before binding. bindHolder reads them directly, and reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClicked: ClickHandler10
    lateinit var onInviteButtonClicked: ClickHandler10

    override fun warnModelChangedOnBind(position: Int, holder: Any?) {
        warnModelChanged(position, "The model was changed during the bind call.")
    }

    override fun warnModelChangedAfterAdd(position: Int, holder: Any?) {
        warnModelChanged(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun addToController(controller: EpoxyController) {
        controller.addInternal(this)
        addWithValidation(controller)
    }

    /**
     * A holder that is not a NotificationItemBinding fails the cast with ClassCastException.
     */
    override fun bindHolder(obj: Any?) {
        bindHolder(obj as NotificationItemBinding)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is EventInviteUserModel2 || !super.equals(other)) {
            return false
        }
        if (userAvatar != other.userAvatar) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (profession != other.profession) {
            return false
        }
        if (inviteStatus != other.inviteStatus || userFriend != other.userFriend) {
            return false
        }
        // Click handlers only count by whether they are set.
        if (this::onItemClicked.isInitialized != other::onItemClicked.isInitialized) {
            return false
        }
        return this::onInviteButtonClicked.isInitialized == other::onInviteButtonClicked.isInitialized
    }

    /**
     * Each field is folded in with the 31 multiplier, in the same order that equals checks them.
     * The two handlers add 1 only when initialized. For example, with super.hashCode() equal to 0,
     * setting only userFriend to true gives 1*31*31 = 961, and setting only onItemClicked gives
     * 31.
     */
    override fun hashCode(): Int {
        // 28629151 == 31^5
        val base = super.hashCode() * 28629151
        val avatarHash = (base + (userAvatar?.hashCode() ?: 0)) * 31
        val nameHash = (avatarHash + (displayName?.hashCode() ?: 0)) * 31
        val professionHash = (nameHash + (profession?.hashCode() ?: 0)) * 31
        return (((professionHash + (inviteStatus?.hashCode() ?: 0)) * 31 + (if (userFriend) 1 else 0)) * 31 +
            (if (this::onItemClicked.isInitialized) 1 else 0)) * 31 +
            (if (this::onInviteButtonClicked.isInitialized) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        return 2131624575
    }

    /**
     * Returns this, so the override still returns the model itself for chained calls.
     */
    override fun id(id: Long): EpoxyModelBase {
        super.id(id)
        return this
    }

    override fun unbindHolder(obj: Any?) {
        // Nothing to release.
    }

    override fun toString(): String {
        return "EventInviteUserItemHolder_{userAvatar=" + userAvatar + ", displayName=" + displayName + ", profession=" + profession +
            ", inviteStatus=" + inviteStatus + ", userFriend=" + userFriend + "}" + super.toString()
    }

    override fun bindHolderBase(holder: BindingHolder) {
        bindHolder(holder as NotificationItemBinding)
    }

    override fun createNewHolder(): BindingHolder {
        return NotificationItemBinding()
    }

    fun bindHolder(holder: NotificationItemBinding) {
        // If the holder's binding is null, no views are touched.
        val eventInviteUserBinding = holder.binding as EventInviteUserBinding?
        if (eventInviteUserBinding != null) {
            val eventInviteUserAvatar = userAvatar
            val eventInviteUserDisplayName = displayName
            val eventInviteUserProfession = profession
            val eventInviteUserStatus = inviteStatus
            val eventInviteUserIsFriend = userFriend
            val eventInviteUserItemClicked = onItemClicked
            val eventInviteUserInviteClicked = onInviteButtonClicked
            val avatarImage: ShapeableImageView = eventInviteUserBinding.image
            val inviteButton: ImageView = eventInviteUserBinding.inviteButton
            ImageLoading.loadImage(avatarImage, eventInviteUserAvatar, null)
            eventInviteUserBinding.displayName.text = eventInviteUserDisplayName
            val designation: TextView = eventInviteUserBinding.designation
            // setVisible gets false when the profession is null or blank, but the text is assigned
            // either way.
            ViewVisibilityUtils.setVisible(designation, !(eventInviteUserProfession == null || StringUtils3.isBlank(eventInviteUserProfession)))
            designation.text = eventInviteUserProfession
            val friendBadge: ImageView = eventInviteUserBinding.friendBadge
            ViewVisibilityUtils.setVisible(friendBadge, eventInviteUserIsFriend)
            // inviteStatus must be set before binding, because !! throws NullPointerException on
            // null. The when has no else, so these three branches cover every InviteStatus value,
            // and each status maps to its own drawable.
            val inviteIcon = when (eventInviteUserStatus!!) {
                InviteStatus.NONE -> 2131231588
                InviteStatus.ADDED -> 2131231591
                InviteStatus.INVITED -> 2131231589
            }
            inviteButton.setImageResource(inviteIcon)
            ViewVisibilityUtils.setClickHandler(inviteButton, eventInviteUserInviteClicked)
            val root: ConstraintLayout = eventInviteUserBinding.root
            ViewVisibilityUtils.setClickHandler(root, eventInviteUserItemClicked)
        }
    }
}
