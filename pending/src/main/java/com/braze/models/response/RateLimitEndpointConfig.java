/*
 * Immutable value pairing a capacity with a refill rate. Equality, hashing and the text form all
 * use exactly these two ints, so equal configs hash alike and can serve as map keys.
 */
package com.braze.models.response;

import unnamed.MathHelpers;

public final class RateLimitEndpointConfig {

    public final int capacity;
    public final int refillRate;

    public RateLimitEndpointConfig(int capacity, int refillRate) {
        this.capacity = capacity;
        this.refillRate = refillRate;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof RateLimitEndpointConfig)) {
            return false;
        } else {
            RateLimitEndpointConfig that = (RateLimitEndpointConfig) other;
            // Capacity is compared first; refillRate decides only when the capacities match.
            if (this.capacity != that.capacity) {
                return false;
            } else {
                return this.refillRate == that.refillRate;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.capacity);
        // Multiplying by 31 keeps field order significant: (1, 2) gives 31 + 2 = 33, while (2, 1)
        // gives 62 + 1 = 63.
        result = result * 31 + Integer.hashCode(this.refillRate);
        return result;
    }

    @Override
    public final String toString() {
        return MathHelpers.formatIntPair(capacity, refillRate, "RateLimitEndpointConfig(capacity=", ", refillRate=", ")");
    }
}
