/*
 * Base for fragments shown inside AnnouncementActivity. In onCreate it copies the activity's
 * announcement before calling super; under any other host activity the field stays null. initViews
 * paints the window background with the survey full-screen color. onDestroy and onResume reset
 * static values held by ExceptionJsonFactory.
 */
package com.instabug.survey.announcements.ui.fragment;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.lang.ref.Reference;

import unnamed.Announcement;
import unnamed.AnnouncementFragmentPresenter;
import unnamed.ExceptionJsonFactory;

public abstract class AnnouncementBaseFragment extends InstabugBaseFragment {

    public Announcement announcement;
    public AnnouncementFragmentPresenter presenter;

    public RelativeLayout rootLayout;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            AnnouncementActivity activity = (AnnouncementActivity) getActivity();
            activity.getWindow().getDecorView().setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.ib_survey_full_screen_background_color)
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            // The copy happens before super.onCreate, so the field is already set while the base
            // class runs its own creation.
            announcement = ((AnnouncementActivity) getActivity()).announcement;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        rootLayout = null;

        // The shared cached reference is cleared rather than nulled, so later readers find an
        // empty reference.
        Reference<?> cachedReference = ExceptionJsonFactory.cache;
        if (cachedReference != null) {
            cachedReference.clear();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume resets the static position to -1 and the progress to -1.0.
        ExceptionJsonFactory.position = -1;
        ExceptionJsonFactory.progress = -1.0f;
    }
}
