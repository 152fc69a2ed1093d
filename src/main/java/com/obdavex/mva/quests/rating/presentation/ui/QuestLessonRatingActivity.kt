/*
 * Shows a lesson rating screen, sends the chosen star rating and optional feedback through
 * QuestLessonRatingViewModel, and hands a result code and rating extras back to the caller.
 * onCreate binds the views and reads the launch extras that getQuestLessonRatingIntent writes. It
 * then wires the listeners and the LiveData observer. Back, the close icon and both buttons lead
 * to rateQuestLesson, either directly or through the discard dialog. rateQuestLesson finishes at
 * once when no stars are set, or otherwise waits for the view model's Success. The flags
 * closeClicked and navigateToNextLesson are set before each request and read when the result
 * arrives, and together they choose the result code.
 */
package com.obdavex.mva.quests.rating.presentation.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.extensions.fadeIn
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVRatingBar
import com.obdavex.mva.core.views.MVTextViewB2C
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestLessonRatingBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModel
import com.obdavex.mva.quests.rating.presentation.viewmodel.QuestLessonRatingViewModelFactory

@AndroidEntryPoint
class QuestLessonRatingActivity : Hilt_QuestLessonRatingActivity() {

    /**
     * by viewModels is lazy, so the injected factory is only read on first access, which happens
     * in observeViewModel after injection has run.
     */
    private val questLessonRatingViewModel: QuestLessonRatingViewModel by viewModels {
        questLessonRatingViewModelFactory
    }

    @Inject
    lateinit var questLessonRatingViewModelFactory: QuestLessonRatingViewModelFactory

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * Assigned once in onCreate; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuestLessonRatingBinding

    private var pageId = 0

    private var questCoverURL: String = ""

    /**
     * Read from the launch extras and incremented once in setUpViews, so after that it holds the
     * next lesson's number.
     */
    private var lessonCount = 0

    /**
     * Last value reported by the rating bar; 0 means no rating, which makes rateQuestLesson skip
     * the request and getResultIntent send an empty rating.
     */
    private var userRating = 0f

    private var nextLessonLocked: Boolean = false

    /**
     * Set only by the two button listeners; it picks 1301 over 1302 in navigateToBackScreen.
     */
    private var navigateToNextLesson: Boolean = false

    /**
     * True once the user asks to close; navigateToBackScreen then reports 1304, and a Success
     * closes without the success message.
     */
    private var closeClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up each required view; a missing one is reported by its id
        val view = layoutInflater.inflate(2131624000, null, false)
        // id always holds the last id tried, so when a lookup returns null and breaks out of the
        // do-while(false), the exception below names the view that was not found.
        var id = 2131427524
        bind@ do {
            val backImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = 2131427525
            val backToAllTextView = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: break@bind
            id = 2131427896
            val confettiLottieAnimationView =
                ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: break@bind
            id = 2131427899
            val tvSubTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: break@bind
            id = 2131427925
            val tvNextLesson = ViewBindings.findChildViewById<MVButton>(view, id) ?: break@bind
            id = 2131428186
            val feedbackLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: break@bind
            id = 2131429256
            // Looked up only to check that the view exists; it is not passed to the binding.
            ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: break@bind
            id = 2131429259
            val progressLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break@bind
            id = 2131429269
            val questLessonFeedback = ViewBindings.findChildViewById<EditText>(view, id) ?: break@bind
            id = 2131429270
            val ratingBar = ViewBindings.findChildViewById<MVRatingBar>(view, id) ?: break@bind
            id = 2131429311
            val questRatingScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: break@bind
            id = 2131429313
            val questThumbnailImageView =
                ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: break@bind
            id = 2131429317
            val tvRatingDescription = ViewBindings.findChildViewById<MVTextViewB2C>(view, id) ?: break@bind
            binding = QuestLessonRatingBinding(
                view as ConstraintLayout,
                backImageView,
                backToAllTextView,
                confettiLottieAnimationView,
                tvSubTitle,
                tvNextLesson,
                feedbackLayout,
                progressLayout,
                questLessonFeedback,
                ratingBar,
                questRatingScrollView,
                questThumbnailImageView,
                tvRatingDescription
            )
            // Order matters: getIntentValues fills the fields that setUpViews reads, and the
            // observer is attached only after the views and listeners are ready.
            setContentView(binding.root)
            getIntentValues()
            setUpViews()
            setViewInteractionListeners()
            fadeOutConfettiAnimation()
            observeFeedbackTextChange()
            observeViewModel()
            return
        } while (false)
        // Reached only through a break@bind, never after the successful return above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Back never finishes directly; it runs the same close logic as the close icon, including the
     * discard dialog.
     */
    override fun onBackPressed() {
        onCloseClicked()
    }

