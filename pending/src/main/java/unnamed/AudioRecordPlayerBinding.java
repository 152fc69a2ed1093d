/*
 * Binds the views of an audio-record player layout that is inflated straight into an existing
 * AudioRecordPlayerView. inflate attaches the layout's children to that parent, looks up six
 * required children by resource id, and wraps them together with the parent in one binding.
 * getRoot then returns the parent itself. If any child is absent, inflation fails with a
 * NullPointerException naming the first missing id, so the layout and these ids must stay in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;

public final class AudioRecordPlayerBinding implements ViewBinding {
    public final AudioRecordPlayerView playerView;
    public final AudioWavesSeekBar waveSeekBar;
    public final AppCompatTextView durationText;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatImageButton playButton;
    public final AppCompatTextView titleText;

    public AudioRecordPlayerBinding(AudioRecordPlayerView playerView, AudioWavesSeekBar waveSeekBar, AppCompatTextView durationText, AppCompatImageView iconView, ProgressBar progressBar, AppCompatImageButton playButton, AppCompatTextView titleText) {
        this.playerView = playerView;
        this.waveSeekBar = waveSeekBar;
        this.durationText = durationText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.titleText = titleText;
    }

    /**
     * The root is the parent given to inflate, not a separately created view.
     */
    @Override
    public final View getRoot() {
        return this.playerView;
    }

    /**
     * The parent both receives the inflated children and becomes the binding's root. No binding is
     * returned unless all six lookups succeed.
     */
    public static AudioRecordPlayerBinding inflate(LayoutInflater inflater, AudioRecordPlayerView parent) {
        // With a non-null root this form attaches the inflated views to parent. The returned view
        // is ignored because every lookup below searches parent.
        inflater.inflate(2131624457, parent);

        // id is set before each lookup, so when one fails and the nesting falls through, id holds
        // the first missing child's id. Children after it are never searched.
        int id = 2131427492;
        AudioWavesSeekBar waveSeekBar = ViewBindings.findChildViewById(parent, 2131427492);
        if (waveSeekBar != null) {
            id = 2131428051;
            AppCompatTextView durationText = ViewBindings.findChildViewById(parent, 2131428051);
            if (durationText != null) {
                id = 2131428205;
                AppCompatImageView iconView = ViewBindings.findChildViewById(parent, 2131428205);
                if (iconView != null) {
                    id = 2131428767;
                    ProgressBar progressBar = ViewBindings.findChildViewById(parent, 2131428767);
                    if (progressBar != null) {
                        id = 2131429200;
                        AppCompatImageButton playButton = ViewBindings.findChildViewById(parent, 2131429200);
                        if (playButton != null) {
                            id = 2131429519;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(parent, 2131429519);
                            if (titleText != null) {
                                return new AudioRecordPlayerBinding(
                                        parent,
                                        waveSeekBar,
                                        durationText,
                                        iconView,
                                        progressBar,
                                        playButton,
                                        titleText
                                );
                            }
                        }
                    }
                }
            }
        }

        // Converts the failing id to its resource name for the message. For example, if the third
        // lookup fails, the name of the third id is reported.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
