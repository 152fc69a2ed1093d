/*
 * Reacts to each emitted UI event by opening a screen, opening a URL or calling a callback, chosen
 * by the event's subtype. Navigation events start quest or event detail screens with the
 * "programs" source. RSVP events are converted to an RsvpEventInfoModel and handed to onRsvp with
 * a listener bound to the view model. The live-calls event goes to onNavigate. emit returns Unit
 * without suspending, and an unrecognised subtype throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.content.Context;

import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel;
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiEventCollector implements FlowCollector {
    /**
     * Used here only to build the ProgramsMasteriesEventListener passed with each RSVP.
     */
    public final DiscoverViewModel eventSink;
    public final Context context;
    public final CoroutineContextOwner navigationHandler;
    public final Function2 onRsvp;
    public final Function1 onNavigate;

    public UiEventCollector(Context context, CoroutineContextOwner navigationManager, Function2 onRsvp, Function1 onNavigate, DiscoverViewModel eventSink) {
        this.context = context;
        this.navigationHandler = navigationManager;
        this.onRsvp = onRsvp;
        this.onNavigate = onNavigate;
        this.eventSink = eventSink;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        RsvpEvent2 rsvpEvent2 = (RsvpEvent2) obj;
        if (rsvpEvent2 instanceof OpenMasteryLearnMore) {
            // Opens a fixed learn-more page through the shared URL helper.
            ColorAndQueryUtils.openUrl(this.context, "https://www.vendor.example/mastery/?utm_source=app_android&utm_content=programs_mastery_learnmore", null);
        } else if (rsvpEvent2 instanceof NavigateToMasteryDetail) {
            // The event's mastery id is converted to an Integer; a null result skips navigation
            // and logs the raw id as an error instead.
            Integer masteryId = kotlin.text.c.k(((NavigateToMasteryDetail) rsvpEvent2).getMasteryId());
            if (masteryId != null) {
                QuestDetailsNavigator.startQuestDetails(QuestDetailsComposeActivity.Companion, this.context, masteryId.intValue(), null, null, false, "programs", null, null, false, 3836);
            } else {
                AppLogger2 logger = AppLogger2.INSTANCE;
                logger.e("MasteriesScreen: Invalid mastery ID: " + ((NavigateToMasteryDetail) rsvpEvent2).getMasteryId());
            }
        } else if (rsvpEvent2 instanceof NavigateToQuestDetail) {
            // Unlike the mastery path, the quest id is used as is, and the event's source and
            // featured flag are forwarded.
            QuestDetailsNavigator.startQuestDetails(QuestDetailsComposeActivity.Companion, this.context, ((NavigateToQuestDetail) rsvpEvent2).getQuestId(), null, null, false, "programs", null, ((NavigateToQuestDetail) rsvpEvent2).getSource(), ((NavigateToQuestDetail) rsvpEvent2).isFeatured(), 764);
        } else if (rsvpEvent2 instanceof RsvpLiveCallEvent2) {
            RsvpEventInfoModel rsvpEventInfoModel = LiveCallMappers.toRsvpEventInfoModel(((RsvpLiveCallEvent2) rsvpEvent2).getLiveCallInfo());
            ProgramsMasteriesEventListener eventListener = new ProgramsMasteriesEventListener(this.eventSink);
            // A new listener is made for every RSVP, each wrapping the same eventSink.
            this.onRsvp.invoke(rsvpEventInfoModel, eventListener);
        } else if (rsvpEvent2 instanceof OpenLinkInBrowser2) {
            ColorAndQueryUtils.openUrl(this.context, ((OpenLinkInBrowser2) rsvpEvent2).getUrl(), null);
        } else if (rsvpEvent2 instanceof NavigateToEventDetails) {
            CommonUtils.openEventDetails(this.context, ((NavigateToEventDetails) rsvpEvent2).getEventId(), "programs", null, 28);
        } else if (rsvpEvent2 instanceof NavigateToLiveCalls) {
            // string resource id passed to the navigation callback
            this.onNavigate.invoke(new Integer(2132019306));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