    private fun getIntentValues() {
        // Without extras every field keeps its default; getString with a default also yields ""
        // when the cover URL was stored as null.
        this.intent.extras?.let { extras ->
            pageId = extras.getInt("INTENT_PAGE_ID", 0)
            lessonCount = extras.getInt("INTENT_LESSON_COUNT", 0)
            nextLessonLocked = extras.getBoolean("INTENT_NEXT_LESSON", false)
            questCoverURL = extras.getString("INTENT_QUEST_COVER", "")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViews() = with(binding) {
        // lessonCount++ passes the current value to the subtitle and then increments it, so with a
        // count of 3 the subtitle shows 3 and the next-lesson text below shows 4.
        tvSubTitle.text = String.format(
            getString(R.string.quest_lesson_rating_text),
            loginModule.getUser()?.firstName,
            lessonCount++
        )
        questCoverURL.let {
            questThumbnailImageView.loadImage(
                it,
                R.drawable.image_quest_placeholder
            )
        }
        // When the next lesson is locked, the main button gets the back-to-map text and
        // backToAllTextView is hidden.
        val nextLessonText = if (nextLessonLocked)
            getString(R.string.back_to_map)
        else
            String.format(getString(R.string.next_lesson_no_name), lessonCount)

        backToAllTextView.visibility = if (!nextLessonLocked) View.VISIBLE else View.GONE
        tvNextLesson.text = nextLessonText
        // The cast requires the thumbnail's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The height is 49 percent of the screen width; for example, 1080 px
        // gives 529 after truncation.
        val ivRewardImageParams = questThumbnailImageView.layoutParams as LinearLayout.LayoutParams
        ivRewardImageParams.height = (ViewUtil.screenWidth * 0.49).toInt()
        ivRewardImageParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    }

    private fun setViewInteractionListeners() {
        binding.backImageView.setOnClickListener {
            onCloseClicked()
        }

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            userRating = rating
            // Ratings above 2 (e.g. 3) get the good hint, and ratings up to 2 get the ok hint. A
            // rating of 0 hides the feedback field again but keeps any text already typed.
            if (rating > 0) {
                val hint = if (rating > 2) getString(R.string.quest_mission_feedback_hint_good) else getString(R.string.quest_mission_feedback_hint_ok)
                binding.questLessonFeedback.hint = hint
                binding.feedbackLayout.visibility = View.VISIBLE
                binding.tvRatingDescription.text = getString(R.string.lesson_rating_success)
            } else {
                binding.feedbackLayout.visibility = View.GONE
                binding.tvRatingDescription.text = getString(R.string.lesson_rating_sub_title)
            }
        }

        // While the finger is down the parent may not intercept, so the field can scroll its own
        // text inside the NestedScrollView. On release, interception is allowed again and the page
        // scrolls to the bottom 150 ms later.
        binding.questLessonFeedback.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
                lifecycleScope.launch {
                    delay(150)
                    binding.questRatingScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            // Returning false leaves the touch to the EditText's own handling, such as focus and
            // cursor placement.
            false
        }

        // This view is enabled only while feedback is non-empty (see observeFeedbackTextChange); a
        // successful rating then leaves with 1302.
        binding.backToAllTextView.setOnClickListener {
            closeClicked = false
            navigateToNextLesson = false
            rateQuestLesson()
        }

        binding.tvNextLesson.setOnClickListener {
            closeClicked = false
            // When the next lesson is locked, this button leaves with 1302 like the back-to-map
            // action; otherwise a successful rating leaves with 1301.
            navigateToNextLesson = !nextLessonLocked
            rateQuestLesson()
        }
    }

    /**
     * With feedback typed, the dialog decides what happens next; otherwise any rating is sent and
     * a Success finishes with 1304.
     */
    private fun onCloseClicked() {
        closeClicked = true
        if (binding.questLessonFeedback.text?.isNotEmpty() == true) {
            showAlertDialog()
        } else {
            rateQuestLesson()
        }
    }

    private fun observeViewModel() {
        // A Success finishes either without the success message after a close request, or with it
        // otherwise. A NetworkError only hides the overlay and leaves the screen open for another
        // try. Any other result hides the overlay and shows a generic snackbar.
        questLessonRatingViewModel.lessonRatingLiveData.observe(this) { result ->
            when (result) {
                is MVResult.Loading -> {
                    showLoading(true)
                }
                is MVResult.Success -> {
                    showLoading(false)
                    if (closeClicked) {
                        closeActivity()
                    } else {
                        navigateToBackScreen()
                    }
                }
                is MVResult.Error.NetworkError -> {
                    showLoading(false)
                }
                else -> {
                    showLoading(false)
                    showSnackBar(
                        type = SnackBarType.General,
                        -1,
                        message = getString(R.string.quest_error_unknown_message)
                    )
                }
            }
        }
    }

    /**
     * No stars means nothing to send, so the screen finishes at once through closeActivity and no
     * request is made.
     */
    private fun rateQuestLesson() {
        if (userRating > 0f) {
            // The outcome arrives later on lessonRatingLiveData, where observeViewModel decides
            // how to finish.
            questLessonRatingViewModel.rateQuestLesson(
                binding.questLessonFeedback.text.toString(),
                pageId,
                userRating.toDouble()
            )
        } else {
            closeActivity()
        }
    }

    private fun showLoading(isVisible: Boolean) {
        binding.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun closeActivity() {
        navigateToBackScreen(false)
    }

    private fun navigateToBackScreen(showSuccessMessage: Boolean = true) {
        // Result codes: 1301 go on to the next lesson, 1302 go back, 1304 closed
        val resultCode = when {
            navigateToNextLesson ->
                1301
            else ->
                1302
        }
        // closeClicked takes precedence: while it is set, the code is 1304 whatever
        // navigateToNextLesson holds.
        setResult(
            if (closeClicked) 1304 else resultCode,
            getResultIntent(showSuccessMessage)
        )
        finish()
    }

    private fun getResultIntent(showSuccessMessage: Boolean): Intent {
        return Intent().apply {
            // A rating of 4 is sent as "4.0"; no rating is sent as an empty string rather than
            // being left out.
            putExtra(
                "INTENT_RATING",
                if (userRating == 0f) "" else userRating.toString()
            )
            putExtra("INTENT_SHOW_SUCCESS_MESSAGE", showSuccessMessage)
            // Reflects the feedback at finish time, so it is false after the dialog's negative
            // action has cleared the text.
            putExtra("INTENT_USER_COMMENTED", binding.questLessonFeedback.text?.isNotEmpty())
        }
    }

    /**
     * Durations are in ms: the scroll view and the confetti animation go through crossFadeWith
     * over 3000, and the back icon fades in over 2000.
     */
    private fun fadeOutConfettiAnimation() {
        binding.questRatingScrollView.crossFadeWith(
            otherView = binding.confettiLottieAnimationView,
            duration = 3000L
        )

        binding.backImageView.fadeIn(duration = 2000)
    }

    private fun showAlertDialog() {
        // The dialog is not cancelable, so the user must pick a button. The positive action clears
        // closeClicked and leaves the screen open with the feedback intact. The negative action
        // discards the feedback and calls rateQuestLesson with closeClicked still set, so the
        // screen finishes with 1304, either at once or after a Success.
        DialogUtil.showDialogWithButtonActions(
            context = this@QuestLessonRatingActivity,
            title = getString(R.string.lesson_rating_close_alert_title),
            message = getString(R.string.lesson_rating_close_alert_desc),
            positiveText = getString(R.string.lesson_rating_close_alert_ok),
            negativeText = getString(R.string.lesson_rating_close_alert_cancel),
            actionTextColor = ColorUtils.getColor(
                this@QuestLessonRatingActivity,
                R.color.black_B_900_v2
            ),
            negativeButtonTextColor = ColorUtils.getColor(
                this@QuestLessonRatingActivity,
                2131101340
            ),
            cancelable = false,
            listenerPositiveBtn = {
                closeClicked = false
            },
            listenerNegativeBtn = {
                binding.questLessonFeedback.setText("")
                rateQuestLesson()
            }
        )
    }

    companion object {
        /**
         * Writes the same keys that getIntentValues reads, so both sides must change together; a
         * null questCoverUrl is read back as "".
         */
        fun Fragment.getQuestLessonRatingIntent(
            pageId: Int,
            lessonCount: Int,
            nextLessonLocked: Boolean,
            questCoverUrl: String?
        ): Intent {
            return Intent(context, QuestLessonRatingActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putInt("INTENT_PAGE_ID", pageId)
                        putInt("INTENT_LESSON_COUNT", lessonCount)
                        putBoolean("INTENT_NEXT_LESSON", nextLessonLocked)
                        putString("INTENT_QUEST_COVER", questCoverUrl)
                    }
                )
            }
        }
    }

    /**
     * The feedback text only controls whether backToAllTextView is enabled; an empty or null
     * Editable disables it.
     */
    private fun observeFeedbackTextChange() {
        binding.questLessonFeedback.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                binding.backToAllTextView.isEnabled = s?.isNotEmpty() == true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
