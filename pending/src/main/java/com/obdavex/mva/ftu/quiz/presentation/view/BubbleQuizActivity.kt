/*
 * Runs the first-time quiz screen: onCreate injects the view model factory, shows either the
 * loading or the error view depending on connectivity, and observes the quiz LiveData through
 * QuizObserver. Each selected answer is stored in the view model and moves the pager forward.
 * After the last page, the curating fragment covers the screen and the answers are saved as JSON.
 * The activity is registered with ResponseDispatcher from onCreate to onDestroy, so a
 * request-type-120 response switches to the error view. A fragment lifecycle callback gives the
 * curating fragment a finish listener that routes the user onward.
 */
package com.obdavex.mva.ftu.quiz.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import shared.app.network.NetworkUtils
import shared.app.core.listener.ClickListener
import shared.app.core.response.ResponseListener
import shared.app.core.response.ResponseDispatcher
import shared.app.core.utils.AppUtils
import shared.app.auth.session.AuthManager
import shared.app.main.common.base.BaseActivity
import shared.app.main.common.logging.ErrorLogger
import shared.app.main.quiz.di.BubbleQuizComponent
import shared.app.main.quiz.presentation.ui.viewmodel.BubbleQuizViewModel
import shared.app.main.quiz.presentation.ui.viewmodel.BubbleQuizViewModelFactory
import shared.app.main.ftu.prompt.callback.FtuPromptListener
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.obdavex.core.view.NoContentView
import com.obdavex.core.view.NonSwipeableViewPager
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.util.AppLogger
import com.obdavex.mva.ftu.quiz.data.entity.BubbleQuizData
import com.obdavex.mva.ftu.quiz.presentation.view.adapter.QuizViewpagerAdapter
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.ui.launcher.FTUSignUpActivity
import java.lang.ref.SoftReference
import javax.inject.Inject

class BubbleQuizActivity : BaseActivity(), QuizQuestionFragment.AnswerListener, ResponseListener {
  private lateinit var mViewModel: BubbleQuizViewModel
  @Inject lateinit var viewModelFactory: BubbleQuizViewModelFactory

  /**
   * After a 2000 ms delay on the main looper, this sets the FTU_NEW_QUIZ flag and opens
   * HomeActivity for a logged-in user or FTUSignUpActivity otherwise. It does not finish this
   * activity itself.
   */
  private val finishListener = object : FtuPromptListener.Callback {
    override fun onFinished() {
      Handler(Looper.getMainLooper()).postDelayed({
        AppUtils.putBoolean("FTU_NEW_QUIZ", true)
        if (AuthManager.isLoggedIn()) {
          HomeActivity.start(this@BubbleQuizActivity, null)
        } else {
          FTUSignUpActivity.launch(this@BubbleQuizActivity)
        }
      }, 2000L)
    }
  }

