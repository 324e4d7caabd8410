/*
 * Turns a string into hex text for store and file names, joining each UTF-8 byte's digits with no
 * separator.
 */
package app.crash;

import d5.B_2;
import kotlin.text.StringsKt;

public abstract class HexEncoding {
    // 将 UTF-8 字节逐个转为两位十六进制。
    public static final String toHex(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return G4.o_2.l0(kotlin.text.StringsKt.encodeToByteArray(value), "", null, null, 0, null, octet -> toHex$lambda$0((Byte) octet), 30, null);
    }

    public static final CharSequence toHex$lambda$0(byte octet) {
        // padStart widens each byte's text to at least two characters with leading '0'.
        return StringsKt.padStart(B_2.b(F4.t_2.b(octet), 16), 2, '0');
    }
}
