/*
 * Epoxy model for a network item carrying a title, an image and a user count. It creates
 * MeditationTabBindingFactory holders, and on bind it attaches a listener that logs a debug line.
 * The pre- and post-bind hooks check that the model was not changed after being added or during
 * binding. Equals, hashCode and toString include the three fields on top of the base model's
 * values.
 */
package unnamed

import android.util.Log

class NetworkEpoxyModel constructor() : EpoxyModelBase2(), BindableModel {
    @JvmField
    var networkTitle: String? = null

    @JvmField
    var networkImage: String? = null

    @JvmField
    var networkUsers: Int? = null

    override fun handlePostBind(position: Int, holder: Any) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: Any) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    /**
     * Adds itself to the controller, then runs the debug checks for that add.
     */
    override fun addTo(d1: com.airbnb.epoxy.d) {
        d1.addInternal(this)
        addWithDebugValidation(d1)
    }

    override fun bind(holder: Any) {
        // The cast throws if the holder is not a MeditationTabBindingFactory.
        val networkHolder: ViewBindingFactory = holder as MeditationTabBindingFactory
        networkHolder.attachListener {
            Log.d("epoxy", "card bound")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NetworkEpoxyModel) {
            return false
        }
        // Field-wise equality also requires the base model's equals to hold.
        if (!super.equals(other)) {
            return false
        }
        if (networkTitle != other.networkTitle) {
            return false
        }
        if (networkImage != other.networkImage) {
            return false
        }
        if (networkUsers != other.networkUsers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The base hash is multiplied by a fixed factor, then each field is folded in with 31;
        // null fields count as 0.
        var result = super.hashCode() * 28629151
        result = (result + (networkTitle?.hashCode() ?: 0)) * 31
        result = (result + (networkImage?.hashCode() ?: 0)) * 31
        return result + (networkUsers?.hashCode() ?: 0)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.network_item
    }

    override fun id(id: Long): EpoxyModelBase {
        super.id(id)
        return this
    }

    override fun unbind(holder: Any) {
    }

    override fun toString(): String {
        return "NetworkHolder_{" +
                "networkTitle=" + networkTitle +
                ", networkImage=" + networkImage +
                ", networkUsers=" + networkUsers +
                "}" + super.toString()
    }

    /**
     * Does the same as bind(Any), for callers that pass a ViewBindingFactory.
     */
    override fun bind(holder: ViewBindingFactory) {
        val networkHolder: ViewBindingFactory = holder as MeditationTabBindingFactory
        networkHolder.attachListener {
            Log.d("epoxy", "card bound")
        }
    }

    override fun createNewHolder(): ViewBindingFactory {
        return  MeditationTabBindingFactory()
    }
}
