/*
 * Hosts an announcement as a dialog-style screen, posting its display 500 ms after creation. It
 * records the user's dismiss or submit choice on the announcement's state, then hands the
 * announcement to the presenter on a background thread. The lifecycle methods report resumed and
 * destroyed states to the survey plugin. On destroy, it cancels pending delayed work, clears the
 * surveys cache and detaches the presenter's view. While a back-press-handling fragment is shown,
 * the activity stays open.
 */
package com.instabug.survey.announcements.ui.activity;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.R;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.announcements.ui.fragment.versionupdate.VersionUpdateFragment;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import unnamed.ActionEvent;
import unnamed.ActionType;
import unnamed.ActivityLayoutProvider;
import unnamed.ActivityUiUtils;
import unnamed.Announcement;
import unnamed.AnnouncementEvents;
import unnamed.AnnouncementPresenter;
import unnamed.AnnouncementState;
import unnamed.AppStateHelper;
import unnamed.BackgroundExecutor;
import unnamed.BaseSurveyActivity;
import unnamed.CallbackRunnable;
import unnamed.ColorTheme;
import unnamed.DispatchRunnable;
import unnamed.FragmentBackPressHandler;
import unnamed.InteractionHistory;
import unnamed.ListUtils;
import unnamed.BelmetorUtils;
import unnamed.SurveysCache;
import unnamed.SwitchRunnable;
import unnamed.SyncState;

public class AnnouncementActivity extends BaseSurveyActivity implements ActivityLayoutProvider {

    /**
     * Handler that may hold dismissRunnable; onDestroy removes that callback and nulls both only
     * when both are set.
     */
    public Handler handler;
    /**
     * The announcement being shown, which AnnouncementBaseFragment reads in its onCreate.
     */
    public Announcement announcement;
    public FrameLayout container;

    public CallbackRunnable dismissRunnable;
    public DispatchRunnable showRunnable;
    /**
     * True between onResume and onPause; onPause clears it before calling super.
     */
    public boolean isResumed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ColorTheme colorTheme = AppStateHelper.getColorTheme();
        // Two inputs pick the theme: the CUSTOM_FONT flag selects the _CF variants, and the color
        // theme selects Light or Dark. A light theme with custom fonts gives
        // InstabugSurveyDialogLight_CF, and any color theme other than light falls to Dark.
        int themeId = AppStateHelper.isFeatureEnabled("CUSTOM_FONT") ?
                (colorTheme == ColorTheme.InstabugColorThemeLight ? R.style.InstabugSurveyDialogLight_CF : R.style.InstabugSurveyDialogDark_CF) :
                (colorTheme == ColorTheme.InstabugColorThemeLight ? R.style.InstabugSurveyDialogLight : R.style.InstabugSurveyDialogDark);

        setTheme(themeId);

        ActivityUiUtils.setTransparentStatusBar(this);

        container = findViewById(R.id.instabug_fragment_container);
        RelativeLayout dialogContainer = findViewById(R.id.instabug_dialog_container);
        dialogContainer.setFocusableInTouchMode(true);

        // The presenter starts with loading off and is kept in the inherited presenter field,
        // which dismiss, submit and onDestroy later cast back to AnnouncementPresenter.
        AnnouncementPresenter announcementPresenter = new AnnouncementPresenter(this);
        presenter = announcementPresenter;
        announcementPresenter.setLoading(false);

        // Showing is posted on the container with a 500 ms delay and carries the saved state;
        // onDestroy removes it so it cannot run after the activity is gone.
        showRunnable = new DispatchRunnable(this, savedInstanceState, 1);
        container.postDelayed(showRunnable, 500L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The plugin state is set to 0 here and to 1 in onResume; a missing plugin is skipped.
        SurveyPlugin surveyPlugin = (SurveyPlugin) BelmetorUtils.getPlugin(SurveyPlugin.class);
        if (surveyPlugin != null) {
            surveyPlugin.setState(0);
        }

        if (dismissRunnable != null && handler != null) {
            handler.removeCallbacks(dismissRunnable);
            handler = null;
            dismissRunnable = null;
        }

        if (container != null && showRunnable != null) {
            container.removeCallbacks(showRunnable);
            showRunnable = null;
            container.clearAnimation();
        }

        // A VersionUpdateFragment in the container has its onDestroy called directly as part of
        // this teardown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (fragment instanceof VersionUpdateFragment) {
            ((VersionUpdateFragment) fragment).onDestroy();
        }