  /**
   * Whenever a BaseSalesActivity fragment attaches, it gets finishListener, so the curating screen
   * can end the flow.
   */
  private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(
      fm: FragmentManager,
      f: Fragment,
      context: Context
    ) {
      if (f is BaseSalesActivity) {
        f.setFinishListener(finishListener)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AppUtils.setupWindow(this)
    ResponseDispatcher.register(this)

    setContentView(R.layout.activity_bubble_quiz)
    val drawable = AppCompatResources.getDrawable(this, R.drawable.quiz_gradient_purple)
    findViewById<ConstraintLayout>(R.id.root_layout).background = drawable
    // Pushes the toolbar down by the status bar height; goToNextQuestion sets it back to 0 when
    // the curating fragment is shown.
    setToolbarTopMargin(AppUtils.getStatusBarHeight(this))

    // Tint the toolbar white
    AppLogger.tintToolbar(findViewById<Toolbar>(R.id.toolbar_quiz), this, R.color.white)

    setSupportActionBar(findViewById(R.id.toolbar_quiz))

    // enabling the toolbar's back action
    supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_HOME)

    // hiding the toolbar's title
    supportActionBar?.title = ""

    // Registered before any fragment transaction so the curating fragment gets its listener. The
    // false argument limits this to fragments of this manager, not their child fragments.
    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

    // Init data
    BubbleQuizComponent.builder()
      .appComponent((applicationContext as MVApplication).appComponent)
      .build()
      .inject(this)
    mViewModel = ViewModelProvider(this, viewModelFactory).get(BubbleQuizViewModel::class.java)
    // In both branches loadQuiz is still called below; when offline, the error view's action lets
    // the user retry.
    if (NetworkUtils.isConnected(this)) {
      onLoadingRequested()
    } else {
      showError()
    }
    // If loadQuiz returns null, nothing is observed and the screen stays in its current state.
    mViewModel.loadQuiz()?.observe(this, QuizObserver(this))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_out_right)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    // Mirrors the registrations in onCreate so the dispatcher and the fragment manager stop
    // calling into a destroyed activity.
    ResponseDispatcher.unregister(this)
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    super.onDestroy()
  }

  /** Move to the next question of the quiz, or show the curating screen after the last one */
  private fun goToNextQuestion() {
    val viewPager = findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz)
    val currentItem = viewPager.currentItem

    // This checks for the last page: with 5 pages the last index is 4. With no adapter the count
    // falls back to 0, giving -1, which never matches, so the else branch runs.
    if (currentItem == (viewPager.adapter?.count ?: 0) - 1) {
      findViewById<FrameLayout>(R.id.fragment_container).visibility = View.VISIBLE
      setToolbarTopMargin(0)
      // commitNow attaches the fragment synchronously, so fragmentCallbacks hands it
      // finishListener before the answers are saved below.
      supportFragmentManager.beginTransaction()
        .replace(
          R.id.fragment_container,
          BaseSalesActivity(),
          "curatingFragment"
        )
        .commitNow()
      val gson = Gson()
      // The answers are stored under ftuAnswers only once, when the last question is passed.
      AppUtils.putString("ftuAnswers", gson.toJson(mViewModel.getAnswers()))
    } else {
      viewPager.currentItem = currentItem + 1
    }
  }

  /**
   * This changes the margin on the toolbar's existing ConstraintLayout params object.
   */
  private fun setToolbarTopMargin(topMargin: Int) {
    val layoutParams = findViewById<Toolbar>(R.id.toolbar_quiz)
      .layoutParams as ConstraintLayout.LayoutParams
    layoutParams.setMargins(0, topMargin, 0, 0)
  }

  private fun onLoadingRequested() {
    findViewById<LottieAnimationView>(R.id.lottie_quiz_loading).visibility = View.VISIBLE
    findViewById<NoContentView>(R.id.layout_no_content).visibility = View.GONE
    findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz)
      .visibility = View.GONE
    findViewById<LottieAnimationView>(R.id.lottie_quiz_loading).g()
  }

  /**
   * For pages 1 to 3, this takes the cached fragment or has the adapter instantiate it, then
   * refreshes it if it is a QuizQuestionFragment. After the last page it advances once.
   */
  fun refreshQuizFragments() {
    // the question fragment at index 0 is skipped
    for (i in 1..3) {
      val viewPager = findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz)
      val adapter = viewPager.adapter as QuizViewpagerAdapter
      // The value is null when the adapter holds no reference for this index, which leads to
      // instantiation.
      val reference: SoftReference<Fragment>? = adapter.getFragmentReferences().get(i)
      val fragment: Fragment? = if (reference == null) {
        // if it is not there, let viewpager instantiate it
        try {
          adapter.instantiateItem(findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz),
              i) as Fragment
        } catch (e: Exception) {
          // A failed instantiation is logged and treated as null, so that page is simply not
          // refreshed.
          ErrorLogger.log(e)
          null
        }
      } else {
        // The soft reference may have been cleared under memory pressure, giving null; the page is
        // then skipped.
        reference.get()
      }

      if (fragment is QuizQuestionFragment) {
        fragment.refresh()
      }

      // Runs once, after page 3 is handled, so the pager moves forward by only one page.
      if (i == 3) goToNextQuestion()
    }
  }

  private fun showError() {
    findViewById<LottieAnimationView>(R.id.lottie_quiz_loading).visibility = View.GONE
    findViewById<NoContentView>(R.id.layout_no_content).visibility = View.VISIBLE
    findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz).visibility = View.GONE

    val genericErrorIcon = AppCompatResources.getDrawable(this,
        R.drawable.ic_generic_error)
    DrawableCompat.setTint(genericErrorIcon!!, ContextCompat.getColor(this, R.color.white))

    // When connected, the failure came from the request, so generic error text is shown; otherwise
    // the no-internet layout is used.
    if (NetworkUtils.isConnected(this)) {
      findViewById<NoContentView>(R.id.layout_no_content).iconResId =
          R.drawable.ic_generic_error
      findViewById<NoContentView>(R.id.layout_no_content).setTitleAndMessage(
          getString(R.string.opss),
          getString(R.string.something_went_wrong)
      )
    } else
      findViewById<NoContentView>(R.id.layout_no_content).setContentType(

          NoContentView.NoContentType.TYPE_NO_INTERNET
      )

    findViewById<NoContentView>(R.id.layout_no_content).setRootBackgroundColor(Color.TRANSPARENT)
    // Retry shows the loading state and calls loadQuiz again; the LiveData it returns is not
    // observed again here.
    findViewById<NoContentView>(R.id.layout_no_content).setActionListener(object : ClickListener {
      override fun onClick(v: View) {
        onLoadingRequested()
        mViewModel.loadQuiz()
      }
    })
  }

  override fun onBackPressed() {
    // If we are in some question and not in the first
    val viewPager = findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz)
    // From any page but the first, as long as the curating fragment is not added, Back steps one
    // page back (for example 2 to 1) and is consumed.
    if (viewPager.currentItem != 0) {

      // If the call to action page isn't shown
      val callToActionView = supportFragmentManager.findFragmentByTag("curatingFragment") as?
          BaseSalesActivity
      if (callToActionView == null || !callToActionView.isAdded) {
        // Show the quiz
        showQuizPager()

        // Show the past question
        viewPager.currentItem = viewPager.currentItem - 1

        // consume the callback event
        return
      }
    }
    // Otherwise let the system take care
    super.onBackPressed()
  }

  /**
   * This is the opposite of onLoadingRequested: only the pager stays visible.
   */
  private fun showQuizPager() {
    findViewById<LottieAnimationView>(R.id.lottie_quiz_loading).visibility = View.GONE
    findViewById<NoContentView>(R.id.layout_no_content).visibility = View.GONE
    findViewById<NonSwipeableViewPager>(R.id.viewpager_quiz)
      .visibility = View.VISIBLE
  }

  // region AnswerListener

  override fun onAnswerSelected(
    questionIndex: Int,
    answer: BubbleQuizData.FTUQuiz.FTuQuizContent.Question.Answer
  ) {
    // Add answer to viewModel
    mViewModel.selectAnswer(questionIndex, answer.id)
    // On the last question, this call opens the curating screen instead of another page.
    goToNextQuestion()
  }

  // endregion
  // region ResponseListener

  override fun onResponseReceived(
    requestType: Int,
    parentId: Long,
    result: Boolean,
    response: Any?
  ) {
    // 120 is the request type reported when loading the quiz fails
    if (requestType == 120) {
      // Any type-120 response shows the error view, whatever its result flag or payload.
      showError()
    }
  }

  // endregion

  companion object {

    /**
     * Opens the quiz with a plain intent that carries no extras.
     */
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, BubbleQuizActivity::class.java)
      context.startActivity(intent)
    }
  }
}
