/*
 * Routes a click to one of fifteen branches chosen by kind, casting three captured objects to the
 * types that branch expects. Most branches forward to a static method on a fragment or activity
 * together with the clicked view. Branches 6 to 8 call a view holder's listener with a media item
 * and channel type. Branch 5 calls an optional two-argument function, and the default branch
 * readies a bug-report fragment and schedules a task on it. All state is fixed at construction, so
 * an instance always takes the same branch.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braze.models.cards.Card;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment;
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment;
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment;
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment;
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment;
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment;
import com.obdavex.connections.features.search.view.CommunitySearchActivity;
import com.obdavex.mva.common.mvplayer.MVPlayerFragment;
import com.obdavex.mva.database.entities.channel.ChannelsEntity;
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 13 have their own branches, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Branches 0, 2, 3, 9, 10 and 12 share one shape: the owner first, then a string
                // and the bottom sheet dialog, then the clicked view.
                AttendingGuestsFragment.onCancelRequestConfirmed((AttendingGuestsFragment) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 1:
                BaseContentCardView.f((BaseContentCardView) this.target, (Card) this.arg1, (UriAction) this.arg2, v);
                return;
            case 2:
                CommunitySearchActivity.cancelFriendRequestAndDismiss((CommunitySearchActivity) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 3:
                InvitedGuestsFragment.onCancelRequestConfirmed((InvitedGuestsFragment) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 4:
                // Here the popup window comes first and the fragment last, the reverse of the
                // owner-first order used elsewhere.
                MVPlayerFragment.onSubtitleOffClick((PopupWindow) this.target, (ArrayList) this.arg1, (MVPlayerFragment) this.arg2, v);
                return;
            case 5:
                Function2 function2 = (Function2) this.target;
                LanguageModel languageModel = (LanguageModel) this.arg1;
                Chip chip = (Chip) this.arg2;
                // Nothing happens when the function or the language is null. The chip is passed on
                // even if it is null.
                if (function2 != null && languageModel != null) {
                    function2.invoke(chip, languageModel);
                    return;
                }
                return;
            case 6:
                AudioItemViewHolder audioItemViewHolder = (AudioItemViewHolder) this.target;
                ChannelsEntity.Media media = (ChannelsEntity.Media) this.arg1;
                ChannelType channelType = (ChannelType) this.arg2;
                // Branches 6 to 8 differ only in the holder type. Each reads the holder's
                // clickListener field at click time, not at construction.
                audioItemViewHolder.clickListener.onMediaClicked(media, channelType);
                return;
            case 7:
                EpisodeCardViewHolder episodeCardViewHolder = (EpisodeCardViewHolder) this.target;
                ChannelsEntity.Media media2 = (ChannelsEntity.Media) this.arg1;
                ChannelType channelType2 = (ChannelType) this.arg2;
                episodeCardViewHolder.clickListener.onMediaClicked(media2, channelType2);
                return;
            case 8:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) this.target;
                ChannelsEntity.Media media3 = (ChannelsEntity.Media) this.arg1;
                ChannelType channelType3 = (ChannelType) this.arg2;
                channelViewHolder.clickListener.onMediaClicked(media3, channelType3);
                return;
            case 9:
                MemberListingFragment.onBottomSheetOptionClick((MemberListingFragment) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 10:
                PeopleFragment.onCancelRequestClicked((PeopleFragment) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 11:
                QuestConsumptionFragment.onTooltipGotItClicked((QuestConsumptionFragment) this.target, (String) this.arg1, (CustomPopUpDialog) this.arg2, v);
                return;
            case 12:
                ReactionListFragment.onCancelRequestClick((ReactionListFragment) this.target, (String) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            case 13:
                // Here the text view fills the owner slot and the fragment moves to arg1.
                ViewableProfileFragment.onCancelRequestConfirmed((TextView) this.target, (ViewableProfileFragment) this.arg1, (BottomSheetDialog) this.arg2, v);
                return;
            default:
                // In this branch target is the adapter, arg1 is the clicked view whose id is read
                // below, and arg2 is the attachment.
                ReportAdapter reportAdapter = (ReportAdapter) this.target;
                View view = (View) this.arg1;
                UploadAttachment uploadAttachment = (UploadAttachment) this.arg2;
                com.instabug.bug.view.reporting.b reportingFragment = reportAdapter.reportingFragment;
                // Each of the two fields is checked for null on its own before its focus and error
                // are cleared, so one missing view does not stop the other.
                View view2 = reportingFragment.k;
                if (view2 != null) {
                    view2.clearFocus();
                    reportingFragment.k.setError(null);
                }
                View view3 = reportingFragment.l;
                if (view3 != null) {
                    view3.clearFocus();
                    reportingFragment.l.setError(null);
                }
                // The keyboard is hidden only when the fragment has an activity, F is set and the
                // input method service exists. Any missing piece skips the hide without error.
                if (reportingFragment.getActivity() != null) {
                    Activity activity = reportingFragment.getActivity();
                    View view4 = reportingFragment.F;
                    if (view4 != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view4.getWindowToken(), 0);
                        }
                    }
                }
                int id = view.getId();
                // The task is created only while D is null. Once D is set, later clicks post that
                // same task, built with the first click's id, view and attachment.
                if (reportingFragment.D == null) {
                    reportingFragment.D = new ReportTask(reportingFragment, id, view, uploadAttachment);
                }
                // The task runs 200 ms later through postDelayed on E, after the focus and
                // keyboard changes above have been requested.
                reportingFragment.E.postDelayed(reportingFragment.D, 200L);
                return;
        }
    }

    /**
     * Arguments arrive as target, arg1, arg2 and then kind. The kind must agree with the object
     * types, or onClick throws ClassCastException on the casts.
     */
    public ClickDispatcher2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }
}
