/*
 * Epoxy model that fills an item_audience row from its attributes: a check mark shown only when
 * selected, a click action, and an image and title chosen by type. A single network uses the given
 * image and title, while the networks and friends types ignore both and show fixed string and
 * drawable resources instead.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
public abstract class AudienceHolder : EpoxyModelWithHolder<ShapeableAvatarBinder>() {

    @EpoxyAttribute var title: String? = null

    @EpoxyAttribute var image: String? = null

    /**
     * Lateinit, so type must be set before bind runs or reading it throws.
     */
    @EpoxyAttribute lateinit var type: AudienceType

    @EpoxyAttribute var selected: Boolean = false

    /**
     * Excluded from the model's hash; lateinit like type, so it must be assigned before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var select: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_audience

    override fun bind(holder: ShapeableAvatarBinder) {
        // Returns without binding anything when the holder's binding is null.
        val binding = holder.binding as ItemAudienceBinding? ?: return
        with(binding) {
            root.setOnClickAction(select)

            isAudienceSelected.setVisibleOrGone(selected)
            when (type) {
                AudienceType.NETWORK -> {
                    audienceImage.loadAudienceImage(image)
                    audienceTitle.text = title
                }
                AudienceType.NETWORKS -> {
                    audienceTitle.text = root.context.getString(R.string.epoxy_audience_nw)
                    audienceImage.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_networks)
                    )
                }
                AudienceType.FRIENDS -> {
                    audienceTitle.text = root.context.getString(R.string.epoxy_audience_friends)
                    audienceImage.setImageDrawable(
                        ContextCompat.getDrawable(root.context, R.drawable.ic_friends)
                    )
                }
            }
        }
    }
}
