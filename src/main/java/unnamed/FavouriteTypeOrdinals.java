/*
 * Maps each Favourite.Type ordinal to a case number (MEDITATION 1, QUEST 2, LESSON 3) when the
 * class loads; a constant missing at run time leaves its slot at 0.
 */
package unnamed;

import com.obdavex.mva.data.favourites.domain.model.Favourite;

public abstract class FavouriteTypeOrdinals {
    public static final int[] $SwitchMap$com$obdavex$mva$data$favourites$domain$model$Favourite$Type;

    static {
        int[] ordinals = new int[Favourite.Type.values().length];
        try {
            ordinals[Favourite.Type.MEDITATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Favourite.Type.QUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Favourite.Type.LESSON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all three slots have been tried.
        $SwitchMap$com$obdavex$mva$data$favourites$domain$model$Favourite$Type = ordinals;
    }
}
