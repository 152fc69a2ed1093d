/*
 * Builds four switch lookup tables, one each for FavouriteTab, FavouriteEntity.Tab,
 * FavouriteEntity.Availability and FavouriteEntity.Type. Each array has one slot per constant of
 * its enum, is filled once when the class initializes, and is read as table[value.ordinal()] to
 * get a case number. Slots not assigned below keep the default 0, which a switch on the table
 * sends to its default branch. The numbers follow the order of the assignments here, so they carry
 * no meaning outside this class.
 */
package unnamed;

import com.obdavex.mva.data.favourites.domain.model.FavouriteTab;
import com.obdavex.mva.database.entities.favourites.FavouriteEntity;

public abstract class FavouriteSwitchMaps {
    public static final int[] $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab;
    public static final int[] $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab;
    public static final int[] $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability;
    public static final int[] $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type;

    static {

        // PROGRAMS maps to 1, MEDITATIONS to 2, LESSONS to 3 and ALL to 4. A FavouriteTab constant
        // with no entry here reads as 0.
        $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab = new int[FavouriteTab.values().length];
        // Each store is wrapped on its own, so a constant absent at runtime throws
        // NoSuchFieldError for that slot only, class initialization still completes, and that slot
        // stays 0.
        try {
            $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab[FavouriteTab.PROGRAMS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab[FavouriteTab.MEDITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab[FavouriteTab.LESSONS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$data$favourites$domain$model$FavouriteTab[FavouriteTab.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }

        // This table numbers ALL as 1 and QUESTS as 3, while ItemTypeSwitchMaps gives the same
        // enum QUESTS 1 and ALL 4. A case label taken from one table does not fit the other.
        $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab = new int[FavouriteEntity.Tab.values().length];
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.LESSON.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.QUESTS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.MEDITATION.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }

        // LOCKED maps to 1 through UNAVAILABLE to 4. For example, an AVAILABLE value reads
        // table[AVAILABLE.ordinal()] and gets 2, whatever its ordinal is.
        $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability = new int[FavouriteEntity.Availability.values().length];
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability[FavouriteEntity.Availability.LOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability[FavouriteEntity.Availability.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability[FavouriteEntity.Availability.UNENROLLED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Availability[FavouriteEntity.Availability.UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }

        // The seven Type constants are numbered 1 to 7 in the order written, so PAGE is 2 and INFO
        // is 3 here. This is the reverse of INFO 2 and PAGE 3 in ItemTypeSwitchMaps' ItemType
        // table.
        $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type = new int[FavouriteEntity.Type.values().length];
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.INTRO.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.LESSON.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.QUEST.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // MEDITATION takes the last number, 7. Adding a constant means adding a new try block
            // with the next number, or its slot stays 0.
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Type[FavouriteEntity.Type.MEDITATION.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
