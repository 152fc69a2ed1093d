/*
 * Epoxy row model for one network member. It shows an avatar, a name and an optional profession
 * and location, and sends taps on the avatar container to a callback. bind pulls the view binding
 * from the holder and hands it, with the current attribute values, to render, which writes every
 * view.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewMemberListItemBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.visibleIf

@EpoxyModelClass
abstract class MemberListItemHolder : EpoxyModelWithHolder<MemberListItemHolder.Holder>() {
    @EpoxyAttribute
    var userAvatar: String? = null

    @EpoxyAttribute
    var displayName: String? = null

    @EpoxyAttribute
    var profession: String? = null

    @EpoxyAttribute
    var location: String? = null

    /**
     * DoNotHash leaves this lambda out of Epoxy's equality and hash, so a new lambda instance on
     * each rebuild does not count as a model change. Because it is lateinit, it must be set before
     * bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClicked: () -> Unit

    override fun getDefaultLayout() = R.layout.view_member_list_item

    override fun bind(holder: Holder) {
        // When the holder has no binding, nothing is rendered.
        holder.binding?.let {
            render(
                binding = it,
                userAvatar = userAvatar,
                displayName = displayName,
                profession = profession,
                location = location,
                onItemClicked = onItemClicked
            )
        }
    }

    @Suppress("LongParameterList")
    private fun render(
        binding: ViewMemberListItemBinding,
        userAvatar: String?,
        displayName: String?,
        profession: String?,
        location: String?,
        onItemClicked: () -> Unit
    ) {
        with(binding) {
            image.loadImage(userAvatar)
            name.text = displayName
            // A null or blank profession hides this row, so a row that once showed a profession
            // does not keep it.
            designation.visibleIf(profession.isNullOrBlank().not())
            designation.text = profession
            // The location parameter shadows the binding member here, so this.location is the view
            // and a bare location is the String.
            this.location.visibleIf(location.isNullOrBlank().not())
            this.location.text = location
            // Only the avatar container gets the click listener, not the whole row.
            binding.imageContainer.click(onItemClicked)
        }
    }

    class Holder : BaseEpoxyHolder<ViewMemberListItemBinding>() {
        override fun inflate(view: View): ViewMemberListItemBinding =
            ViewMemberListItemBinding.bind(view)
    }
}
