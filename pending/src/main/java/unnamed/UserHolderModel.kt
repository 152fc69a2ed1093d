/*
 * Epoxy model that shows a guest's details with the user_holder layout, bound into the
 * ConstraintLayoutBinder that createNewHolder creates. Callers set the guest fields and listeners,
 * then add the model to a controller. Both bind paths hand the binder a LambdaDispatcher4 over
 * this model. equals and hashCode drive Epoxy's change detection, and the verify hooks report a
 * model that changed after being added or during binding.
 */
package unnamed

class UserHolderModel : EpoxyModelBase2(), BindableModel {
    var loggedInUserId: String? = null
    /**
     * Backing store for guestId; equals, hashCode and toString read it directly, so an unset id
     * shows as null instead of throwing.
     */
    private var guestIdValue: String? = null

    // Reading fails until a guest id has been set
    var guestId: String
        get() = guestIdValue
            ?: throw UninitializedPropertyAccessException("lateinit property guestId has not been initialized")
        set(value) {
            guestIdValue = value
        }
    var guestCxnId: String? = null
    var guestName: String? = null
    var primaryStatus: String? = null
    var guestProfession: String? = null
    var guestImage: String? = null
    var hostLabelOn: Boolean = false
    var onClickListener: ((String) -> Unit)? = null
    var onLongClickListener: ((String) -> Unit)? =
        null

    override fun verifyUnchangedOnBind(position: Int, holder: Any?) {
        val binder: ConstraintLayoutBinder? = holder as ConstraintLayoutBinder?
        validateStateUnchanged(position, "The model was changed during the bind call.")
    }

    override fun verifyUnchangedAfterAdd(position: Int, holder: Any?) {
        val binder: ConstraintLayoutBinder? = holder as ConstraintLayoutBinder?
        validateStateUnchanged(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun addTo(controller: com.airbnb.epoxy.EpoxyController) {
        controller.addInternal(this)
        addWithValidation(controller)
    }

    override fun bindViews(holder: Any?) {
        // Holders come from createNewHolder, so the cast holds; a holder of another type throws
        // ClassCastException.
        val binder: ConstraintLayoutBinder = holder as ConstraintLayoutBinder
        binder.applyBinding(LambdaDispatcher4(this, 25))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserHolderModel) return false
        if (!super.equals(other)) return false
        if (loggedInUserId != other.loggedInUserId) return false
        if (guestIdValue != other.guestIdValue) return false
        if (guestCxnId != other.guestCxnId) return false
        if (guestName != other.guestName) return false
        if (primaryStatus != other.primaryStatus) return false
        if (guestProfession != other.guestProfession) return false
        if (guestImage != other.guestImage) return false
        // Listeners count as equal when both are set or both are null, whatever code they hold;
        // hostLabelOn is not part of equality or the hash.
        if (onClickListener != null) {
            if (other.onClickListener == null) return false
        } else if (other.onClickListener != null) return false
        return if (onLongClickListener != null) {
            other.onLongClickListener != null
        } else other.onLongClickListener == null
    }

    override fun hashCode(): Int {
        // Each nullable field adds its hash, or 0, before the running value is multiplied by 31;
        // listeners add 1 if set and 0 if not, matching how equals treats them.
        var r: Int = super.hashCode() * 28629151
        r = (r + (loggedInUserId?.hashCode() ?: 0)) * 31
        r = (r + (guestIdValue?.hashCode() ?: 0)) * 31
        r = (r + (guestCxnId?.hashCode() ?: 0)) * 31
        r = (r + (guestName?.hashCode() ?: 0)) * 31
        r = (r + (primaryStatus?.hashCode() ?: 0)) * 31
        r = (r + (guestProfession?.hashCode() ?: 0)) * 31
        // guestImage is added without a following multiply here; the multiply comes on the next
        // line together with the click listener bit.
        r += guestImage?.hashCode() ?: 0
        r = r * 31 + (if (onClickListener != null) 1 else 0)
        return r * 31 + (if (onLongClickListener != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.user_holder
    }

    /**
     * Overridden so the call returns this model for chaining.
     */
    override fun setId(id: Long): EpoxyModelBase {
        super.setId(id)
        return this
    }

    override fun unbind(holder: Any?) {
        val binder: ConstraintLayoutBinder? = holder as ConstraintLayoutBinder?
    }

    override fun toString(): String {
        return ("UserHolder_{" + "loggedInUserId=" + loggedInUserId + ", guestId=" + guestIdValue + ", guestCxnId=" + guestCxnId +
                ", guestName=" + guestName + ", primaryStatus=" + primaryStatus + ", guestProfession=" + guestProfession + ", guestImage=" + guestImage +
                ", hostLabelOn=" + hostLabelOn + "}" + super.toString())
    }

    override fun bind(holder: ViewBindingFactory) {
        val binder: ConstraintLayoutBinder = holder as ConstraintLayoutBinder
        binder.applyBinding(LambdaDispatcher4(this, 25))
    }

    override fun createNewHolder(): ViewBindingFactory {
        return ConstraintLayoutBinder()
    }
}
