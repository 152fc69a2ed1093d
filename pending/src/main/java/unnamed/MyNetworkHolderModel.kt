/*
 * Epoxy model for a list row that uses the li_circle_and_text layout, with its shown data kept in
 * public fields. Epoxy builds an ImageTextBindingFactory as the holder, and bind passes that
 * holder a LambdaDispatcher3 made from this model and the number 23. equals and hashCode cover
 * every field, but the click listener counts only by whether it is set, so a change to any shown
 * value makes the model differ. The two failed-bind hooks call validateStateUnchanged when fields
 * change after the model is added or while it is being bound.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class MyNetworkHolderModel :
    EpoxyModelBase<ImageTextBindingFactory>(),
    GeneratedModel<ImageTextBindingFactory> {
    @JvmField
    var networkName: String? = null

    @JvmField
    var networkImage: String? = null

    @JvmField
    var lastUpdate: String? = null

    @JvmField
    var newPostsCount: Int = 0

    @JvmField
    var newLabelOn: Boolean = false

    @JvmField
    var clickListener: Function0<Unit>? = null

    override fun createNewHolder(): ImageTextBindingFactory {
        return ImageTextBindingFactory()
    }

    override fun addTo(controller: EpoxyController) {
        // The model is registered with the controller before the debug validation runs on it.
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.li_circle_and_text
    }

    /**
     * NewLabelOn is part of equality, so a change to it alone makes two models
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MyNetworkHolderModel) {
            return false
        }
        // Base-class state must match as well before the fields here are compared.
        if (super.equals(other) == false) {
            return false
        }
        if (this.networkName != other.networkName) {
            return false
        }
        if (this.networkImage != other.networkImage) {
            return false
        }
        if (this.lastUpdate != other.lastUpdate) {
            return false
        }
        if (this.newPostsCount != other.newPostsCount) {
            return false
        }
        if (this.newLabelOn != other.newLabelOn) {
            return false
        }
        // Listeners count only by presence: two models holding different non-null lambdas are
        // equal, so replacing just the callback is not seen as a change.
        return (this.clickListener == null) == (other.clickListener == null)
    }

    override fun hashCode(): Int {
        var result: Int = 0
        // 28629151 == 31^5
        result = super.hashCode() * 28629151 + (this.networkName?.hashCode() ?: 0)
        result = 31 * result + (this.networkImage?.hashCode() ?: 0)
        result = 31 * result + (this.lastUpdate?.hashCode() ?: 0)
        result = (31 * result + this.newPostsCount)
        result = 31 * result + (if (this.newLabelOn) 1 else 0)
        // Hashes the listener the same way equals compares it, as 1 when set and 0 when not, so
        // equal models always hash alike.
        return 31 * result + (if (this.clickListener != null) 1 else 0)
    }

    override fun unbind(holder: ImageTextBindingFactory) {
        // Nothing to clean up.
    }

    override fun toString(): String {
        // The click listener is left out of the text, and the base model's string is appended
        // after the closing brace.
        return "MyNetworkHolder_{" + "networkName=" + this.networkName + ", networkImage=" + this.networkImage + ", lastUpdate=" + this.lastUpdate + ", newPostsCount=" + this.newPostsCount + ", newLabelOn=" + this.newLabelOn + "}" + super.toString()
    }

    override fun withId(id: Long): ListItemModel<ImageTextBindingFactory> {
        // Returns this same instance so chained calls keep working on this model.
        super.withId(id)
        return this
    }

    override fun bind(holder: ImageTextBindingFactory) {
        holder.withBinding(LambdaDispatcher3(this, 23))
    }

    override fun onFailedBindBetweenAddAndBind(position: Int, holder: ImageTextBindingFactory) {
        // Hands the position and a message to the base check for changes made between add and
        // bind.
        validateStateUnchanged(
            position,
            "The model was changed between being added to the controller and being bound.",
        )
    }

    override fun onFailedBindDuringChange(position: Int, holder: ImageTextBindingFactory) {
        validateStateUnchanged(
            position,
            "The model was changed during the bind call.",
        )
    }
}
