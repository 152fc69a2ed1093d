/*
 * Base type for a named policy that computes a PickResult from a map of inputs and creates an
 * executor bound to a LoadController.
 */
package unnamed;

import java.util.Map;

public abstract class SchedulingPolicy {

    public abstract String getPolicyName();

    public abstract PickResult compute(Map computeInputs);

    public abstract PolicyExecutor createExecutor(LoadController loadController);

    /**
     * Final identity equality; hashCode is left from Object, so the two stay consistent.
     */
    public final boolean equals(Object other) {
        return this == other;
    }

    public final String toString() {
        // Only getPolicyName varies here; priority 5 and available true are fixed for every
        // subclass.
        StateHolder helper = CoroutineLauncher.toStringHelper(this);
        helper.addObjectAttribute("policy", getPolicyName());
        helper.addIntAttribute(5, "priority");
        helper.addBooleanAttribute("available", true);
        return helper.toString();
    }
}
