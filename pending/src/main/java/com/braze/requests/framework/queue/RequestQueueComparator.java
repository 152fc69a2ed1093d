/*
 * Compares two queued requests by priority only, delegating to ComparisonUtils.compareValues. Any
 * other field is ignored.
 */
package com.braze.requests.framework.queue;

import java.util.Comparator;

import com.braze.requests.framework.QueuedRequest;

import unnamed.ComparisonUtils;

public final class RequestQueueComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // The casts throw ClassCastException if the queue holds anything but QueuedRequest.
        QueuedRequest firstRequest = (QueuedRequest) first;
        QueuedRequest secondRequest = (QueuedRequest) second;
        return ComparisonUtils.compareValues(firstRequest.priority, secondRequest.priority);
    }
}
