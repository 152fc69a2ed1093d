/*
 * Builds three lookup tables that turn enum ordinals into case numbers for switch statements: one
 * each for ItemAvailability, ItemType and FavouriteEntity.Tab. Each table is sized by its enum's
 * constant count, filled once in the static initializer and read by indexing with ordinal(). An
 * entry left at 0 matches no listed case. The numbers follow the order of the assignments here,
 * not the enums' own order.
 */
package unnamed;

import com.obdavex.mva.database.entities.favourites.FavouriteEntity;

public abstract class ItemTypeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ItemAvailability;
    public static final int[] $SwitchMap$unnamed$ItemType;
    public static final int[] $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab;

    static {

        // AVAILABLE maps to 1, UNENROLLED to 2 and UNAVAILABLE to 3; any other constant of the
        // enum stays 0.
        $SwitchMap$unnamed$ItemAvailability = new int[ItemAvailability.values().length];
        // The try around each store lets a constant absent from the enum at runtime throw
        // NoSuchFieldError without stopping class initialization; that entry just stays 0.
        try {
            $SwitchMap$unnamed$ItemAvailability[ItemAvailability.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ItemAvailability[ItemAvailability.UNENROLLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$ItemAvailability[ItemAvailability.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }


        // The seven ItemType constants are numbered 1 to 7 in the order written, so LESSON maps to
        // 6 whatever its ordinal is.
        $SwitchMap$unnamed$ItemType = new int[ItemType.values().length];
        try {
            $SwitchMap$unnamed$ItemType[ItemType.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.QUEST.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.INTRO.ordinal()] = 5;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.LESSON.ordinal()] = 6;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            $SwitchMap$unnamed$ItemType[ItemType.MEDITATION.ordinal()] = 7;
        } catch (NoSuchFieldError unused10) {
        }


        // Here QUESTS is 1 and ALL is 4. FavouriteSwitchMaps numbers the same enum differently, so
        // a case number only has meaning with the table it came from.
        $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab = new int[FavouriteEntity.Tab.values().length];
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.QUESTS.ordinal()] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.LESSON.ordinal()] = 3;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            $SwitchMap$com$obdavex$mva$database$entities$favourites$FavouriteEntity$Tab[FavouriteEntity.Tab.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError unused14) {
        }
    }
}
