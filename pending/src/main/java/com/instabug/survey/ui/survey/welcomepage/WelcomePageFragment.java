/*
 * Concrete welcome page that adds a close button and a root-layout touch listener to the base
 * page. Clicks go through the base handler first; a close-button click then asks the hosting
 * SurveyActivity's presenter to close the survey. Touches on the root view are passed to
 * ExceptionJsonFactory.handleTouch with this fragment as the listener.
 */
package com.instabug.survey.ui.survey.welcomepage;

import androidx.asynclayoutinflater.R;
import com.instabug.survey.ui.SurveyActivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.AppStateHelper;
import unnamed.DismissListener;
import unnamed.ExceptionJsonFactory;
import unnamed.SurveyPresenter;
import unnamed.TimestampedLogger;

public class WelcomePageFragment extends BaseWelcomePageFragment implements View.OnTouchListener, DismissListener {

    @Override
    public final int getThemeResId() {
        // The value passed to the base button styling comes from
        // AppStateHelper.getRefreshInterval.
        return AppStateHelper.getRefreshInterval();
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.belmetor_title_close_button) {
            close();
        }
    }

    @Override
    public final void close() {
        // Casts the host to SurveyActivity, so this fragment must live in one. Nothing happens
        // without an activity, a survey or a presenter.
        if (getActivity() != null && this.survey != null) {
            SurveyActivity activity = (SurveyActivity) getActivity();
            TimestampedLogger activityPresenter = activity.presenter;
            if (activityPresenter != null) {
                ((SurveyPresenter) activityPresenter).closeSurvey(this.survey);
            }
        }
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final boolean onTouch(final View view, MotionEvent motionEvent) {
        ExceptionJsonFactory.handleTouch(view, motionEvent, true, true, this);
        // Returning true consumes every touch on the root view.
        return true;
    }

    @Override
    public final void initViews(View view, @Nullable Bundle savedInstanceState) {
        // Base setup runs first, so the shared views are bound before the close button and root
        // layout are wired up.
        super.initViews(view, savedInstanceState);

        ImageView closeButton = (ImageView) findViewById(R.id.belmetor_title_close_button);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.belmetor_root_view);
        if (rootView != null) {
            rootView.setOnTouchListener(this);
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
    }
}
