/*
 * Builds two lookup tables indexed by ordinal, one for SoundMode and one for
 * MVMediaItem.PlayerMode, that map enum constants to case numbers starting at 1.
 */
package unnamed;

import com.obdavex.audiomodulev2.core.player.MVMediaItem;

public abstract class PlayerModeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SoundMode;
    public static final int[] $SwitchMap$com$obdavex$audiomodulev2$core$player$MVMediaItem$PlayerMode;

    static {
        // Sized by values().length so every ordinal has a slot; ordinals never assigned keep 0.
        // For example, SOUND maps to 1 and MIXER to 2.
        int[] mValue = new int[SoundMode.values().length];
        // Catching NoSuchFieldError lets initialization finish if a named constant is absent at
        // run time; that slot then stays 0.
        try {
            mValue[SoundMode.SOUND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mValue[SoundMode.MIXER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$SoundMode = mValue;
        int[] mValue2 = new int[MVMediaItem.PlayerMode.values().length];
        try {
            mValue2[MVMediaItem.PlayerMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mValue2[MVMediaItem.PlayerMode.SOUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mValue2[MVMediaItem.PlayerMode.MIXER.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$obdavex$audiomodulev2$core$player$MVMediaItem$PlayerMode = mValue2;
    }
}
