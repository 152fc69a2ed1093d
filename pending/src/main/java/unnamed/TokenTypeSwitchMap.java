/*
 * Maps TokenType ordinals to fixed case numbers for switch statements over TokenType: StartTag 1,
 * EndTag 2, Comment 3, Character 4, Doctype 5, XmlDecl 6, EOF 7. The array is sized from values()
 * when the class loads, so any unmapped ordinal reads as 0. Each NoSuchFieldError catch lets the
 * table still load if that constant is absent.
 */
package unnamed;

public abstract class TokenTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TokenType;

    static {
        int[] iArr = new int[TokenType.values().length];
        try {
            iArr[TokenType.StartTag.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TokenType.EndTag.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TokenType.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TokenType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TokenType.Doctype.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TokenType.XmlDecl.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TokenType.EOF.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$unnamed$TokenType = iArr;
    }
}
