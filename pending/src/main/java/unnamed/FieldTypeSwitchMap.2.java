/*
 * Builds a table from each FieldType constant's ordinal to a small case number, so a switch can
 * branch on table[value.ordinal()]. BIO maps to 1, GENDER to 2, and so on up to INDUSTRY at 7;
 * constants not listed stay 0.
 */
package unnamed;

import com.obdavex.profile.model.FieldType;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$profile$model$FieldType;

    static {
        // Sized from values() so that every ordinal is a valid index.
        int[] ordinals = new int[FieldType.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // instead of stopping the class from loading.
        try {
            ordinals[FieldType.BIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.GENDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.DOB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.AVATAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.PROFESSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.INDUSTRY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$profile$model$FieldType = ordinals;
    }
}
