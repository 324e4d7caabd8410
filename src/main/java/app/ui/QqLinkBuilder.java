/*
 * Turns a feedback contact into a link that opens a group. It returns null for a contact that is
 * not a group, has a blank group number, or has a number containing anything but digits.
 * buildQqLink picks the link form from the trimmed key and the platform. buildQqLinkWithDefaults
 * fills in the current platform when bit 2 of its mask is set.
 */
package app.ui;

import app.config.FeedbackConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import app.core.Platform;
import app.core.Platforms;

import kotlin.text.StringsKt;
public abstract class QqLinkBuilder {
    public static final String buildQqLink(FeedbackConfig.Contact contact, Platform platform) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(platform, "platform");
        if (contact.getKind() != FeedbackConfig.Kind.QqGroup) {
            return null;
        }
        String string = StringsKt.trim(contact.getValue()).toString();
        if (string.length() != 0) {
            int i = 0;
            while (true) {
                if (i >= string.length()) {
                    // Reached once every character has passed the digit check; a non-blank key is
                    // preferred over the group number.
                    String string2 = StringsKt.trim(contact.getKey()).toString();
                    if (string2.length() > 0) {
                        // The key is percent-encoded here and, on AND, encoded again as part of
                        // the inner link that carries it.
                        String encodedKey = android.net.Uri.encode(string2);
                        String strB;
                        switch (platform) {
                            case AND:
                                strB = "mqqopensdkapi://bizAgent/qm/qr?url="
                                        + android.net.Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&jump_from=webapi&k="
                                        + encodedKey);
                                break;
                            case IOS:
                            case HAR:
                                strB = "https://qm.qq.com/cgi-bin/qm/qr?k=" + encodedKey;
                                break;
                            default:
                                // Any platform other than AND, IOS and HAR throws.
                                throw new NoWhenBranchMatchedException();
                        }
                        return strB;
                    }
                    // With a blank key the link is built from the trimmed group number itself.
                    return "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + string
                            + "&card_type=group&source=qrcode";
                }
                // The group number must consist of digits only.
                char charAt = string.charAt(i);
                // ':' follows '9', so this rejects everything outside '0'..'9'; e.g. "12a" or "12
                // 34" returns null.
                if ('0' > charAt || charAt >= ':') {
                    return null;
                }
                i++;
            }
        }
        return null;
    }

    public static String buildQqLinkWithDefaults(FeedbackConfig.Contact contact, Platform platform, int mask, Object marker) {
        if ((mask & 2) != 0) {
            platform = Platforms.current();
        }
        return buildQqLink(contact, platform);
    }
}
