// Stand-in for Adobe XMP Core's XMPMeta under its shrunk name u2.d_2, handing on to com.adobe.xmp:xmpcore (Maven
// Central): q/A/y read an integer, long or string property; a missing or unreadable one gives null.
package u2;

import com.adobe.internal.xmp.XMPException;
import com.adobe.internal.xmp.XMPMeta;

public final class d_2 {
    private final XMPMeta meta;

    d_2(XMPMeta meta) {
        this.meta = meta;
    }

    public Integer q(String schemaNs, String propName) {
        try {
            return meta.getPropertyInteger(schemaNs, propName);
        } catch (XMPException e) {
            return null;
        }
    }

    public Long A(String schemaNs, String propName) {
        try {
            return meta.getPropertyLong(schemaNs, propName);
        } catch (XMPException e) {
            return null;
        }
    }

    public String y(String schemaNs, String propName) {
        try {
            return meta.getPropertyString(schemaNs, propName);
        } catch (XMPException e) {
            return null;
        }
    }
}
