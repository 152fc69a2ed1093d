package unnamed

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A view holder that displays a date separator label between groups of messages.
 * Inherits the base properties from [DecoratedViewHolder].
 *
 * @param binding The view binding for the holder
 * @param decorators The list of decorators for the holder
 */
public class DateHeaderViewHolder private constructor(
    private val binding: ConnectionsVideoPlayerBinding,
    decorators: List<ViewHolderPerformer<ChatListItem>>,
    private val style: MessageListItemStyle
) : DecoratedViewHolder(binding.root, decorators) {

    public constructor(
        parent: ViewGroup,
        decorators: List<ViewHolderPerformer<ChatListItem>>,
        style: MessageListItemStyle
    ) : this(
        inflateBinding(parent),
        decorators,
        style
    )


    /**
     * Only date separator items may reach this holder. Any other item fails the cast with
     * ClassCastException before the base bind runs.
     */
    override fun bind(data: ChatListItem, diff: MessageListItemPayloadDiff?) {
        data as DateSeparatorItem
        super.bind(data, diff)

        // The label is relative to the current time with one-day resolution. It is computed only
        // at bind time, so it does not update when the day changes until the item is bound again.
        binding.dateLabel.text = DateUtils.getRelativeTimeSpanString(
            data.date.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )

        with(binding.dateLabel) {
            applyTextStyle(style.textStyleDateSeparator)
            // A new rounded background is built and tinted on every bind, so a style change shows
            // up on the next rebind.
            background = MaterialShapeDrawable(
                ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(CORNER_RADIUS)
                    .build()
            ).apply {
                setTint(style.dateSeparatorBackgroundColor)
            }
        }

    }

    private companion object {
        private val CORNER_RADIUS: Float = dp(16)

        // Inflates the date separator layout and binds its label, failing when the label is missing.
        private fun inflateBinding(parent: ViewGroup): ConnectionsVideoPlayerBinding {
            val view: View = parent.inflater.inflate(2131624489, parent, false)
            val dateLabel = ViewBindings.findChildViewById<TextView>(view, 2131427982)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131427982)
                )
            return ConnectionsVideoPlayerBinding(view as FrameLayout, 7, dateLabel)
        }
    }
}
