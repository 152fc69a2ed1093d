/*
 * Toggles playback of one chat message's audio on click, using the adapter's shared player object.
 * A click first stops and pauses whatever is playing, then either restarts the cached path or
 * builds a new MediaPlayer that starts once asynchronous preparation finishes. The message's
 * playbackState and the holder's play button image are switched between NONE and PLAYING to match.
 * The player object keeps the current path in cacheHandler, the MediaPlayer in networkManager and
 * an optional completion listener in crashSettings.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

public final class AudioPlayToggleListener implements View.OnClickListener {

    public final MessageListAdapter adapter;

    public final ChatMessage message;

    public final String audioPath;

    public final ChatViewHolder viewHolder;

    public AudioPlayToggleListener(MessageListAdapter messageListAdapter, ChatMessage chatMessage, String str, ChatViewHolder chatViewHolder) {
        this.adapter = messageListAdapter;
        this.message = chatMessage;
        this.audioPath = str;
        this.viewHolder = chatViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MessageListAdapter messageListAdapter = this.adapter;
        CrashDispatcher crashDispatcher = messageListAdapter.audioPlayer;
        ChatMessage chatMessage = this.message;
        PlaybackState2 playbackState2 = chatMessage.playbackState;
        PlaybackState2 playbackState22 = PlaybackState2.NONE;
        ChatViewHolder chatViewHolder = this.viewHolder;
        // NONE means this message is not playing, so the click starts it; any other state takes
        // the stop branch further down.
        if (playbackState2 == playbackState22) {
            crashDispatcher.stopPlayback();
            crashDispatcher.dispatch(PlayerCommand.PAUSE);
            PlayerCommand playerCommand2 = PlayerCommand.START;
            String str = this.audioPath;
            if (str == null) {
                FlowUtils.logError("BELMETOR-Core", "Audio file path can not be null");
            } else if (str.equals((String) crashDispatcher.cacheHandler)) {
                crashDispatcher.dispatch(playerCommand2);
            } else {
                // Caching the path before building the player lets the next click on the same
                // message take the reuse branch; the catch below sets it back to null.
                crashDispatcher.cacheHandler = str;
                try {
                    crashDispatcher.networkManager = new MediaPlayer();
                    String str2 = (String) crashDispatcher.cacheHandler;
                    if (str2 != null) {
                        ((MediaPlayer) crashDispatcher.networkManager).setDataSource(str2);
                    }
                    ((MediaPlayer) crashDispatcher.networkManager).setOnPreparedListener(new PlayOnPreparedListener(crashDispatcher, playerCommand2));
                    ((MediaPlayer) crashDispatcher.networkManager).prepareAsync();
                    // The completion listener is attached only when one has been set on the player
                    // object.
                    PlaybackCompletionListener2 playbackCompletionListener2 = (PlaybackCompletionListener2) crashDispatcher.crashSettings;
                    if (playbackCompletionListener2 != null) {
                        ((MediaPlayer) crashDispatcher.networkManager).setOnCompletionListener(playbackCompletionListener2);
                    }
                } catch (IOException e) {
                    // A failed setDataSource is logged, the cached path is cleared and the state stays NONE.
                    FlowUtils.logException("BELMETOR-Core", "Playing audio file failed", e);
                    crashDispatcher.cacheHandler = null;
                    return;
                }
            }
            chatMessage.playbackState = PlaybackState2.PLAYING;
            ImageView imageView = chatViewHolder.playButton;
            if (imageView == null) {
                return;
            }
            imageView.setImageResource(2131231320);
            return;
        }
        // Stop branch: the shared player is stopped and paused, and the message goes back to NONE
        // with the other button image.
        crashDispatcher.stopPlayback();
        crashDispatcher.dispatch(PlayerCommand.PAUSE);
        chatMessage.playbackState = playbackState22;
        ImageView imageView3 = chatViewHolder.playButton;
        if (imageView3 == null) {
            return;
        }
        imageView3.setImageResource(2131231321);
    }
}
