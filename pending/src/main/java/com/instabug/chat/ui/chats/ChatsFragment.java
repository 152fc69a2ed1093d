/*
 * Shows the user's chat groups in a list and passes a tapped chat's id to the hosting activity's
 * presenter, which opens it. onCreate creates the presenter and an empty chats list, and initViews
 * builds the adapter over that list, so onCreate has to run first. Each onStart gives the
 * presenter a new subject stream, registers it with the cache manager and the listener registry,
 * and then loads the chats. onStop removes the presenter from the chats memory cache and from the
 * registry, then disposes the stream subscription, so a start and stop pair leaves nothing
 * registered.
 */
package com.instabug.chat.ui.chats;

import com.instabug.chat.ui.ChatActivity;
import com.instabug.chat.ui.base.BaseChatFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.BaseContext;
import unnamed.BasePresenter;
import unnamed.CacheEntry3;
import unnamed.CacheManager;
import unnamed.ChatPresenter;
import unnamed.ChatUtils2;
import unnamed.ChatsConsumer;
import unnamed.ChatsListener;
import unnamed.ChatsPresenter;
import unnamed.ChatsSubject;
import unnamed.DispatchRunnable7;
import unnamed.DisposableReference;
import unnamed.ErrorReporter2;
import unnamed.EventStream;
import unnamed.Logger5;
import unnamed.Logger7;
import unnamed.MultiModeListAdapter;
import unnamed.NullChecks;
import unnamed.PendingMessageGroup;
import unnamed.PlaceholderKey;
import unnamed.pa4;
import unnamed.tkh;
import unnamed.uw;
import unnamed.vjh;

public class ChatsFragment extends BaseChatFragment implements
        AdapterView.OnItemClickListener, BaseContext {

    public MultiModeListAdapter adapter;
    public ArrayList<PendingMessageGroup> chats;

    @Override
    public final int getLayoutId() {
        return 2131624206;
    }

    @Override
    public final String getTitle() {
        return Logger7.resolvePlaceholder(PlaceholderKey.CONVERSATIONS_LIST_TITLE, getLocalizedString(2132018601));
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        ImageButton backBtn = (ImageButton) view.findViewById(2131428519);
        if (backBtn != null) {
            backBtn.setVisibility(View.GONE);
        }

        // When the list view is missing, no adapter is created and adapter stays null.
        ListView chatsListView = (ListView) view.findViewById(2131428565);
        if (chatsListView != null) {
            chatsListView.setOnItemClickListener(this);
            // The adapter gets the chats field as set in onCreate, with mode argument 1.
            adapter = new MultiModeListAdapter(chats, getViewContext(), 1);
            chatsListView.setAdapter(adapter);
        }

        ImageButton closeBtn = (ImageButton) view.findViewById(2131428518);
        if (closeBtn != null) {
            closeBtn.setTag(2131427347, "instabug_btn_close");
            closeBtn.setContentDescription(getLocalizedString(2132018523));
        }
    }

    public ChatsListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is set only when the host is a ChatActivity, so under any other host it
        // stays null and onItemClick does nothing.
        if (getActivity() != null && getActivity() instanceof ChatActivity) {
            listener = (ChatsListener) getActivity();
        }

        presenter = new ChatsPresenter(this);
        chats = new ArrayList<>();
    }

    @Override
    public final void onDataReset() {

    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        if (listener != null) {
            // The item comes from the adapter at the tapped position and is assumed to be non-null
            // when its chatId is read.
            PendingMessageGroup chat = (PendingMessageGroup) adapterView.getItemAtPosition(i);
            // This cast always holds because the listener is only ever assigned from a
            // ChatActivity in onCreate.
            BasePresenter activityPresenter = ((ChatActivity) listener).presenter;
            if (activityPresenter != null) {
                ((ChatPresenter) activityPresenter).openChat(chat.chatId);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (presenter != null) {
            ChatsPresenter chatsPresenter = (ChatsPresenter) presenter;
            // Observe chat updates on the main thread
            ChatsSubject subject = chatsPresenter.chatsSubject = new ChatsSubject();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            vjh scheduler = tkh.a;
            NullChecks.requireNonNull(unit, "unit is null");
            NullChecks.requireNonNull(scheduler, "scheduler is null");
            EventStream stream = new pa4(subject, scheduler, 0).observeOn(uw.a());
            ChatsConsumer consumer = new ChatsConsumer(chatsPresenter, 1);
            stream.subscribe(consumer);
            // The consumer is kept as the presenter's disposable so that onStop can cancel the
            // subscription.
            chatsPresenter.disposable = consumer;
            try {
                // A failed cache subscription is logged and reported but not rethrown, so registry
                // registration and loading still go ahead.
                CacheManager.getInstance().subscribe(chatsPresenter);
            } catch (IllegalArgumentException e) {
                Logger5.logError("ChatsPresenter", "Couldn't subscribe to cache", e);
                ErrorReporter2.reportError(0, "Couldn't subscribe to cache", e);
            }
            ArrayList listeners = CacheManager.getListenerRegistry().listeners;
            // The contains check stops the presenter from being added twice if it is still in the
            // registry.
            if (!listeners.contains(chatsPresenter)) {
                listeners.add(chatsPresenter);
            }
            // Loading runs after every subscription is in place, so the loaded results reach a
            // live consumer.
            chatsPresenter.loadChats();
        }

        // When accessibility is on, a runnable for this fragment with code 23 is posted to the
        // main thread 300 ms later.
        if (ChatUtils2.isAccessibilityEnabled())
            new Handler(Looper.getMainLooper())
                    .postDelayed(new DispatchRunnable7(this, 23), 300L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (presenter != null) {
            ChatsPresenter chatsPresenter = (ChatsPresenter) presenter;
            CacheManager cacheManager = CacheManager.getInstance();
            // If no chats memory cache exists there is no cache listener to remove, and removal
            // from the registry still happens.
            if (cacheManager.getCache("chats_memory_cache") != null) {
                CacheEntry3 cache = cacheManager.getCache("chats_memory_cache");
                if (cache != null) {
                    cache.listeners.remove(chatsPresenter);
                }
            }
            CacheManager.getListenerRegistry().listeners.remove(chatsPresenter);
            DisposableReference disposable = chatsPresenter.disposable;
            // A disposable that is already disposed, or that was never set, is left alone.
            if (disposable != null && !disposable.isDisposed()) {
                chatsPresenter.disposable.dispose();
            }
        }
    }
}
