/*
 * Declares the chat backend operations the app uses: channels and members, messages and reactions,
 * users, devices, moderation, read state, typed events and file transfer. Every method except
 * stopWatching, disconnect and warmUp returns a Call object rather than a finished result. Most
 * channel operations identify the channel by both a type and an id. loadPinnedPage, markAllRead,
 * inviteMembers, setAutoRead and partialUpdateChannel take a channel id alone.
 */
package unnamed;

import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface StreamChatApi {
    Call addDevice(Device device);

    Call addMembers(String channelType, String channelId, List members);

    Call createChannel(String channelType, Map extraData, List members);

    Call deleteChannel(String channelType, String channelId);

    Call deleteMessage(String channelType, String channelId, String messageId);

    Call deleteReaction(String messageId, String reactionType);

    Call downloadFile(String url);

    Call flagUser(String userId, String targetId);

    Call fetchConfig(ConfigRequest request);

    Call getCurrentUser();

    Call getMessage(String messageId);

    Call queryChannels(QueryChannelsRequest request);

    Call queryUsers(QueryUsersRequest request);

    Call loadPinnedPage(int limit, String channelId);

    Call loadReplies(int limit, String messageId, String firstId);

    void stopWatching(String channelType, String channelId);

    Call markAllRead(String channelId);

    /**
     * banUser and unbanUser take the same arguments in the same order, including the shadow flag.
     */
    Call banUser(String targetId, String channelType, String channelId, boolean shadow);

    Call muteChannel(String channelType, String channelId);

    void disconnect();

    void warmUp();

    Call unbanUser(String targetId, String channelType, String channelId, boolean shadow);

    Call removeMembers(String channelType, String channelId, List members);

    Call removeDevice(Device device);

    Call partialUpdateChannel(String channelId, Map set, List unset);

    Call sendMessage(Message message);

    Call setReaction(Reaction reaction, boolean enforceUnique);

    /**
     * Offset and limit are boxed Integers here, so they can be null. queryChannelsWithSort below
     * takes them as primitive ints.
     */
    Call queryChannelsBy(FilterObject filter, FilterObject secondFilter, Integer offset, Integer limit);

    Call queryChannelsWithSort(String channelType, String channelId, int offset, int limit, FilterObject filter, QuerySortByField sort, List members);

    Call updateChannel(String channelType, String channelId, FilterBuilder filterBuilder);

    Call updateMessage(Message message, String channelType, String channelId);

    Call sendEvent(String eventType, String channelType, String channelId, Map extraData);

    Call inviteMembers(String channelId, List members);

    Call setAutoRead(String channelId, boolean enabled);

    /**
     * uploadFile and uploadImage have the same signature, and both report progress through the
     * given ProgressCallback.
     */
    Call uploadFile(String channelType, String channelId, File file, ProgressCallback callback);

    Call uploadImage(String channelType, String channelId, File file, ProgressCallback callback);
}
