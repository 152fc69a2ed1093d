/*
 * Shows the onboarding slides in a pager and sends the user to the home screen once they finish or
 * leave. onCreate inflates the layout, injects dependencies, then attaches the adapter and
 * listeners. sliderCurrentIndex is shared by the page listener, the CTA button and updateCtaText,
 * so swipes and taps move the same position. Skip, back and a CTA tap past index 1 all end in
 * completeOnboarding, which tracks, saves a flag and replaces the task with home.
 */
package com.obdavex.mva.intro.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.obdavex.core.util.AppUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.databinding.ActivityIntroSliderBinding
import com.obdavex.mva.di.component.ActivityComponent
import com.obdavex.mva.quest.consumption.viewmodel.QuestConsumptionViewModel
import com.obdavex.mva.quest.consumption.viewmodel.QuestConsumptionViewModelFactory
import com.obdavex.mva.ui.home.HomeActivity
import javax.inject.Inject

/**
 * Renders the merged onboarding slides.
 */
class MergerIntroActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: QuestConsumptionViewModelFactory
    private val viewModel: QuestConsumptionViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var binding: ActivityIntroSliderBinding
    private lateinit var sliderPagerAdapter: SliderPagerAdapter

    /**
     * Position of the visible slide; onCreate does not restore it from savedInstanceState, so it
     * starts at 0 each time.
     */
    private var sliderCurrentIndex = 0

    /**
     * Back does not step to the previous slide; it completes onboarding and opens home, just like
     * Skip.
     */
    override fun onBackPressed() {
        completeOnboarding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        binding = ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection fills viewModelFactory, which must happen before viewModel is first read,
        // because the viewModels delegate asks for the factory on first access.
        ActivityComponent.builder()
            .dependency((application as MVApplication).appComponent())
            .build()
            .inject(this)

        sliderPagerAdapter = SliderPagerAdapter(supportFragmentManager)
        binding.viewPagerIntroScreens.adapter = sliderPagerAdapter

        // The page listener is attached after this call, so updateCtaText does not run for the
        // first slide here.
        goToSlide(sliderCurrentIndex)

        binding.btnIntroSkip.setOnClickListener { completeOnboarding() }
        binding.viewPagerIntroScreens.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                sliderCurrentIndex = position
                updateCtaText(sliderCurrentIndex)
            }
        })
        binding.btnIntroCta.setOnClickListener {
            // Index 2 and above counts as the final slide: at 0 a tap moves to 1, at 1 it moves to
            // 2, and at 2 onboarding completes; updateCtaText uses the same test.
            if (sliderCurrentIndex > 1) {
                completeOnboarding()
            } else {
                sliderCurrentIndex += 1
                // Setting the pager's current item leads to onPageSelected, which stores the same
                // index again and refreshes the CTA text.
                goToSlide(sliderCurrentIndex)
            }
        }
    }

    /**
     * After the user has seen the merged onboarding, mark the feature as "completed".
     */
    private fun completeOnboarding() {
        // The same key string is used for both the tracked event and the saved flag.
        viewModel.trackEvent("merger_onboarding_completed")

        // persist the completion flag
        AppUtils.saveBoolean("merger_onboarding_completed", true)

        val intent = Intent(this@MergerIntroActivity, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing task, so back from home cannot return to
        // these slides.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Moves the pager to the slide at position [index]
     */
    private fun goToSlide(index: Int) {
        binding.viewPagerIntroScreens.currentItem = index
    }

    private fun updateCtaText(position: Int) {
        // Positions above 1 show the closing label; at 0 and 1 the button reads next.
        binding.btnIntroCta.text = if (position > 1) {
            getString(R.string.awesome)
        } else {
            getString(R.string.next)
        }
    }
}