        if (SurveysCache.getInstance() != null) {
            SurveysCache.getInstance().clear();
        }

        // Dropping the presenter's view reference keeps the presenter from calling back into this
        // destroyed activity.
        if (presenter != null) {
            ((AnnouncementPresenter) presenter).view = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ib_survey;
    }

    @Override
    public final void onPause() {
        isResumed = false;
        super.onPause();
        // Passing 0 for both animations suppresses the transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;

        SurveyPlugin surveyPlugin = (SurveyPlugin) BelmetorUtils.getPlugin(SurveyPlugin.class);
        if (surveyPlugin != null) {
            surveyPlugin.setState(1);
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (fragment instanceof FragmentBackPressHandler) {
            // Back presses are swallowed while such a fragment is shown
            return;
        }
        super.onBackPressed();
    }

    /**
     * Marks the announcement dismissed, answered, shown and ready to send, and stamps dismissedAt
     * with the current time in seconds. A null presenter or announcement makes this a no-op.
     */
    public final void dismissAnnouncement(Announcement announcement) {
        if (presenter != null) {
            AnnouncementPresenter announcementPresenter = (AnnouncementPresenter) presenter;
            if (announcement != null) {
                AnnouncementState state = announcement.state;
                state.syncState = SyncState.READY_TO_SEND;
                state.dismissedAt = TimeUtils.currentTimeSeconds();
                state.answered = true;
                state.dismissed = true;
                state.shown = true;
                InteractionHistory history = state.history;
                // Avoid recording the same dismiss twice in a row
                if (history.actions.size() <= 0
                        || ((ActionEvent) ListUtils.getFromEnd(1, history.actions)).type != ActionType.DISMISS) {
                    // The event reuses dismissedAt as its time and the state's eventIndex, so the
                    // stored timestamp and the history entry agree.
                    ActionEvent dismissEvent = new ActionEvent(ActionType.DISMISS, state.dismissedAt, state.eventIndex);
                    history.actions.add(dismissEvent);
                }
                AnnouncementEvents.onAnnouncementChanged();
                // Listeners are told of the change first; the presenter work then runs off the
                // main thread.
                BackgroundExecutor.execute(new SwitchRunnable(announcementPresenter, announcement, 9));
            }
        }
    }

    /**
     * Works like dismissAnnouncement, with three differences: it clears dismissed, leaves
     * dismissedAt untouched, and records a SUBMIT event with index 1 rather than the state's
     * eventIndex.
     */
    public final void submitAnnouncement(Announcement announcement) {
        if (presenter != null) {
            AnnouncementPresenter announcementPresenter = (AnnouncementPresenter) presenter;
            if (announcement != null) {
                AnnouncementState state = announcement.state;
                state.dismissed = false;
                state.answered = true;
                state.shown = true;
                ActionEvent submitEvent = new ActionEvent(ActionType.SUBMIT, TimeUtils.currentTimeSeconds(), 1);
                state.syncState = SyncState.READY_TO_SEND;
                InteractionHistory history = state.history;
                // Avoid recording the same submit twice in a row
                if (history.actions.size() <= 0
                        || ((ActionEvent) ListUtils.getFromEnd(1, history.actions)).type != ActionType.SUBMIT
                        || submitEvent.type != ActionType.SUBMIT) {
                    history.actions.add(submitEvent);
                }
                AnnouncementEvents.onAnnouncementChanged();
                BackgroundExecutor.execute(new SwitchRunnable(announcementPresenter, announcement, 9));
            }
        }
    }

    @Override
    public final void initViews() {
        // Views are initialized in onCreate
    }
}
