/*
 * Feeds a RecyclerView with the rows of a stand-alone course. Each ContentData's type picks a
 * layout and holder, and the holder's binding is then filled from the matching content model.
 * Later changes can arrive as payloads that refresh only part of a row. View types 31, 47, 63/95,
 * 79 and 111 map to header, text, audio, video and file rows, and any other type fails when its
 * holder is created. The fragment passed as itemClickListener is handed to every holder except the
 * text one.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ToggleButton

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.AudioContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.ContentData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.FileContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.HeaderContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.TextContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.VideoContent
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

import java.util.concurrent.TimeUnit

class ConsumptionContentAdapter(
    val itemClickListener: StandAloneCourseConsumptionFragment,
    val showContinueButton: Boolean,
) : ListAdapter<ContentData, RecyclerView.ViewHolder>(ContentDiffCallback()) {
    /**
     * The item's type doubles as the view type, so it must be one of the keys handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates its layout without attaching it and then looks up every required
        // child. When all are found, the holder returns straight out of this method from inside
        // run. So run only yields a value, the id of the first missing child, when a lookup fails,
        // and that id's resource name goes into the thrown NullPointerException.
        return when (viewType) {
            // Text content
            47 -> {
                // The inflated root must itself be an MVTextViewB2C, so it fills both view slots
                // of the binding.
                val view = LayoutInflater.from(parent.context).inflate(2131624255, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as MVTextViewB2C
                TextContentViewHolder(TextViewBinding(textView, textView, 3))
            }
            // Audio content
            63,
            95,
            -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624443, parent, false)
                val missingId = run {
                    // This child is checked for but not kept in the binding; the layout is still
                    // rejected without it.
                    ViewBindings.findChildViewById<ImageView>(view, 2131429205)
                        ?: return@run 2131429205
                    val labelView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429564)
                        ?: return@run 2131429564
                    val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131429687)
                        ?: return@run 2131429687
                    val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.title)
                        ?: return@run com.appsflyer.R.id.title
                    // Both audio view types share this holder; viewType is passed along so binding
                    // can tell them apart later.
                    return ClickableItemHolder(
                        ClickableContentBinding(view as CardView, labelView, thumbnail, titleView, 0),
                        viewType,
                        itemClickListener
                    )
                }
                // Reached only when a lookup failed, because a complete set has already returned.
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            // Video content
            79 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624446, parent, false)
                val missingId = run {
                    val headerLabel = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131427615)
                        ?: return@run 2131427615
                    val dividerView = ViewBindings.findChildViewById<View>(view, 2131428034)
                        ?: return@run 2131428034
                    val actionsLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131428702)
                        ?: return@run 2131428702
                    val playingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131428781)
                        ?: return@run 2131428781
                    val playToggle = ViewBindings.findChildViewById<ToggleButton>(view, 2131429205)
                        ?: return@run 2131429205
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131429243)
                        ?: return@run 2131429243
                    // Checked for presence only, like the first child of the audio layout.
                    ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429655)
                        ?: return@run 2131429655
                    val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131429687)
                        ?: return@run 2131429687
                    val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.title)
                        ?: return@run com.appsflyer.R.id.title
                    val footerLabel = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429729)
                        ?: return@run 2131429729
                    return VideoContentViewHolder(
                        VideoContentBinding(
                            view as ConstraintLayout,
                            headerLabel,
                            dividerView,
                            actionsLayout,
                            playingAnimation,
                            playToggle,
                            progressBar,
                            thumbnail,
                            titleView,
                            footerLabel
                        ),
                        itemClickListener
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            // Course header
            31 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624445, parent, false)
                val missingId = run {
                    val labelView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131427503)
                        ?: return@run 2131427503
                    val upperView = ViewBindings.findChildViewById<View>(view, 2131427605)
                        ?: return@run 2131427605
                    val coverView = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131427957)
                        ?: return@run 2131427957
                    val actionButton = ViewBindings.findChildViewById<MVButton>(view, 2131427968)
                        ?: return@run 2131427968
                    // The guideline is only checked, not bound.
                    ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                        ?: return@run R.id.guideline
                    val group = ViewBindings.findChildViewById<Group>(view, 2131429075)
                        ?: return@run 2131429075
                    val lowerView = ViewBindings.findChildViewById<View>(view, 2131429401)
                        ?: return@run 2131429401
                    val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.title)
                        ?: return@run com.appsflyer.R.id.title
                    return CourseConsumptionViewHolder(
                        HeaderContentBinding(
                            view as ConstraintLayout,
                            labelView,
                            upperView,
                            coverView,
                            actionButton,
                            group,
                            lowerView,
                            titleView
                        ),
                        showContinueButton,
                        itemClickListener
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            // File content
            111 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624444, parent, false)
                val missingId = run {
                    val labelView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429564)
                        ?: return@run 2131429564
                    val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131429687)
                        ?: return@run 2131429687
                    val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.title)
                        ?: return@run com.appsflyer.R.id.title
                    // File rows reuse ClickableContentBinding with a different last argument than
                    // audio rows, but go into ClickableHolder, so onBindViewHolder treats them as
                    // a separate case.
                    return ClickableHolder(
                        ClickableContentBinding(view as CardView, labelView, thumbnail, titleView, 1),
                        itemClickListener
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            else -> {
                // Any type without a branch above stops here, so a new ContentData type needs its
                // own case.
                throw IllegalArgumentException("$viewType is not supported")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder class decides which content model is expected; an item whose content doesn't
        // match its holder fails the cast below with ClassCastException.
        val item = getItem(position).content

        when (holder) {
            is CourseConsumptionViewHolder -> {
                val header = item as HeaderContent
                with(holder) {
                    // The cover image is loaded only when nonPlayer is false; title, author and
                    // button label are always set.
                    if (!nonPlayer) {
                        binding.cover.loadImage(header.coverUrl)
                    }
                    binding.title.text = header.title
                    binding.author.text = header.author
                    // A started course shows the continue label and a new one the start label; the
                    // payload path sets the same button from a Boolean.
                    binding.button.setText(
                        if (header.hasStarted) {
                            R.string.continue_button
                        } else {
                            R.string.start_course
                        }
                    )
                }
            }

            is VideoContentViewHolder -> {
                val content = item as VideoContent

                with(holder) {
                    val contentPositionString = itemView.context.getString(
                        R.string.video_or_audio_lesson_position,
                        content.position
                    )
                    // Duration is in seconds. It is formatted as hours and minutes here and
                    // converted to milliseconds for the bar's maximum, so a 90 s lesson gets max
                    // 90000, and stored progress is measured against that millisecond maximum.
                    val duration = formatHoursMinsLocalized(content.duration.toInt())
                    val locale = getPrimaryLocale(itemView.context)

                    with(binding) {
                        thumbnail.loadImage(content.thumbnailUrl)
                        // Upper-casing uses the primary locale so locale-specific letter rules
                        // apply.
                        label.text = contentPositionString.uppercase(locale)
                        title.text = content.title
                        durationLabel.text = duration.uppercase(locale)
                        progressBar.max = TimeUnit.SECONDS.toMillis(content.duration).toInt()

                        // Tint and playing state come from the same helpers the PLAYING_UPDATE
                        // payload calls, so full and partial binds agree.
                        updateTint(content)
                        updatePlayingState(content)
                        // Progress animates to the stored value, or back to 0 when the item has
                        // none.
                        progressBar.setProgress(
                            if (content.hasProgress) content.progress.toInt() else 0,
                            true
                        )
                    }
                }
            }

            is ClickableItemHolder -> {
                with(holder) {
                    val content = item as AudioContent
                    val placeholder = ContextCompat.getDrawable(
                        itemView.context,
                        com.obdavex.uicomponents.R.drawable.ic_play_orange
                    )

                    // The holder's own viewType picks the label: 95 gets the meditation title and
                    // every other audio type the exercise one, each filled with the formatted
                    // duration.
                    val typeString = itemView.context.getString(
                        if (viewType == 95) {
                            R.string.meditation_lesson_title
                        } else {
                            R.string.exercise_lesson_title
                        },
                        formatHoursMinsLocalized(content.duration)
                    )
                    binding.imageView.loadImage(content.coverUrl, placeholder)
                    binding.subtitleView.text = content.contentTitle
                    binding.titleView.text = typeString.uppercase(getPrimaryLocale(itemView.context))
                }
            }

            is ClickableHolder -> {
                with(holder) {
                    val content = item as FileContent
                    val context = itemView.context
                    val mimeType = content.contentType
                    // The extension comes from the MIME type: "application/pdf" gives "pdf" and
                    // the PDF icon. An unmapped type yields null, which falls to the plain color
                    // placeholder and puts an empty extension in the label.
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                    val placeholder = when (extension) {
                        "jpg" -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_image_jpg)
                        }

                        "docx", "doc" -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_file_doc)
                        }

                        "pdf" -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_pdf_document)
                        }

                        else -> {
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.music__background_secondary_alt_color
                                )
                            )
                        }
                    }

                    val typeString = itemView.context.getString(
                        R.string.uploader_supporting_file_title,
                        extension.orEmpty(),
                        StringUtils.readableFileSize(content.size)
                    )

                    // The cover URL is loaded with the type-specific placeholder chosen above.
                    binding.imageView.loadImage(content.coverUrl, placeholder)
                    binding.subtitleView.text = content.contentTitle
                    binding.titleView.text = typeString.uppercase(getPrimaryLocale(context))
                }
            }

            is TextContentViewHolder -> {
                val content = item as TextContent
                // Text rows bind from a string resource id, not a literal string.
                holder.binding.textView.setText(content.textRes)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined, and each holder branch below accepts one payload
        // shape.
        val payload = payloads.firstOrNull() ?: super.onBindViewHolder(holder, position, payloads)

        val item = getItem(position).content
        var payloadHandled = false

        when (holder) {
            is CourseConsumptionViewHolder -> {
                // A Boolean payload carries the started state and updates only the button label,
                // leaving the cover and texts as they are.
                if (payload is Boolean) {
                    holder.binding.button.setText(
                        if (payload) {
                            R.string.continue_button
                        } else {
                            R.string.start_course
                        }
                    )
                    payloadHandled = true
                }
            }

            is VideoContentViewHolder -> {
                val content = item as VideoContent

                // A list payload may carry several markers, handled in this order. When both
                // PROGRESS_UPDATE and IS_CURRENT_UPDATE are present, the bar ends at 0 because the
                // reset runs last.
                if (payload is List<*>) {
                    if (payload.contains("PROGRESS_UPDATE")) {
                        holder.binding.progressBar.setProgress(
                            if (content.hasProgress) content.progress.toInt() else 0,
                            true
                        )
                        payloadHandled = true
                    }

                    if (payload.contains("PLAYING_UPDATE")) {
                        holder.updateTint(content)
                        holder.updatePlayingState(content)
                        payloadHandled = true
                    }

                    if (payload.contains("IS_CURRENT_UPDATE")) {
                        // A change in which row is current only resets its progress to 0; tint and
                        // playing state wait for a PLAYING_UPDATE marker.
                        holder.binding.progressBar.setProgress(0, true)
                        payloadHandled = true
                    }
                }
            }

            else -> {
                // Other holders never take a partial update and always go to a full rebind.
                payloadHandled = false
            }
        }

        // Anything not handled above goes to the superclass, which for RecyclerView.Adapter
        // performs the full two-argument bind.
        if (payloadHandled) return
        super.onBindViewHolder(holder, position, payloads)
    }
}
