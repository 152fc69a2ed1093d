/*
 * Survey welcome page that binds a title, a subtitle and a start button, sets their text from
 * placeholder keys with localized defaults, and sizes the title to fit its length on resume.
 * onCreate reads the survey from the arguments and creates the presenter, and initViews binds the
 * views. When the start button is clicked, onClick removes the fragment in the survey container
 * and navigates to the question flow. Subclasses supply the button theme and can add their own
 * click handling after calling onClick.
 */
package com.instabug.survey.ui.survey.welcomepage;

import com.instabug.library.core.ui.InstabugBaseFragment;
import androidx.asynclayoutinflater.R;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import unnamed.AppHelpers3;
import unnamed.AppStateHelper;
import unnamed.AnnotatedStrings;
import unnamed.AvailabilityDefaults;
import unnamed.BaseContext;
import unnamed.Logger7;
import unnamed.PlaceholderKey;
import unnamed.Survey;
import unnamed.WelcomePagePresenter;

/**
 * Base fragment for the survey welcome page.
 */
public abstract class BaseWelcomePageFragment extends InstabugBaseFragment<WelcomePagePresenter> implements View.OnClickListener, BaseContext {
    /**
     * Bound in initViews. Each may stay null if the layout lacks its id, so every use checks for
     * null first.
     */
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;
    /**
     * Set from the arguments in onCreate. If no survey was passed it stays null, and the start
     * button click does nothing.
     */
    public Survey survey;

    @LayoutRes
    @Override
    public final int getLayoutResId() {
        // Fixed layout resource returned to the base fragment. The method is final, so subclasses
        // cannot swap the layout.
        return 2131624229;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        actionButton = (Button) findViewById(R.id.belmetor_survey_button);
        titleView = (TextView) findViewById(R.id.belmetor_tv_survey_title);
        subtitleView = (TextView) findViewById(R.id.belmetor_tv_survey_subtitle);

        // Setup is skipped without a context, because requireContext below would throw when the
        // fragment is detached.
        if (getContext() != null) {
            if (actionButton != null) {
                actionButton.setOnClickListener(this);
                actionButton.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
                // Theme styling runs after the white text color is set, using the theme value the
                // subclass returns.
                AvailabilityDefaults.applyButtonTheme(getThemeResId(), actionButton);
            }

            if (titleView != null) {
                // The title, subtitle and button each take what Logger7.resolvePlaceholder returns
                // for their own key together with the localized default string.
                titleView.setText(Logger7.resolvePlaceholder(PlaceholderKey.SURVEYS_WELCOME_SCREEN_TITLE,
                        getLocalizedString(2132018648)));
            }

            if (subtitleView != null) {
                subtitleView.setText(Logger7.resolvePlaceholder(PlaceholderKey.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                        getLocalizedString(2132018649)));
            }

            if (actionButton != null) {
                actionButton.setText(Logger7.resolvePlaceholder(PlaceholderKey.SURVEYS_WELCOME_SCREEN_BUTTON,
                        getLocalizedString(2132018647)));
            }
        }
    }


    /**
     * Supplied by subclasses and passed to AvailabilityDefaults.applyButtonTheme to style the
     * start button.
     */
    public abstract int getThemeResId();

    @Override
    public void onClick(View view) {
        // Only the start button is handled here. Subclasses call this method first and then check
        // their own ids.
        if (view.getId() == R.id.belmetor_survey_button) {
            // Requires an attached activity and a survey read in onCreate. Without both, the click
            // has no effect.
            if (getActivity() != null && survey != null && getActivity().getSupportFragmentManager() != null) {
                // Whatever fragment occupies the survey container is removed with no animation (0,
                // 0). Navigation still happens if the container is empty.
                Fragment welcomeFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.belmetor_survey_fragment_container);
                if (welcomeFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0)
                            .remove(welcomeFragment)
                            .commit();
                }
                AppHelpers3.navigateToSurveyQuestion(getActivity().getSupportFragmentManager(), survey, 0, 0);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, survey stays null.
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
        // The presenter is created with this fragment as its view. onViewCreated later reads the
        // fragment back through the presenter's weak reference.
        presenter = new WelcomePagePresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Fit the title's size and line count to its length
        if (titleView != null) {
            // Landscape always uses 18sp with four lines, whatever the title length.
            if (AnnotatedStrings.isLandscape(titleView.getContext())) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setLineSpacing(1f, 1.2f);
                titleView.setMaxLines(4);
            } else if (titleView.getText().toString().length() > 150) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setLineSpacing(1f, 1.1f);
                titleView.setMaxLines(5);
            } else if (titleView.getText().toString().length() > 100) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setLineSpacing(1f, 1.2f);
                titleView.setMaxLines(4);
            } else if (titleView.getText().toString().length() < 150) {
                // Shorter titles are checked later through post, so the line count is read once
                // the text has been laid out. A title that wraps past four lines shrinks to 15sp
                // with five lines.
                titleView.post(() -> {
                    int lineCount = titleView.getLineCount();

                    if (lineCount > 4) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        titleView.setLineSpacing(1f, 1.1f);
                        titleView.setMaxLines(5);
                    }
                });
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setLineSpacing(1f, 1.2f);
                titleView.setMaxLines(4);
            }

        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reaches the fragment through the presenter's weak reference. Nothing runs if that
        // reference is empty or the fragment is detached, and the two root-view helpers are called
        // in order on the same view.
        WelcomePagePresenter presenter = this.presenter;
        if (presenter != null) {
            WeakReference<?> viewReference = (WeakReference<?>) presenter.viewReference;
            if (viewReference != null) {
                BaseWelcomePageFragment fragment = (BaseWelcomePageFragment) viewReference.get();
                if (fragment != null && fragment.getActivity() != null) {
                    View rootView = fragment.rootView;
                    if (rootView != null) {
                        AppStateHelper.prepareRootView(rootView);
                        AppStateHelper.finalizeRootView(fragment.rootView);
                    }
                }
            }
        }
    }
}
