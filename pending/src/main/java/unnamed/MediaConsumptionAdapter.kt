/*
 * Turns one media entry into a flat list of tagged rows and renders each row in a RecyclerView.
 * The caller sets media, isPreview and currentCommunity, then calls rebuildItems, which fills
 * items with TaggedValue2 pairs whose numeric tag picks the row kind and whose value carries that
 * row's data. createHolder inflates a layout for each of those same numbers and checks that every
 * required child view is present, and onBindViewHolder casts the holder and value back by tag and
 * fills them in. Lock icons, play toggles and the main button label all depend on
 * AppHelpers2.isUserLevelAtLeastTwo at the moment each row is built or bound.
 */
package unnamed

import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.ToggleButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * Both constructor arguments are the same activity type: activity supplies strings for
 * rebuildItems, and clickListener is passed to every holder that handles clicks.
 */
class MediaConsumptionAdapter(
    val activity: MediaConsumptionActivity,
    val clickListener: MediaConsumptionActivity
) : ItemListAdapterBase() {
    /**
     * Read only while binding the button row, so a change here shows only after that row is bound
     * again; when null the community button is hidden.
     */
    var currentCommunity: Community? = null
    /**
     * Replaced by rebuildItems from media.tools, or by an empty list when that is null, so
     * anything assigned here directly is lost on the next rebuild.
     */
    var tools: ArrayList<ChannelsEntity.MediaContent> = ArrayList()
    /**
     * Replaced by rebuildItems from media.lessons, in the same way as tools.
     */
    var lessons: ArrayList<ChannelsEntity.MediaContent> = ArrayList()
    /**
     * Data source for the whole list; it starts as an empty Media, so rebuildItems must run after
     * the real entry is assigned. The video/audio rows and the button row also read it directly
     * while binding.
     */
    var media: Media = Media()
    /**
     * Chooses the header form: true gives the details header with a button row (tag 31 then 79),
     * and false gives the expandable header alone (tag 47).
     */
    var isPreview: Boolean = true

    /**
     * Rebuilds the whole list from media in a fixed order: header, optional button row, lessons,
     * spacer, then an optional tools section with its own spacer. For example, a preview with two
     * video lessons and no tools, for a user at level two or above, yields tags 31, 79, 95, 95,
     * 159, which is five rows.
     */
    fun rebuildItems() {
        // Cleared first so that repeated calls replace the rows and do not add to them.
        items.clear()
        lessons = media.lessons ?: ArrayList()
        tools = media.tools ?: ArrayList()

        if (isPreview) {
            items.add(TaggedValue2(31, media))
            if (AppHelpers2.isUserLevelAtLeastTwo()) {
                // At level two or above the label depends on media.hasStarted, giving the continue
                // text for started media and another string otherwise.
                val buttonText: String = if (media.hasStarted) activity.getString(R.string.continue_button) else activity.getString(2132019843)
                items.add(TaggedValue2(79, buttonText))
            } else {
                // Below level two the button row still appears, but with a fixed label that
                // ignores hasStarted.
                items.add(TaggedValue2(79, activity.getString(2132020157)))
            }
        } else items.add(TaggedValue2(47, media))

        // Lesson rows keep their list order. Any type other than "video", "audio" or "file" adds
        // no row and is skipped without notice.
        lessons.forEach { lesson ->
            when (lesson.type) {
                "video" -> items.add(TaggedValue2(95, lesson))
                "audio" -> items.add(TaggedValue2(127, lesson))
                "file" -> items.add(TaggedValue2(111, lesson))
            }
        }

        // A value-less spacer row always follows the lessons, even when there are none; tag 159
        // has no case of its own in createHolder, so it gets the spacer layout.
        items.add(TaggedValue2(159, null))

        // The tools section, including its title and trailing spacer, appears only when at least
        // one tool exists.
        if (tools.isNotEmpty()) {
            items.add(TaggedValue2(63, activity.getString(2132020226)))

            // Unlike lessons, audio tools get tag 143 and bind as a compact card, while video and
            // file tools share the lesson tags 95 and 111.
            tools.forEach { tool ->
                when (tool.type) {
                    "video" -> items.add(TaggedValue2(95, tool))
                    "audio" -> items.add(TaggedValue2(143, tool))
                    "file" -> items.add(TaggedValue2(111, tool))
                }
            }

            items.add(TaggedValue2(159, null))
        }

        // The whole list is signalled as changed because items was cleared and refilled, with no
        // record of which rows moved.
        notifyDataSetChanged()
    }

    /**
     * Dispatches on the row's tag and casts holder and value to the types that rebuildItems and
     * createHolder pair with that tag. A tag with no case here, such as the 159 spacer, binds
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Every entry is expected to be a TaggedValue2, since rebuildItems adds nothing else.
        val item = items[index] as TaggedValue2

        when (item.tag) {
            // Audio tool card: title, duration, cover image, lock overlay and message toggle.
            143 -> {
                holder as MediaConsumptionViewHolder
                val tool = item.value as MediaContent
                val binding = holder.binding
                val thumbnail = binding.image as AspectRatioImageView
                val lockIcon = binding.overlay as ImageView
                (binding.title as MVTextViewB2C).text = tool.title
                (binding.text as MVTextViewB2C).text = AppUtils5.formatHoursMinsLocalized(tool.contentAsset.duration.toInt())
                // A missing cover asset gives an empty URL, so the placeholder drawable is what is
                // shown.
                val thumbnailUrl = tool.coverAsset?.url ?: ""
                val placeholder =
                    AppCompatResources.getDrawable(thumbnail.context, 2131230899)!!
                thumbnail.loadImage(thumbnailUrl, placeholder)
                lockIcon.applyLockOverlay()
                // The lock icon and the message toggle are shown in opposite cases: users below
                // level two see the lock, and others see the toggle.
                lockIcon.isVisible = !AppHelpers2.isUserLevelAtLeastTwo()
                val messageBtn = binding.extraView as ToggleButton
                messageBtn.isVisible = AppHelpers2.isUserLevelAtLeastTwo()
                // The third argument differs per row kind (27 here, 25 for files, 26 for
                // video/audio) and is handed to DispatchingClickListener2 with the holder and
                // content.
                holder.itemView.setOnClickListener(DispatchingClickListener2(holder, tool, 27))
            }
            // File row for lessons and tools alike, showing title, readable file size, thumbnail
            // and lock.
            111 -> {
                holder as MediaItemViewHolder2
                val lesson = item.value as MediaContent
                val binding = holder.binding
                val lockIcon = binding.lockIcon as ImageView
                (binding.title as MVTextViewB2C).text = lesson.title
                // The size is wrapped in a leading space and parentheses before being put into the
                // format string.
                val sizeInString =
                    " (${StringUtils.readableFileSize(lesson.contentAsset.filesize)})"
                (binding.sizeText as MVTextViewB2C).text =
                    AppContextHolder.contextReference?.get()?.resources?.getString(2132019355, sizeInString) ?: ""
                (binding.thumbnail as AspectRatioImageView).loadImage(lesson.contentAsset.thumbnailUrl)
                lockIcon.applyLockOverlay()
                lockIcon.isVisible = !AppHelpers2.isUserLevelAtLeastTwo()
                holder.itemView.setOnClickListener(DispatchingClickListener2(holder, lesson, 25))
            }
            // Expandable header used outside preview. The HTML description goes into a WebView
            // when possible, with a plain text view as fallback.
            47 -> {
                holder as ExpandableHeaderViewHolder
                val lesson = item.value as Media
                // A null description becomes empty, and surrounding whitespace is trimmed so a
                // description of only spaces counts as empty below.
                val description = lesson.description_html?.trim() ?: ""
                with(holder.binding) {
                    val titleView = title as MVTextViewB2C
                    val expandImage = image as ImageView
                    val sdkDescription = text as MVTextViewB2C
                    // Tracks whichever view really shows the description, so the expand handlers
                    // toggle the right one.
                    var visibleDescription: View = sdkDescription
                    val webView = extraView as WebView
                    titleView.text = lesson.title
                    // Any Throwable while showing or loading into the WebView switches to the text
                    // view, so the description still appears through setDescriptionText.
                    try {
                        webView.show()
                        sdkDescription.hide()
                        // Colors are turned into hex strings so loadHtmlContent can use them for
                        // text, links and visited links.
                        val textColor = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, 2131101152))
                        val linkColor = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, R.color.potent))
                        val visitedLink = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, R.color.purple_set))
                        val webViews = webView
                        webViews.loadHtmlContent(description, textColor, linkColor, visitedLink)
                        // Only set once loading has returned without throwing; otherwise the text
                        // view assigned above stays in use.
                        visibleDescription = webViews
                    } catch (e: Throwable) {
                        webView.hide()
                        sdkDescription.show()
                        sdkDescription.setDescriptionText(description)
                    }
                    // The expand control and its title tap handler are wired only when there is
                    // text to reveal.
                    if (description.isNotEmpty()) {
                        expandImage.visibility = View.VISIBLE
                        titleView.setOnClickListener { toggleDescriptionVisibility(holder, visibleDescription) }
                        expandImage.setOnClickListener { toggleDescriptionVisibility(holder, visibleDescription) }
                    } else {
                        expandImage.visibility = View.GONE
                        // With no description the overlay view is hidden too, along with the
                        // expand arrow.
                        overlay.visibility = View.GONE
                    }
                }
            }
            // Section title row; the value is the string given to rebuildItems for the tools
            // heading.
            63 -> {
                holder as TextViewHolder
                val title = item.value as String
                holder.binding.title.text = title
            }
            // Video lessons and tools (95) and audio lessons (127) share one layout, and its look
            // depends on whether the parent media is a course.
            95, 127 -> {
                holder as MediaItemViewHolder
                val lesson = item.value as MediaContent
                // A null media type becomes empty, which counts as not a course everywhere below.
                val channelType = media.type ?: ""
                val constraintSet = ConstraintSet()
                val binding = holder.binding
                with(binding) {
                    val rootLayout = binding.root as ConstraintLayout
                    val buttonView = binding.playButton as ToggleButton
                    val imageView = binding.thumbnail
                    val lockView = binding.lockImage as ImageView
                    val headingView = binding.title
                    val subtitleView = binding.subtitle
                    // The constraints are cloned from the current root so that only the
                    // thumbnail's top edge changes when applied.
                    constraintSet.clone(rootLayout)
                    // For a course the thumbnail's top aligns with the subtitle; for any other
                    // type it aligns with the title.
                    val itemId = if (channelType == "course") subtitleView.id else headingView.id

                    // The subtitle and the description are shown only for course media.
                    val isSubtitleNotEmpty = channelType == "course"
                    val spanned: Spanned? = lesson.description?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
                    // The safe cast leaves spannable null when there is no description or when the
                    // parsed result is not a Spannable, and the description field is then set to
                    // null text.
                    val spannable = (spanned as? Spannable)

                    constraintSet.connect(imageView.id, ConstraintSet.TOP, itemId, ConstraintSet.TOP, 0)

                    // Applied to the same root it was cloned from, so bound rows do not carry over
                    // the previous item's constraint.
                    constraintSet.applyTo(binding.root as ConstraintLayout)
                    subtitleView.isVisible = isSubtitleNotEmpty

                    // Builds the subtitle from the lesson position through the shared context
                    // reference, and falls back to an empty string when that reference is
                    // unavailable.
                    val btnText = AppContextHolder.contextReference?.get()?.getString(2132019322, lesson.position) ?: ""
                    subtitleView.text = btnText.annotate()
                    binding.descriptionField.text = spannable
                    headingView.text = lesson.title
                    binding.duration.text = AppUtils5.formatHoursMinsLocalized(lesson.contentAsset.duration.toInt()).annotate()

                    // Needs both a course and non-blank parsed text; for example, a course lesson
                    // whose description holds only an empty paragraph parses to blank text, so the
                    // field stays hidden.
                    val isDescFieldNotEmpty = isSubtitleNotEmpty && descriptionField.text?.isBlank() == false
                    descriptionField.isVisible = isDescFieldNotEmpty
                    if (isDescFieldNotEmpty) {
                        // The touch listener is given the same spannable that was set as the text,
                        // and is attached only when the field is visible.
                        descriptionField.setOnTouchListener(MultiModeTouchListener(spannable, 1))
                    }
                    // Posted to the field's message queue, so descToggle runs after this bind
                    // returns and the new text has been set on the field.
                    descriptionField.post { descToggle(lesson, isDescFieldNotEmpty, holder) }

                    // The !! throws if this placeholder drawable cannot be resolved.
                    val placeholderDrawable = AppCompatResources.getDrawable(holder.itemView.context, 2131232677)!!

                    // A null cover URL is passed on as it is, with the placeholder as the fallback
                    // image.
                    imageView.loadImage(lesson.coverAsset?.url, placeholderDrawable)
                    lockView.applyLockOverlay()
                    lockView.isVisible = !AppHelpers2.isUserLevelAtLeastTwo()
                    buttonView.isVisible = AppHelpers2.isUserLevelAtLeastTwo()
                    // The tint follows the toggle's current checked state, which this bind does
                    // not set.
                    holder.applyTint(buttonView.isChecked)
                    clickArea.setOnClickListener(DispatchingClickListener2(holder, lesson, 26))
                }
            }
            // Button row: the main title button, plus a call-to-action button and a community
            // button that are each shown only when their data exists.
            79 -> {
                holder as ButtonViewHolder
                val title = item.value as String
                val community = currentCommunity
                val binding = holder.binding
                // The holder keeps the community current at bind time for its click handling.
                holder.community = community
                // The call-to-action button needs both a text and a link; for example, a text with
                // a null link hides it.
                val isCtaNotEmpty = !(media.buttonText.isNullOrEmpty() || media.buttonLink.isNullOrEmpty())
                val communityButton = binding.communityButton as MVButton
                val ctaButton = binding.ctaButton as MVButton
                (binding.titleButton as MVButton).text = title
                val isCommunityNotEmpty = community != null
                ctaButton.isVisible = isCtaNotEmpty
                communityButton.isVisible = isCommunityNotEmpty
                // Text is set even when the button is hidden, so a null buttonText only clears a
                // hidden button.
                ctaButton.text = media.buttonText
                communityButton.text = holder.itemView.context.getString(2132017891)
            }
            // Preview details header: title, cover image and an expandable description using the
            // same WebView-then-text fallback as the 47 row.
            31 -> {
                holder as MediaConsumptionDetailsViewHolder
                val lesson = item.value as Media
                val description = lesson.description_html?.trim() ?: ""
                with(holder.binding) {
                    val headingView = title as MVTextViewB2C
                    val thumbnailView = thumbnail as AspectRatioImageView
                    val expandImage = image as ImageView
                    val descriptionText = sdkDescription as MVTextViewB2C
                    val descriptionWebView = webView as WebView
                    headingView.text = lesson.title
                    // The try block's result is the view that ended up showing the description,
                    // which the expand handlers later toggle.
                    val visibleDescription: View = try {
                        descriptionWebView.visibility = View.VISIBLE
                        descriptionText.visibility = View.GONE
                        val linkColor = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, R.color.potent))
                        val textColor = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, 2131101152))
                        val visitedLink = ColorUtils.colorToHex(ContextCompat.getColor(holder.itemView.context, R.color.purple_set))
                        val webViews = descriptionWebView
                        webViews.loadHtmlContent(description, textColor, linkColor, visitedLink)
                        webViews
                    } catch (e: Throwable) {
                        descriptionWebView.visibility = View.GONE
                        descriptionText.visibility = View.VISIBLE
                        descriptionText.setDescriptionText(description)
                        descriptionText
                    }
                    if (description.isNotEmpty()) {
                        expandImage.visibility = View.VISIBLE
                        headingView.setOnClickListener { toggleVisibility(holder, visibleDescription) }
                        expandImage.setOnClickListener { toggleVisibility(holder, visibleDescription) }
                    } else {
                        expandImage.visibility = View.GONE
                        // With no description the whole group is hidden, along with the expand
                        // arrow.
                        group.visibility = View.GONE
                    }
                    val curatedTag = lesson.channel?.title
                    val assetImage = lesson.coverAsset
                    // Without a cover asset the thumbnail is left as it is and no image is loaded.
                    if (assetImage != null) {
                        // A channel title of "FTU" sets the multiplier to 0.6 before loading, so
                        // those covers get a different height.
                        if (curatedTag == "FTU") thumbnailView.aspectRatioMultiplier = .6f
                        thumbnailView.loadImage(assetImage.url)
                    }
                }
            }
        }
    }

    /**
     * Passes the view type straight to createHolder; the parameter named viewType here is the
     * parent group.
     */
    override fun onCreateViewHolder(
        viewType: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return createHolder(viewType, i)
    }

    /**
     * Inflates a layout for each tag that rebuildItems uses and binds it by looking up every
     * required child. missingId is updated before each lookup, so a failed lookup throws
     * NullPointerException naming the first view it could not find.
     */
    private fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            143 -> {
                // Inflated without attaching to the parent, because RecyclerView attaches holder
                // views itself.
                val view = LayoutInflater.from(parent.context).inflate(2131624334, parent, false)
                var missingId = 2131428877
                val lockIcon = ViewBindings.findChildViewById<ImageView>(view, 2131428877)
                if (lockIcon != null) {
                    missingId = 2131429658
                    val durationText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429658)
                    if (durationText != null) {
                        missingId = 2131429659
                        val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429659)
                        if (titleText != null) {
                            missingId = 2131429712
                            val playToggle = ViewBindings.findChildViewById<ToggleButton>(view, 2131429712)
                            if (playToggle != null) {
                                missingId = 2131429715
                                val thumbnail = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131429715)
                                if (thumbnail != null) {
                                    // The root is cast to CardView, so this layout's root must be
                                    // a card.
                                    val binding = ContentItemBinding(view as CardView, lockIcon, durationText, titleText, playToggle, thumbnail)
                                    return MediaConsumptionViewHolder(binding, clickListener)
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup above returned null; missingId holds the ID of
                // that lookup.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            111 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624335, parent, false)
                var missingId = 2131428206
                val lockIcon = ViewBindings.findChildViewById<ImageView>(view, 2131428206)
                if (lockIcon != null) {
                    missingId = 2131429656
                    val sizeText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429656)
                    if (sizeText != null) {
                        missingId = 2131429657
                        val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429657)
                        if (titleText != null) {
                            missingId = 2131429714
                            val thumbnail = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131429714)
                            if (thumbnail != null) {
                                // Root is cast to CardView, as for the audio tool card.
                                val binding = ToolFileItemBinding(view as CardView, lockIcon, sizeText, titleText, thumbnail)
                                return MediaItemViewHolder2(binding, clickListener)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Checks for thirteen children. The views found at 2131429085 and the two Barrier IDs
            // are only checked for presence and are not passed to the binding.
            95, 127 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624336, parent, false)
                var missingId = 2131427780
                val clickArea = ViewBindings.findChildViewById<View>(view, 2131427780)
                if (clickArea != null) {
                    val layout = view as ConstraintLayout
                    missingId = 2131428003
                    val descriptionText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428003)
                    if (descriptionText != null) {
                        missingId = 2131428051
                        val durationText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428051)
                        if (durationText != null) {
                            missingId = 2131428283
                            val group = ViewBindings.findChildViewById<Group>(view, 2131428283)
                            if (group != null) {
                                missingId = 2131428451
                                val lockImage = ViewBindings.findChildViewById<ImageView>(view, 2131428451)
                                if (lockImage != null) {
                                    missingId = 2131428454
                                    val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131428454)
                                    if (thumbnail != null) {
                                        missingId = 2131428781
                                        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131428781)
                                        if (animationView != null) {
                                            missingId = 2131429085
                                            if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429085) != null) {
                                                missingId = 2131429205
                                                val playButton = ViewBindings.findChildViewById<ToggleButton>(view, 2131429205)
                                                if (playButton != null) {
                                                    missingId = 2131429216
                                                    if (ViewBindings.findChildViewById<Barrier>(view, 2131429216) != null) {
                                                        missingId = 2131429491
                                                        val infoText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429491)
                                                        if (infoText != null) {
                                                            missingId = 2131429552
                                                            if (ViewBindings.findChildViewById<Barrier>(view, 2131429552) != null) {
                                                                missingId = 2131429564
                                                                val subtitleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429564)
                                                                if (subtitleText != null) {
                                                                    missingId = com.appsflyer.R.id.title
                                                                    val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.title)
                                                                    if (titleText != null) {
                                                                        missingId = 2131429937
                                                                        val trailingView = ViewBindings.findChildViewById<View>(view, 2131429937)
                                                                        if (trailingView != null) {
                                                                            val binding = LessonItemBinding(
                                                                                layout, clickArea, descriptionText, durationText, group,
                                                                                lockImage, thumbnail, animationView, playButton, infoText,
                                                                                subtitleText, titleText, trailingView
                                                                            )
                                                                            // The holder also gets onDescriptionExpanded as a
                                                                            // callback.
                                                                            return MediaItemViewHolder(binding, clickListener, this::onDescriptionExpanded)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The holder built here is itself the click listener for all three buttons, so its
            // binding and clicksListener are set before any listener is attached.
            79 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624052, parent, false)
                var missingId = 2131427664
                val titleButton = ViewBindings.findChildViewById<MVButton>(view, 2131427664)
                if (titleButton != null) {
                    missingId = 2131427755
                    val communityButton = ViewBindings.findChildViewById<MVButton>(view, 2131427755)
                    if (communityButton != null) {
                        missingId = 2131427756
                        val ctaButton = ViewBindings.findChildViewById<MVButton>(view, 2131427756)
                        if (ctaButton != null) {
                            val layout = view as LinearLayout
                            // Root is cast to LinearLayout.
                            val binding = ButtonsBinding(layout, titleButton, communityButton, ctaButton, 0)
                            val buttonHolder = ButtonViewHolder(layout)
                            buttonHolder.binding = binding
                            buttonHolder.clicksListener = clickListener
                            ctaButton.setOnClickListener(buttonHolder)
                            titleButton.setOnClickListener(buttonHolder)
                            communityButton.setOnClickListener(buttonHolder)
                            return buttonHolder
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The inflated root is itself the text view, so it fills both the root and title slots
            // of the binding.
            63 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624333, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val titleView = view as MVTextViewB2C
                TextViewHolder(TitleTextBinding(titleView, titleView, 6))
            }
            // Needs five children; the Group found first is what the 47 bind hides as overlay when
            // there is no description.
            47 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624338, parent, false)
                var missingId = 2131428006
                val group = ViewBindings.findChildViewById<Group>(view, 2131428006)
                if (group != null) {
                    missingId = 2131428305
                    val expandImage = ViewBindings.findChildViewById<ImageView>(view, 2131428305)
                    if (expandImage != null) {
                        missingId = 2131428306
                        val descriptionText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428306)
                        if (descriptionText != null) {
                            missingId = 2131428307
                            val descriptionWebView = ViewBindings.findChildViewById<WebView>(view, 2131428307)
                            if (descriptionWebView != null) {
                                missingId = 2131429707
                                val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429707)
                                if (titleText != null) {
                                    val binding = ContentItemBinding(view as ConstraintLayout, group, expandImage, descriptionText, descriptionWebView, titleText)
                                    return ExpandableHeaderViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Same description children as the 47 header, plus a header image and a thumbnail; the
            // Space is only checked for presence.
            31 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624337, parent, false)
                var missingId = 2131427790
                val headerImage = ViewBindings.findChildViewById<ImageView>(view, 2131427790)
                if (headerImage != null) {
                    missingId = 2131428006
                    val group = ViewBindings.findChildViewById<Group>(view, 2131428006)
                    if (group != null) {
                        missingId = 2131428305
                        val expandImage = ViewBindings.findChildViewById<ImageView>(view, 2131428305)
                        if (expandImage != null) {
                            missingId = 2131428306
                            val descriptionText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428306)
                            if (descriptionText != null) {
                                missingId = 2131428307
                                val descriptionWebView = ViewBindings.findChildViewById<WebView>(view, 2131428307)
                                if (descriptionWebView != null) {
                                    missingId = 2131428878
                                    val thumbnail = ViewBindings.findChildViewById<AspectRatioImageView>(view, 2131428878)
                                    if (thumbnail != null) {
                                        missingId = 2131429512
                                        if (ViewBindings.findChildViewById<Space>(view, 2131429512) != null) {
                                            missingId = 2131429707
                                            val titleText = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429707)
                                            if (titleText != null) {
                                                val binding = MediaDetailsHeaderBinding(
                                                    view as ConstraintLayout, headerImage, group, expandImage,
                                                    descriptionText, descriptionWebView, thumbnail, titleText
                                                )
                                                return MediaConsumptionDetailsViewHolder(binding, clickListener)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131624332, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val binding = SpacerBinding(view, view, 2)
                PlaceholderViewHolder2(view)
            }
        }
    }

    /**
     * Passed as the expand callback to each video/audio holder and receives an Int position.
     */
    private fun onDescriptionExpanded(position: Int) {

    }
}
