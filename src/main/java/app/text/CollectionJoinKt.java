/*
 * Joins list elements into text, with a separator, a prefix, a postfix, an optional limit on the
 * element count with a truncation marker, and an optional transform. joinToString$default fills in
 * defaults for the arguments whose bit is set in mask. joinToString then collects into a
 * StringBuilder through joinTo, which writes each element via appendElement.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import java.io.IOException;
import java.util.List;

public abstract class CollectionJoinKt {

    /**
     * With a transform, its result is cast to CharSequence and appended. Without one, null becomes
     * "null", text and chars are appended directly, and anything else goes through String.valueOf.
     */
    public static final void appendElement(Appendable appendable, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if (obj == null) {
            appendable.append("null");
        } else if (obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }

    /**
     * A set mask bit replaces the passed value: 1 separator, 2 prefix, 4 postfix, 8 limit, 16
     * truncated, 32 transform. For example, mask 9 gives ", " as the separator and no limit.
     */
    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object handler) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            // A negative limit means no limit, because joinTo checks limit >= 0 before cutting.
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        CharSequence truncatedText = truncated;
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToString(list, separator, prefix, postfix, limit, truncatedText, transform);
    }

    public static final String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        StringBuilder sb = new StringBuilder();
        joinTo(list, sb, separator, prefix, postfix, limit, truncated, transform);
        String result = sb.toString();
        return result;
    }

    public static final Appendable joinTo(List list, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        try {
            appendable.append(prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                // count is raised before the limit check, so a separator is written even for the
                // element that gets cut. With limit 2, [a, b, c] gives "a, b, ..." and limit 0
                // with [a] gives "...".
                if (++count > 1) {
                    appendable.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(appendable, element, transform);
            }
            // count can pass the limit only through the break, so the marker appears only when
            // elements were dropped; a list exactly at the limit ends without it.
            if (limit >= 0 && count > limit) {
                appendable.append(truncated);
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable thrown) {
            // Any exception from the Appendable or the transform, including a checked IOException,
            // is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
