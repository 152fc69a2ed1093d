/*
 * Immutable pairing of a policy name with its raw config map, both rejected at construction if
 * null. Equality and hashCode use both fields, so two configs with the same name but different
 * maps are unequal. toString lists both fields through a helper.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(String str, Map map) {
        Preconditions2.checkNotNull(str, "policyName");
        this.policyName = str;
        Preconditions2.checkNotNull(map, "rawConfigValue");
        // The map reference is kept as passed, so changing that map later changes this config's
        // equality and hash code.
        this.rawConfigValue = map;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PolicyConfig) {
            PolicyConfig policyConfig = (PolicyConfig) obj;
            if (this.policyName.equals(policyConfig.policyName) && this.rawConfigValue.equals(policyConfig.rawConfigValue)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    public final String toString() {
        StateHolder s = CoroutineLauncher.toStringHelper(this);
        s.addObjectAttribute("policyName", this.policyName);
        s.addObjectAttribute("rawConfigValue", this.rawConfigValue);
        return s.toString();
    }
}
