/*
 * Sends a cast queue request for given item ids through the owner's media channel. Type 0
 * delegates to fetchQueueItems. Any other type builds a QUEUE_GET_ITEMS JSON message itself, sends
 * it under a fresh request id and registers the callback under that id.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueGetItemsCommand extends RemoteMediaTask {
    public final int type;
    public final int[] itemIds;
    public final CastPlayer2 owner;

    public QueueGetItemsCommand(CastPlayer2 castPlayer2, int[] iArr, int i) {
        // The superclass flag is true only when the type is 1.
        super(i == 1, castPlayer2);
        this.type = i;
        this.itemIds = iArr;
        this.owner = castPlayer2;
    }

    @Override
    public final void execute() throws zzap {
        switch (this.type) {
            case 0:
                this.owner.mediaChannel.fetchQueueItems(getRequestCallback(), this.itemIds);
                return;
            default:
                CastMediaChannel channel = this.owner.mediaChannel;
                RequestCallback callback = getRequestCallback();
                int[] iArr = this.itemIds;

                JSONObject jSONObject = new JSONObject();
                // The id is drawn once and used for the message field, the send and the callback
                // registration, so all three agree.
                long requestId = channel.nextRequestId();

                // A JSONException stops filling the object partway, and whatever was added is
                // still sent.
                try {
                    jSONObject.put("requestId", requestId);
                    jSONObject.put("type", "QUEUE_GET_ITEMS");
                    jSONObject.put("mediaSessionId", channel.getMediaSessionId());
                    JSONArray jSONArray = new JSONArray();
                    for (int i2 : iArr) {
                        jSONArray.put(i2);
                    }
                    jSONObject.put("itemIds", jSONArray);

                } catch (JSONException e) {
                    // Ignore
                }
                String jSONObject2 = jSONObject.toString();
                channel.sendMessage(requestId, jSONObject2);
                channel.pendingRequests.register(requestId, callback);
                return;
        }
    }
}
