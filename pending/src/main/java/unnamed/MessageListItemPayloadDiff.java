/*
 * Holds twelve independent boolean flags, one per named part of a message list item, as an
 * immutable value whose equals, hashCode and toString each cover all twelve fields in declaration
 * order.
 */
package unnamed;

public final class MessageListItemPayloadDiff {
    public final boolean text;
    public final boolean replyText;
    public final boolean reactions;
    public final boolean attachments;
    public final boolean replies;
    public final boolean syncStatus;
    public final boolean deleted;
    public final boolean positions;
    public final boolean pinned;
    public final boolean user;
    public final boolean mentions;
    public final boolean footer;

    /**
     * Arguments map one-to-one onto fields in declaration order, so two swapped booleans at a call
     * site still compile.
     */
    public MessageListItemPayloadDiff(boolean text, boolean replyText, boolean reactions, boolean attachments, boolean replies, boolean syncStatus, boolean deleted, boolean positions, boolean pinned, boolean user, boolean mentions, boolean footer) {
        this.text = text;
        this.replyText = replyText;
        this.reactions = reactions;
        this.attachments = attachments;
        this.replies = replies;
        this.syncStatus = syncStatus;
        this.deleted = deleted;
        this.positions = positions;
        this.pinned = pinned;
        this.user = user;
        this.mentions = mentions;
        this.footer = footer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test below also returns false for null and for objects
        // of other types.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListItemPayloadDiff)) {
            return false;
        }
        MessageListItemPayloadDiff other = (MessageListItemPayloadDiff) obj;
        // Fields are compared in declaration order and the first mismatch returns false; two
        // instances are equal only when all twelve flags match.
        if (this.text != other.text) {
            return false;
        }
        if (this.replyText != other.replyText) {
            return false;
        }
        if (this.reactions != other.reactions) {
            return false;
        }
        if (this.attachments != other.attachments) {
            return false;
        }
        if (this.replies != other.replies) {
            return false;
        }
        if (this.syncStatus != other.syncStatus) {
            return false;
        }
        if (this.deleted != other.deleted) {
            return false;
        }
        if (this.positions != other.positions) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (this.user != other.user) {
            return false;
        }
        if (this.mentions != other.mentions) {
            return false;
        }
        return this.footer == other.footer;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 and the running value is multiplied by 31 per field, so the
        // hash covers the same twelve flags as equals; e.g. only footer true gives 1, only
        // mentions true gives 31, only user true gives 961, while the earliest fields reach powers
        // of 31 that wrap in int arithmetic.
        int result = this.text ? 1 : 0;
        result = (result * 31) + (this.replyText ? 1 : 0);
        result = (result * 31) + (this.reactions ? 1 : 0);
        result = (result * 31) + (this.attachments ? 1 : 0);
        result = (result * 31) + (this.replies ? 1 : 0);
        result = (result * 31) + (this.syncStatus ? 1 : 0);
        result = (result * 31) + (this.deleted ? 1 : 0);
        result = (result * 31) + (this.positions ? 1 : 0);
        result = (result * 31) + (this.pinned ? 1 : 0);
        result = (result * 31) + (this.user ? 1 : 0);
        result = (result * 31) + (this.mentions ? 1 : 0);
        return (result * 31) + (this.footer ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageListItemPayloadDiff(text=");
        sb.append(this.text);
        sb.append(", replyText=");
        sb.append(this.replyText);
        sb.append(", reactions=");
        // Each appendPair call is passed the next two flags together with the labels that follow
        // them, keeping the output in field order.
        StringBuilders.appendPair(sb, this.reactions, ", attachments=", this.attachments, ", replies=");
        StringBuilders.appendPair(sb, this.replies, ", syncStatus=", this.syncStatus, ", deleted=");
        StringBuilders.appendPair(sb, this.deleted, ", positions=", this.positions, ", pinned=");
        StringBuilders.appendPair(sb, this.pinned, ", user=", this.user, ", mentions=");
        return sb.append(this.mentions).append(", footer=").append(this.footer).append(")").toString();
    }
}
