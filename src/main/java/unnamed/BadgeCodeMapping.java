/*
 * At class load, builds a table from each RoleResponse badge code ordinal to a switch index: GUIDE
 * maps to 1, MODERATOR to 2, and every other ordinal stays 0.
 */
package unnamed;

import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse;

public abstract class BadgeCodeMapping {
    // Maps each badge code ordinal to its switch case index.
    public static final int[] $SwitchMap$com$obdavex$mva$database$entities$community$newsfeed$createpost$RoleResponse$Badge$BadgeCode;

    static {
        int[] mapping = new int[RoleResponse.Badge.BadgeCode.values().length];
        // Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            mapping[RoleResponse.Badge.BadgeCode.GUIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoleResponse.Badge.BadgeCode.MODERATOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$database$entities$community$newsfeed$createpost$RoleResponse$Badge$BadgeCode = mapping;
    }
}
