package com.instabug.survey.ui.survey;

import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.partial.McqQuestionFragment;
import com.instabug.survey.ui.survey.nps.partial.NpsQuestionFragment;
import com.instabug.survey.ui.survey.rateus.RateUsQuestionFragment;
import com.instabug.survey.ui.survey.starrating.partial.StarRatingQuestionFragment;
import com.instabug.survey.ui.survey.text.partial.TextQuestionFragment;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import unnamed.ActionCallback;
import unnamed.BasePresenter;
import unnamed.ButtonType;
import unnamed.ChatUtils2;
import unnamed.ConfigFactory;
import unnamed.ExceptionJsonFactory;
import unnamed.MultiGestureListener;
import unnamed.Survey;
import unnamed.SurveyActivityPresenter;

/**
 * Base class for the question fragments that handle touch events
 * on the question container and clicks on the close button.
 */

public abstract class BaseTouchSurveyFragment extends BaseSurveyFragment implements View.OnTouchListener {

    public ImageView closeButton;
    public GestureDetector gestureDetector;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        closeButton = (ImageView) findView(2131429578);

        if (closeButton != null && survey != null) {
            // Screen readers reach the close button after the root view.
            setTraversalAfter(closeButton.getRootView().getId());

            // Non-dismissible surveys hide the close button and get no touch listener on the
            // container, but container clicks still work.
            if (survey.dismissible) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(this);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        if (containerLayout != null) {
            if (survey != null && survey.dismissible)
                containerLayout.setOnTouchListener(this);
            containerLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks are ignored when there is no survey
        if (survey == null) return;

        int id = view.getId();

        // when the close button clicked
        if (id == 2131429578) {
            dismiss(survey);
            return;
        }

        // Container clicks always open the full survey. Title clicks do so unless the presenter's
        // button type is SECONDARY, and a null presenter counts as PRIMARY. Clicks on other views
        // are ignored.
        if (id != 2131428583) {
            // Only the title is handled besides the close button and the question container
            if (id != 2131428589 || getActivity() == null) return;

            BasePresenter presenter = ((SurveyActivity) getActivity()).presenter;
            ButtonType buttonType = presenter != null ? ((SurveyActivityPresenter) presenter).buttonType : ButtonType.PRIMARY;
            if (buttonType == ButtonType.SECONDARY)
                return;
        }

        showSurveyFragment(survey, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (survey == null || getActivity() == null || !(getActivity() instanceof SurveyActivity))
            return;

        // Text questions in mandatory surveys show the primary button. Optional ones use the
        // partial state.
        if (this instanceof TextQuestionFragment) {
            if (survey.isMandatory()) {
                ((SurveyActivity) getActivity()).setButtonsState(ButtonType.PRIMARY, true);
            } else {
                ((SurveyActivity) getActivity()).setButtonsState(ButtonType.PARTIAL, false);
            }
        }

        // Reset the tracked pointer id and start position
        ExceptionJsonFactory.pointerId = -1;
        // Both values are set to -1 on every resume, so swipe tracking starts fresh.
        ExceptionJsonFactory.startPosition = -1.0F;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // stop any further passing process be sure that there is a valid activity
        if (getActivity() == null)
            return false;

        // Always hide the keyboard
        ConfigFactory.hideKeyboard(getActivity());

        // Pass the touch event on to the swipe handling
        ExceptionJsonFactory.handleTouch(v, ev, isPartial(), false, this);

        // The detector is created on the first touch that has a context and is reused afterwards.
        if (gestureDetector == null && getContext() != null) {
            // Build the listener that will handle the click event
            MultiGestureListener gestureListener = new MultiGestureListener(new ActionCallback(this, 8));
            gestureDetector = new GestureDetector(
                    getContext(),
                    gestureListener
            );
        }

        if (gestureDetector != null)
            gestureDetector.onTouchEvent(ev);

        // Returns false only when there is no activity, leaving the event to the view.
        return true;
    }

    // Whether this is one of the partial question fragments
    @Override
    public final boolean isPartial() {
        // Exactly these four types count as partial. A new partial question fragment has to be
        // added here.
        return this instanceof TextQuestionFragment
                || this instanceof McqQuestionFragment
                || this instanceof StarRatingQuestionFragment
                || this instanceof NpsQuestionFragment;
    }

    public final void setTraversalAfter(final int top) {
        //set the close button to come after the given view for accessibility traversal
        if (ChatUtils2.isAccessibilityEnabled() && closeButton != null) {
            closeButton.setAccessibilityTraversalAfter(top);
        }
    }

    /**
     * Routes the same way as close(), but for the given survey, and only while an activity is
     * attached.
     */
    public void dismiss(final Survey survey) {

        // Be sure that we can interact with the activity
        if (getActivity() == null) return;

        if ((survey.isRateUsSurvey()) && this instanceof RateUsQuestionFragment) {
            ((SurveyActivity) getActivity()).onRateUsSurveyDismissed(survey);
            return;
        }

        // otherwise let the activity presenter dismiss the survey
        BasePresenter presenter = ((SurveyActivity) getActivity()).presenter;
        if (presenter != null) {
            ((SurveyActivityPresenter) presenter).dismissSurvey(survey);
        }
    }
}
