// Stand-in for Adobe XMP Core's XMPMetaFactory under its shrunk name u2.e_2, handing on to com.adobe.xmp:xmpcore
// (Maven Central): g parses an XMP packet, or gives null when it cannot be parsed.
package u2;

import com.adobe.internal.xmp.XMPException;
import com.adobe.internal.xmp.XMPMetaFactory;

public final class e_2 {
    private e_2() {}

    public static d_2 g(String xmp) {
        try {
            return new d_2(XMPMetaFactory.parseFromString(xmp));
        } catch (XMPException e) {
            return null;
        }
    }
}
