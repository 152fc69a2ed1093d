/*
 * Maps ArchiveFormat ordinals to case numbers, ZIP to 1 and GZIP to 2, with other slots left at 0.
 * If a constant is missing at run time, its NoSuchFieldError is caught and its slot stays 0.
 */
package unnamed;

public abstract class ArchiveFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$ArchiveFormat = new int[ArchiveFormat.values().length];

    static {
        try {
            $SwitchMap$unnamed$ArchiveFormat[ArchiveFormat.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ArchiveFormat[ArchiveFormat.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
