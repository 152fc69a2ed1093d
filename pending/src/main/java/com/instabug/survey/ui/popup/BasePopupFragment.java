package com.instabug.survey.ui.popup;

import com.instabug.library.core.ui.InstabugBaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.BaseContext;
import unnamed.MathHelpers;
import unnamed.SharedUtilsKt;
import unnamed.Survey;
import unnamed.SurveyActivityCallback;
import unnamed.SurveyPresenter;
import unnamed.SurveyQuestion2;
import unnamed.TaggedDispatcher;
import unnamed.WindowInsetsListener;

/**
 * The base fragment implementation for survey popup fragments
 */
public abstract class BasePopupFragment extends InstabugBaseFragment implements BaseContext {

    /**
     * Created only in initViews, and only when the arguments carry a survey; otherwise it stays
     * null.
     */
    public SurveyPresenter presenter;
    public SurveyActivityCallback callback;

    /**
     * Initialize the layout and related views
     */
    @Override
    public final void initViews(View view, Bundle savedInstanceState) {

        // The survey stays null when there are no arguments or no "KEY_SURVEY_ARGUMENT" entry, and
        // then nothing below runs.
        Survey survey = null;
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable(
                    "KEY_SURVEY_ARGUMENT");
        }

        if (survey != null) {
            // Instantiate presenter
            presenter = new SurveyPresenter(this);

            // Set the survey, and if it is a GP survey then request the in-app review flow
            presenter.reviewInfo = null;
            presenter.survey = survey;
            // The in-app review request runs only for surveys flagged googlePlayAppRating and only
            // while an activity is attached. Errors thrown while setting it up are logged under
            // "BELMETOR-Surveys" and do not stop the first question from showing.
            if (survey.googlePlayAppRating && getActivity() != null) {
                final FragmentActivity activity = getActivity();
                final ActionCallback reviewFlowCallbacks = new ActionCallback(presenter, 14);
                try {
                    SharedUtilsKt.createReviewManager(activity)
                            .requestReviewFlow()
                            .addOnCompleteListener(new TaggedDispatcher(reviewFlowCallbacks, 15))
                            .addOnFailureListener(new WindowInsetsListener(reviewFlowCallbacks, 11));
                } catch (Exception e) {
                    MathHelpers.logError(e,
                            new StringBuilder("GooglePlay in-app review request failed due to error: "),
                            "BELMETOR-Surveys");
                }
            }

            // Show the first question as a dialog when it offers at least two options
            Survey presenterSurvey = presenter.survey;
            if (presenterSurvey != null) {
                ArrayList questions = presenterSurvey.questions;
                if (questions != null && !questions.isEmpty()) {
                    SurveyQuestion2 firstQuestion = (SurveyQuestion2) presenterSurvey.questions.get(0);
                    // The dialog is shown through the presenter's view reference, not through
                    // this. If that weak reference has been cleared, no dialog appears.
                    BasePopupFragment fragment = (BasePopupFragment) ((WeakReference) presenter.viewReference).get();
                    if (fragment != null && firstQuestion != null) {
                        ArrayList options = firstQuestion.options;
                        // The first option becomes the no-button text and the second the
                        // yes-button text. A first question with fewer than two options shows
                        // nothing.
                        if (options != null && options.size() >= 2) {
                            fragment.showPrimaryDialog(firstQuestion.title, (String) options.get(0), (String) options.get(1));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131624197;
    }

    /**
     * The attach listener is where the callback object is instantiated.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The hosting activity must implement SurveyActivityCallback. Any other host fails at
            // attach with IllegalStateException.
            callback = (SurveyActivityCallback) context;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Survey Activity must implement SurveyActivityCallback");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, with its presenter and callback fields, is kept across
        // configuration changes.
        setRetainInstance(true);
    }

    /**
     * Called for the first question, with noBtnTitle taken from its first option and yesBtnTitle
     * from its second.
     */
    public abstract void showPrimaryDialog(String title, String noBtnTitle, String yesBtnTitle);

    public abstract void showSecondaryDialog(String title, String noBtnTitle, String yesBtnTitle);

    public abstract void showQuestionFragment(Survey survey, SurveyQuestion2 nextQuestion);
}
