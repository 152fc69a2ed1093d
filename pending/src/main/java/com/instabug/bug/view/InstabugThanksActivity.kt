package com.instabug.bug.view

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.ActionRunnable4
import unnamed.ActivityCallbacks2
import unnamed.AppStateHelper
import unnamed.AvailabilityDefaults
import unnamed.ChatUtils2
import unnamed.ClickDispatcher3
import unnamed.ColorTheme
import unnamed.CommonUtils3
import unnamed.CoreSettings
import unnamed.ExcludedActivity
import unnamed.FlowUtils
import unnamed.Logger7
import unnamed.MultiRoleHelper
import unnamed.PlaceholderKey
import unnamed.SdkSettings
import unnamed.WindowInsetsHelper2
import unnamed.tintDrawable

open class InstabugThanksActivity : AppCompatActivity(), ExcludedActivity {

    private val delayHandler = Handler(Looper.getMainLooper())

    final override fun onCreate(savedInstanceState: Bundle?) {
        /*
        The following Lines are from logic in the SDK setThemes based on color theme chosen
        before launching and also to make custom font work when enabled and chosen
         */
        CommonUtils3.applyStatusBarTheme(this)
        // The locale is applied before super.onCreate.
        AvailabilityDefaults.applyLocale(this, AppStateHelper.getLocale(this))
        super.onCreate(savedInstanceState)
        AppStateHelper.resetState()
        val selectedColorTheme = AppStateHelper.getColorTheme()
        // Four themes: the custom-font flag picks one pair, and light versus any other color theme
        // picks within it. setTheme runs before setContentView so the layout inflates with it.
        if (AppStateHelper.isFeatureEnabled("CUSTOM_FONT")) {
            setTheme(
                if (selectedColorTheme === ColorTheme.InstabugColorThemeLight) {
                    2132083247
                } else {
                    2132083245
                },
            )
        } else {
            setTheme(
                if (selectedColorTheme === ColorTheme.InstabugColorThemeLight) {
                    2132083246
                } else {
                    2132083244
                },
            )
        }
        setContentView(2131624181)
        val messageKey = PlaceholderKey.REPORT_SUCCESSFULLY_SENT

        // Check if app:name exist
        var appName: String? = MultiRoleHelper(
            applicationContext,
        ).appLabel

        // A missing app label falls back to "App", so the success message always has a name to
        // fill in.
        if (appName == null) {
            FlowUtils.log(
                "SDK-BR",
                "It seems app:name isn't defined in your manifest. Using a generic name instead",
            )
            appName = "App"
        }

        // Placeholder text for REPORT_SUCCESSFULLY_SENT takes over from the localized default when
        // one is set.
        val message = Logger7.getPlaceholder(
            messageKey,
            AvailabilityDefaults.getLocalizedString(AppStateHelper.getLocale(this), 2132018634, this, appName),
        )

        val thankYouMessageTextView = findViewById<TextView>(2131428609)
        if (thankYouMessageTextView != null) {
            thankYouMessageTextView.text = message
        }

        val thanksTextView = findViewById<TextView>(2131428556)
        if (thanksTextView != null) {
            thanksTextView.text = Logger7.getPlaceholder(
                PlaceholderKey.SUCCESS_DIALOG_HEADER,
                AvailabilityDefaults.getLocalizedString(AppStateHelper.getLocale(this), 2132018639, this, null),
            )
            // Only the light theme takes its header color from AppStateHelper; every other theme
            // uses white.
            if (AppStateHelper.getColorTheme() === ColorTheme.InstabugColorThemeLight) {
                thanksTextView.setTextColor(
                    AppStateHelper.getRefreshInterval(),
                )
            } else {
                thanksTextView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            }
        }
        val successIcon = findViewById<ImageView>(2131428561)
        if (successIcon != null) {
            successIcon.setColorFilter(AppStateHelper.getRefreshInterval())
            val successIconDrawable =
                ContextCompat.getDrawable(this, 2131231308)
            if (successIconDrawable != null) {
                tintDrawable(successIconDrawable)
                successIcon.background = successIconDrawable
            }
        }

        val crossButton = findViewById<View>(2131428582)
        // Insets padding applies only above API 34 and only when the close button exists in the
        // layout.
        if ((Build.VERSION.SDK_INT > 34) && (crossButton != null)) {
            WindowInsetsHelper2.applyWindowInsetsPadding(
                crossButton,
                true,
                true,
                WindowInsetsCompat.Type.systemBars(),
                null,
            )
        }
        AppStateHelper.applyWhiteLabelingToView(crossButton)
        crossButton.setOnClickListener(
            ClickDispatcher3(this, 28),
        )

        findViewById<View>(2131428394)
        SdkSettings.getInstance()
        // Custom fonts are applied only when CoreSettings holds one.
        if (CoreSettings.getInstance().customFont != null) {
            ActivityCallbacks2.applyCustomFont(thanksTextView)
            ActivityCallbacks2.applyCustomFont(thankYouMessageTextView)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Each resume posts a new delayed action, 4000 ms later, on the main looper.
        delayHandler.postDelayed(ActionRunnable4(this, 13), 4000)
    }

    final override fun onPause() {
        delayHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    final override fun onStart() {
        super.onStart()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // The announcement joins a localized string with the header and message texts; a view that
        // is not found is left out of the spoken text.
        if (ChatUtils2.isScreenReaderEnabled()) {
            //setting accessibility event
            val accessibilityEvent = AccessibilityEvent.obtain()
            accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            accessibilityEvent.className = this::class.java.name
            accessibilityEvent.packageName = packageName
            accessibilityEvent.text.add(
                AvailabilityDefaults.getLocalizedString(AppStateHelper.getLocale(this), 2132018512, this, null),
            )

            val thankYou = findViewById<TextView>(2131428556)
            if (thankYou != null) {
                accessibilityEvent.text.add(thankYou.text)
            }

            val thankYouMessage = findViewById<TextView>(2131428609)
            if (thankYouMessage != null) {
                accessibilityEvent.text.add(thankYouMessage.text)
            }

            val accessibilityManager =
                getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
