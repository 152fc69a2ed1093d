/*
 * Builds a lookup table from each ProtoMethod ordinal to a fixed case number from 1 to 7, filled
 * once when the class loads. A constant that is absent at run time raises NoSuchFieldError, which
 * is caught, so its slot stays 0 and a switch on the table reaches its default branch. For
 * example, a lookup for GET_PARSER yields 5 whatever its ordinal is.
 */
package unnamed;

public abstract class ProtoMethodOrdinals {
    public static final int[] $SwitchMap$unnamed$ProtoMethod = new int[ProtoMethod.values().length];

    static {
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
