/*
 * Runs Hilt member injection for one of fourteen activity types once an activity's context becomes
 * available. The activity and an integer variant are stored at construction. When the androidx
 * context-aware host calls onContextAvailable, the variant picks which Hilt_ base class the stored
 * activity is cast to, and that class's inject() is called. Each listener serves exactly one
 * activity, so its variant and the activity's real class must agree.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdavex.connections.features.community.createpost.topics.presentation.view.Hilt_TopicAudienceActivity;
import com.obdavex.connections.features.community.networks.presentation.view.topics.Hilt_TopicDetailsActivity;
import com.obdavex.connections.features.community.singlecomment.presentation.Hilt_SingleCommentActivity;
import com.obdavex.connections.features.community.singlepost.presentation.Hilt_SinglePostActivity;
import com.obdavex.connections.features.events.createevent.presentation.view.main.Hilt_UnsplashImageConfirmationActivity;
import com.obdavex.connections.features.people.viewableprofile.presentation.Hilt_ViewableProfileActivity;
import com.obdavex.mva.profile.settings.presentation.view.activity.Hilt_ThemeSettingsActivity;
import com.obdavex.mva.series.mediaconsumption.presentation.view.Hilt_SeriesMediaConsumptionActivity;
import com.obdavex.mva.series.presentation.ui.view.Hilt_SeriesTopicActivity;
import com.obdavex.mva.series.presentation.ui.view.Hilt_SeriesTopicDetailsActivity;
import com.obdavex.mva.shorts.presentation.view.activity.Hilt_ShortsPlayerActivity;
import com.obdavex.mva.standalonecourses.presentation.view.activity.Hilt_StandAloneCourseConsumptionActivity;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.Hilt_SetReminderActivity;
import com.obdavex.mva.ui.launcher.Hilt_SocialSignUpActivity;

public final class ActivityInjector2 implements OnContextAvailableListener {
  /**
   * Selects the activity type. Values 0 to 12 each name one Hilt_ class, and every other value,
   * negatives included, falls to the viewable-profile activity.
   */
  public final int variant;
  /**
   * The activity that receives injection. It is declared as BaseActivity and narrowed by a cast in
   * onContextAvailable.
   */
  public final BaseActivity target;

  public ActivityInjector2(BaseActivity baseActivity, int i) {
    this.variant = i;
    this.target = baseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Each case returns straight away, so exactly one inject() runs per call. For example, variant
    // 4 casts the target to Hilt_ShortsPlayerActivity and injects it.
    switch (this.variant) {
      case 0:
        // The cast throws ClassCastException if the activity is not a
        // Hilt_SeriesMediaConsumptionActivity, so a mismatched variant fails here instead of
        // injecting a different type.
        Hilt_SeriesMediaConsumptionActivity hilt_SeriesMediaConsumptionActivity =
            (Hilt_SeriesMediaConsumptionActivity) this.target;
        hilt_SeriesMediaConsumptionActivity.inject();
        return;
      case 1:
        Hilt_SeriesTopicActivity hilt_SeriesTopicActivity =
            (Hilt_SeriesTopicActivity) this.target;
        hilt_SeriesTopicActivity.inject();
        return;
      case 2:
        Hilt_SeriesTopicDetailsActivity hilt_SeriesTopicDetailsActivity =
            (Hilt_SeriesTopicDetailsActivity) this.target;
        hilt_SeriesTopicDetailsActivity.inject();
        return;
      case 3:
        Hilt_SetReminderActivity hilt_SetReminderActivity =
            (Hilt_SetReminderActivity) this.target;
        hilt_SetReminderActivity.inject();
        return;
      case 4:
        Hilt_ShortsPlayerActivity hilt_ShortsPlayerActivity =
            (Hilt_ShortsPlayerActivity) this.target;
        hilt_ShortsPlayerActivity.inject();
        return;
      case 5:
        Hilt_SingleCommentActivity hilt_SingleCommentActivity =
            (Hilt_SingleCommentActivity) this.target;
        hilt_SingleCommentActivity.inject();
        return;
      case 6:
        Hilt_SinglePostActivity hilt_SinglePostActivity =
            (Hilt_SinglePostActivity) this.target;
        hilt_SinglePostActivity.inject();
        return;
      case 7:
        Hilt_SocialSignUpActivity hilt_SocialSignUpActivity =
            (Hilt_SocialSignUpActivity) this.target;
        hilt_SocialSignUpActivity.inject();
        return;
      case 8:
        Hilt_StandAloneCourseConsumptionActivity
            hilt_StandAloneCourseConsumptionActivity =
                (Hilt_StandAloneCourseConsumptionActivity) this.target;
        hilt_StandAloneCourseConsumptionActivity.inject();
        return;
      case 9:
        Hilt_ThemeSettingsActivity hilt_ThemeSettingsActivity =
            (Hilt_ThemeSettingsActivity) this.target;
        hilt_ThemeSettingsActivity.inject();
        return;
      case 10:
        Hilt_TopicAudienceActivity hilt_TopicAudienceActivity =
            (Hilt_TopicAudienceActivity) this.target;
        hilt_TopicAudienceActivity.inject();
        return;
      case 11:
        Hilt_TopicDetailsActivity hilt_TopicDetailsActivity =
            (Hilt_TopicDetailsActivity) this.target;
        hilt_TopicDetailsActivity.inject();
        return;
      case 12:
        Hilt_UnsplashImageConfirmationActivity
            hilt_UnsplashImageConfirmationActivity =
                (Hilt_UnsplashImageConfirmationActivity) this.target;
        hilt_UnsplashImageConfirmationActivity.inject();
        return;
      // Any variant not matched above, such as 13 or -1, ends here. It is injected as a profile
      // activity, and the cast throws if the target is some other class.
      default:
        Hilt_ViewableProfileActivity hilt_ViewableProfileActivity =
            (Hilt_ViewableProfileActivity) this.target;
        hilt_ViewableProfileActivity.inject();
        return;
    }
  }
}
