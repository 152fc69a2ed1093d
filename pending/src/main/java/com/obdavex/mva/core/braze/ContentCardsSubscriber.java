/*
 * Passes Braze content-card update events to a callback: each trigger hands the stored callback
 * and tag, along with the event, to BrazeRemoteDataSourceImpl$fetchContentCards$1.onCardsUpdated.
 */
package com.obdavex.mva.core.braze;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;

import unnamed.Channel4;

public final class ContentCardsSubscriber implements IEventSubscriber {

    public final Channel4 callback;
    public final String tag;

    public ContentCardsSubscriber(Channel4 callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast throws ClassCastException for any event that is not a ContentCardsUpdatedEvent.
        BrazeRemoteDataSourceImpl$fetchContentCards$1.onCardsUpdated(callback, tag, (ContentCardsUpdatedEvent) obj);
    }
}
