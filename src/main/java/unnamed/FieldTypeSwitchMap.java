/*
 * Builds the lookup table that a switch over FieldType uses. The array is indexed by each
 * constant's ordinal and holds the case label 1 to 15, with 0 for any constant not listed. Each
 * assignment sits in its own try block, so a constant that is missing from FieldType at run time
 * raises NoSuchFieldError only for that entry. The error is swallowed, that slot stays 0, and the
 * other entries still fill in.
 */
package unnamed;

import com.obdavex.profile.model.FieldType;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$profile$model$FieldType;

    static {
        // The array is sized from FieldType.values(), so every ordinal has a slot. For example, if
        // LOCATION had ordinal 3, index 3 would end up holding 5.
        int[] ordinals = new int[FieldType.values().length];
        try {
            ordinals[FieldType.AVATAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.DOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.GENDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.INDUSTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.PROFESSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.LANGUAGES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.BIO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.WEBSITE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.LAST_NAME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.FIRST_NAME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.TWITTER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.FACEBOOK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.LINKEDIN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldType.INSTAGRAM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$profile$model$FieldType = ordinals;
    }
}
