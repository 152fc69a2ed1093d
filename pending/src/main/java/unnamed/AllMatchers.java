/*
 * Passes only when every wrapped matcher matches the object. It checks them in list order and
 * stops at the first failure, writing that matcher's description and its mismatch into the given
 * description.
 */
package unnamed;

import java.util.List;

public final class AllMatchers extends MismatchMatcher {
    public final Iterable matchers;

    public AllMatchers(List list) {
        this.matchers = list;
    }

    @Override
    public final boolean matchesSafely(Object obj, Description2 description2) {
        for (Matcher2 matcher2 : (Iterable<Matcher2>) this.matchers) {
            if (!matcher2.matches(obj)) {
                // Only the first failing matcher is reported, since the loop returns right after
                // describing it.
                description2.appendDescriptionOf(matcher2).appendText(" ");
                matcher2.describeMismatch(obj, description2);
                return false;
            }
        }
        return true;
    }

    @Override
    public final void describeTo(Description2 description2) {
        description2.appendJoined(this.matchers, " and ");
    }
}
