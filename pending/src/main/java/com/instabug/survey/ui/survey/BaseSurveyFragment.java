/*
 * Base for survey question fragments hosted in SurveyActivity. It takes the activity's survey in
 * onCreate, binds the shared title, content and container views in initViews, and on a swipe sets
 * the activity's action buttons and then swaps in a SurveyFragment. Closing sends a rate-us survey
 * shown by a RateUsQuestionFragment to the activity's rate-us dismissal, and any other survey to
 * the activity presenter's dismissSurvey. Subclasses supply their title and say whether they are
 * partial, which decides the right-to-left rotation.
 */
package com.instabug.survey.ui.survey;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.rateus.RateUsQuestionFragment;
import com.instabug.survey.ui.survey.rateus.RateUsSurveyFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import unnamed.BasePresenter;
import unnamed.ButtonType;
import unnamed.ChatUtils2;
import unnamed.CommonUtils;
import unnamed.ExceptionJsonFactory;
import unnamed.Survey;
import unnamed.SurveyActivityCallback;
import unnamed.SurveyActivityPresenter;
import unnamed.SurveyCloseable;
import unnamed.SurveyQuestion2;

/**
 * The base fragment implementation for survey question fragments
 */
public abstract class BaseSurveyFragment extends InstabugBaseFragment implements View.OnClickListener, SurveyCloseable {

    public View contentView;
    public TextView titleText;
    /**
     * Set from SurveyActivity in onCreate; it stays null under any other host, and then onSwipe
     * and close do nothing.
     */
    public Survey survey;
    public RelativeLayout containerLayout;
    public SurveyMode mode;
    public SurveyQuestion2 question;

    @Override
    public final void onSwipe() {
        Survey survey = this.survey;
        if (survey == null) {
            return;
        }
        showSurveyFragment(survey, false);
    }

    /**
     * shouldShowVisualWarnings is passed to the new SurveyFragment as its should_show_keyboard
     * argument.
     */
    public final void showSurveyFragment(Survey survey, boolean shouldShowVisualWarnings) {

        // Do not show anything if the activity is null OR not the SurveyActivity
        if (getActivity() == null || !(getActivity() instanceof SurveyActivity)) return;

        // Update the action buttons state
        if (survey != null && survey.questions != null && survey.questions.size() > 0) {

            // A survey of type 2, or one whose first question is type 3, sets PRIMARY. A first
            // question of type 2 sets PRIMARY, and also SECONDARY if any question is not type 2;
            // for example, types [2, 2, 1] set both. Any other first type sets only SECONDARY.
            if (survey.type == 2 || ((SurveyQuestion2) survey.questions.get(0)).type == 3) {
                ((SurveyActivity) getActivity()).setButtonsState(ButtonType.PRIMARY, true);
            } else if (((SurveyQuestion2) survey.questions.get(0)).type == 2) {
                ((SurveyActivity) getActivity()).setButtonsState(ButtonType.PRIMARY, true);
                // Show the secondary one as well when any question is of another type
                for (Object item : survey.questions) {
                    if (((SurveyQuestion2) item).type != 2) {
                        ((SurveyActivity) getActivity()).setButtonsState(ButtonType.SECONDARY, true);
                        break;
                    }
                }
            } else {
                ((SurveyActivity) getActivity()).setButtonsState(ButtonType.SECONDARY, true);
            }
        }

        // The replacement is committed only while the activity is resumed, which avoids committing
        // after its state is saved. The button states above are applied either way.
        if(getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(0, 0);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("survey", survey);
            bundle.putBoolean("should_show_keyboard", shouldShowVisualWarnings);
            final Fragment surveyFragment = new SurveyFragment();
            surveyFragment.setArguments(bundle);
            // The replace removes whichever question fragment currently fills that container.
            fragmentTransaction.replace(2131428555, surveyFragment)
                    .commit();
        }
    }

    @Override
    public void close() {
        if (survey != null) {
            // A rate-us survey shown in any other fragment type falls through to the presenter
            // branch.
            if ((survey.isRateUsSurvey()) && this instanceof RateUsQuestionFragment) {
                if (getActivity() instanceof SurveyActivityCallback) ((SurveyActivity) getActivity()).onRateUsSurveyDismissed(survey);
            } else if (getActivity() instanceof SurveyActivityCallback) {
                // otherwise let the activity presenter dismiss the survey
                BasePresenter presenter = ((SurveyActivity) getActivity()).presenter;
                // With no presenter on the activity, the close is a no-op.
                if (presenter != null) {
                    ((SurveyActivityPresenter) presenter).dismissSurvey(survey);
                }
            }
        }
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {

            if (getActivity() instanceof SurveyActivity) {
                ((SurveyActivity) getActivity()).setLocked(false);
            }

            //to make sure that the context is not null if the fragment detached when the used clicks on home button
            if (getContext() != null) {

                // The content and container views are looked up through findView, while the title
                // comes from the inflated view that was passed in.
                contentView = findView(2131429579);
                titleText = (TextView) view.findViewById(2131428589);
                containerLayout = ((RelativeLayout) findView(2131428583));


                if (ChatUtils2.isAccessibilityEnabled()) {
                    if (containerLayout != null) {
                        // The container itself is hidden from screen readers and not focusable for
                        // them.
                        containerLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        containerLayout.setScreenReaderFocusable(false);
                    }
                }

                // Only non-partial fragments are turned 180 degrees in right-to-left layouts.
                if(getContext() != null && !isPartial() && CommonUtils.isRtl(getContext())) {
                    view.setRotation(180);
                }

                // Rate-us survey fragments stop here and get no question-count description.
                if (this instanceof RateUsSurveyFragment) return;

                // set special contentDescription for when survey has multiple questions
                if (ChatUtils2.isAccessibilityEnabled() && survey != null
                        && survey.questions.size() > 1 && this.question != null) {
                    if (titleText != null) {
                        // a11y needs to mention that we have more questions
                        int questionsCount = this.survey.questions.size();
                        // For the second of three questions, indexOf gives 1, so the resource is
                        // formatted with 2, 3 and the title. A question missing from the list
                        // gives -1 and shows as position 0.
                        int questionIndex = this.survey.questions.indexOf(this.question);
                        String description = getString(2132018555,
                                questionIndex + 1,
                                questionsCount,
                                this.question.title);
                        titleText.setContentDescription(description);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Be sure that if there is no activity, do not go any further
        if (getActivity() == null) return;

        // The survey is copied before the base onCreate runs, so it is set by the time initViews
        // reads it.
        if (getActivity() instanceof SurveyActivity) {
            survey = ((SurveyActivity) getActivity()).survey;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // cachedReference is static, so destroying any question fragment clears it for every
        // instance.
        if (ExceptionJsonFactory.cachedReference != null) {
            ExceptionJsonFactory.cachedReference.clear();
        }
        super.onDestroy();
    }

    // Must be implemented by all of the subclasses to return their titles
    public abstract String getTitle();

    /**
     * BaseTouchSurveyFragment returns true for the text, Mcq, star rating and NPS question
     * fragments.
     */
    public abstract boolean isPartial();
}
