/*
 * Holds a lookup table from each CourseTab ordinal to a case number, 1 through 5, for use in
 * switch statements.
 */
package unnamed;

public abstract class CourseTabSwitchMaps {
    public static final int[] $SwitchMap$unnamed$CourseTab;

    static {


        // Sized by the enum's constant count at runtime; an ordinal not assigned below stays 0 and
        // matches no case.
        $SwitchMap$unnamed$CourseTab = new int[CourseTab.values().length];
        // Each store sits in its own try, so a constant missing at runtime raises NoSuchFieldError
        // only for that entry and the rest of the table is still filled.
        try {
            $SwitchMap$unnamed$CourseTab[CourseTab.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$CourseTab[CourseTab.LESSONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$CourseTab[CourseTab.LIVE_CLASSES.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$unnamed$CourseTab[CourseTab.RESOURCES.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$unnamed$CourseTab[CourseTab.STORIES.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
