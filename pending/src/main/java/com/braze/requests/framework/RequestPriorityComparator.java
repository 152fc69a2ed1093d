/*
 * Orders queued requests by their priority field alone, passing the two values to
 * ComparisonUtils.compareValues.
 */
package com.braze.requests.framework;

import java.util.Comparator;

import unnamed.ComparisonUtils;

public final class RequestPriorityComparator implements Comparator {


    public RequestPriorityComparator() {

    }

    @Override
    public final int compare(Object left, Object right) {
        // This is a raw Comparator, so an argument that is not a QueuedRequest throws
        // ClassCastException here.
        QueuedRequest first = (QueuedRequest) left;
        QueuedRequest second = (QueuedRequest) right;
        return ComparisonUtils.compareValues(first.priority, second.priority);
    }
}
