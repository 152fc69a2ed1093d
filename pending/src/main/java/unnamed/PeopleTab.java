/*
 * CommunityTab for people search, built with its subtab title string resource. Every PeopleTab
 * instance compares equal to every other, shares one fixed hash code and prints as People.
 */
package unnamed;

import com.obdavex.mva.core.R;

public final class PeopleTab extends CommunityTab {

    public static final PeopleTab INSTANCE;

    static {
        INSTANCE = new PeopleTab(R.string.people_search_subtab_title);
    }

    public PeopleTab(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PeopleTab;
        }
        return true;
    }

    public final int hashCode() {
        return -40012760;
    }

    public final String toString() {
        return "People";
    }
}
