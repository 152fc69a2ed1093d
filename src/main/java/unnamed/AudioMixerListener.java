/*
 * Declares callbacks for a background sound volume change, a changed MixerBackgroundSound, an
 * author info bottom sheet action and an author tap.
 */
package unnamed;

import com.obdavex.mva.database.entities.author.Author;

public interface AudioMixerListener {
    void onBackgroundSoundVolumeChanged(float f);

    void onMixerBackgroundSoundChanged(int i, int i2, MixerBackgroundSound mixerBackgroundSound);

    void onPostAuthorInfoBottomSheetAction();

    void onTrackAuthorClick(Author author);
}
