/*
 * Message with a required text message and Code, encoded through a length-delimited proto3
 * adapter. It offers value equality, a hash cached in cachedSize, and a Status{...} string form.
 */
package unnamed;

public final class Status4 extends WireMessage
{

    public static final MessageAdapter ADAPTER = new MessageAdapter(FieldEncoding.LENGTH_DELIMITED, Status4.class, Syntax.PROTO_3);
    public final Code code;
    public final String message;

    /**
     * Both fields are required. A null message throws IllegalArgumentException before the code is
     * checked.
     */
    public Status4(String s, Code code1, UnknownFields unknownfields)
    {
        super(ADAPTER, unknownfields);
        if (s == null)
        {
            throw new IllegalArgumentException("message == null");
        }
        message = s;
        if (code1 == null)
        {
            throw new IllegalArgumentException("code == null");
        }
        code = code1;
    }

    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof Status4))
        {
            return false;
        } else
        {
            obj = (Status4)obj;
            // Unknown fields take part in equality, so two statuses with equal message and code
            // but different unknown fields are not equal.
            return getUnknownFields().equals(((WireMessage) (obj)).getUnknownFields()) && AttachmentTypes.areEqual(message, ((Status4) (obj)).message) && AttachmentTypes.areEqual(((Object) (code)), ((Object) (((Status4) (obj)).code)));
        }
    }

    public final int hashCode()
    {
        // cachedSize holds the hash here, and 0 means not yet computed, so a hash that works out
        // to 0 is computed again on every call.
        int i = cachedSize;
        if (i == 0)
        {
            int j = getUnknownFields().hashCode() * 37;
            String s = message;
            int k;
            if (s != null)
            {
                i = s.hashCode();
            } else
            {
                i = 0;
            }
            i = (j + i) * 37;
            Code code1 = code;
            if (code1 != null)
            {
                k = code1.hashCode();
            } else
            {
                k = 0;
            }
            i += k;
            cachedSize = i;
        }
        return i;
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        if (message != null)
        {
            // Each present field is appended behind a ", " separator.
            VectorPathBuilders.appendEscaped(stringbuilder, ", message=", message);
        }
        if (code != null)
        {
            stringbuilder.append(", code=");
            stringbuilder.append(code);
        }
        // The arguments 0 and 2 span the two-character ", " that leads the first appended field,
        // alongside the "Status{" prefix and the closing brace.
        return PathShapes4.replaceAndAppendChar(stringbuilder, 0, 2, "Status{", '}');
    }

}
