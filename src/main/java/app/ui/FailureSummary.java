/*
 * Turns a throwable into short text for logs. causeChain walks breadth-first through causes and
 * opens up GlideException and CoverDecodeException into their listed failures instead of following
 * getCause. describeFailures and chainSummary both build on that chain: one makes a capped set of
 * redacted single-line entries, the other a compact type path. describeUri separately reduces a
 * URI string to a scheme category and host, and pathPattern is the only shared state, a constant
 * regex.
 */
package app.ui;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.HttpException;

import kotlin.collections.CollectionsKt;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.OperationState;

public abstract class FailureSummary {
    /**
     * Matches runs of one or more /segment parts, where a segment excludes slashes, whitespace,
     * quotes and angle brackets, so a whole file path is replaced as one match.
     */
    public static final kotlin.text.Regex pathPattern = new kotlin.text.Regex("(?:/[^/\\s\"'<>]+)+");

    // Breadth-first walk over a failure and its causes, visiting each throwable once, up to limit entries.
    public static final List causeChain(Throwable root, int limit) {
        // Throwable does not override equals, so the set tracks identity, and a cycle such as A to
        // B to A stops at the repeat.
        ArrayDeque deque = new ArrayDeque();
        deque.add(root);
        Set set = new LinkedHashSet();
        ArrayList list = new ArrayList();
        // Entries still queued once limit is reached are dropped, and a limit of zero or less
        // returns an empty list.
        while (!deque.isEmpty() && list.size() < limit) {
            Throwable current = (Throwable) deque.removeFirst();
            kotlin.jvm.internal.Intrinsics.checkNotNull(current);
            if (set.add(current)) {
                list.add(current);
                if (current instanceof GlideException) {
                    List causes = ((GlideException) current).getCauses();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(causes, "getCauses(...)");
                    // An aggregate enqueues at most its first 8 listed failures in order, and the
                    // continue below skips its own getCause.
                    Iterator iterator = CollectionsKt.take(causes, 8).iterator();
                    while (iterator.hasNext()) {
                        deque.addLast((Throwable) iterator.next());
                    }
                    continue;
                }
                if (current instanceof app.media.CoverDecodeException) {
                    Iterator iterator = CollectionsKt.take(((app.media.CoverDecodeException) current).getFailures(), 8).iterator();
                    while (iterator.hasNext()) {
                        deque.addLast((Throwable) iterator.next());
                    }
                    continue;
                }
                // Ordinary throwables add only their single direct cause.
                Throwable cause = current.getCause();
                if (cause != null) {
                    deque.addLast(cause);
                }
            }
        }
        return list;
    }

    // One line per concrete failure, with file paths redacted and line breaks flattened.
    public static final List describeFailures(Throwable failure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "failure");
        // Reversing the breadth-first order puts the last-found, deepest causes first, so when
        // more than 8 concrete failures remain the take below drops the outermost ones.
        Iterable iterable = CollectionsKt.reversed(causeChain(failure, 64));
        java.util.Collection collection = new ArrayList();
        for (Object item : iterable) {
            Object value;
            Object copy = value = item;
            Throwable e = (Throwable) value;
            // Aggregates are skipped because their listed failures are already in the chain.
            if (!(e instanceof GlideException) && !(e instanceof app.media.CoverDecodeException)) {
                collection.add(copy);
            }
        }
        Iterable capped = CollectionsKt.take((java.util.Collection) collection, 8);
        ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(capped, 10));
        for (Throwable e : (Iterable<Throwable>) capped) {
            String message = e.getMessage();
            String suffix = "";
            if (message == null) {
                message = "";
            }
            // A null message gives an empty detail, and the message is cut to 16384 characters
            // before escaping.
            String encoded = OperationState.escape(kotlin.text.StringsKt.take(message, 16384));
            // Redaction runs on the escaped text, then CR and LF become spaces so each entry stays
            // on one line, then the result is cut to 384 characters; for example open
            // /sdcard/a.png failed becomes open <redacted-path> failed.
            String detail = kotlin.text.StringsKt.take(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(pathPattern.replace(encoded, "<redacted-path>"), '\r', ' ', false), '\n', ' ', false), 384);
            if (e instanceof HttpException) {
                suffix = " statusCode=" + ((HttpException) e).getStatusCode();
            }
            lines.add("failureType=" + e.getClass().getSimpleName() + suffix + " detail=" + detail);
        }
        return lines;
    }

    public static final String chainSummary(Throwable failure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "failure");
        // Passes the first 8 chain entries, outer to inner, with the " -> " separator and
        // simpleNameOf as the mapper, to G4.z_2.s0; unlike describeFailures, aggregates stay in.
        return G4.z_2.s0(causeChain(failure, 8), " -> ", null, null, 0, null, given0 -> simpleNameOf((Throwable) given0), 30, null);
    }

    /**
     * getSimpleName returns an empty string for anonymous classes, so such entries show blank.
     */
    public static final CharSequence simpleNameOf(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String simpleName = it.getClass().getSimpleName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    // Reduces a URI to its scheme category and, for http(s), its lower-cased host.
    public static final String describeUri(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // A syntax error from the URI constructor, such as an unescaped space, is caught and
            // wrapped with createFailure instead of propagating.
            result = F4.Result.b(new URI(value));
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = F4.Result.b(kotlin.ResultKt.createFailure(e));
        }
        boolean failed = F4.Result.g(result);
        String validHost = null;
        URI uri = (URI)(failed ? null : result);
        if (uri == null) {
            return "scheme=invalid host=none";
        }
        String scheme = uri.getScheme();
        String schemeLabel;
        // A relative URI such as images/a.png has no scheme and reports scheme=none.
        if (scheme != null) {
            schemeLabel = scheme.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(schemeLabel, "toLowerCase(...)");
        } else {
            schemeLabel = null;
        }
        String hostLabel = "none";
        if (schemeLabel != null) {
            // The five listed schemes are kept lower-cased, and any other, such as ftp, becomes
            // other.
            switch (schemeLabel) {
                case "android.resource":
                    break;
                case "file":
                    break;
                case "http":
                    break;
                case "https":
                    break;
                case "content":
                    break;
                default:
                    schemeLabel = "other";
                    break;
            }
        } else {
            schemeLabel = "none";
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(schemeLabel, "http") || kotlin.jvm.internal.Intrinsics.areEqual(schemeLabel, "https")) {
            String host = uri.getHost();
            if (host != null) {
                String lowerHost = host.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                if (lowerHost != null) {
                    int length = lowerHost.length();
                    if (1 <= length && length < 254) {
                        validHost = lowerHost;
                    }
                    if (validHost != null) {
                        hostLabel = validHost;
                    } else {
                        hostLabel = "invalid";
                    }
                } else {
                    hostLabel = "invalid";
                }
            } else {
                hostLabel = "invalid";
            }
        }
        return "scheme=" + schemeLabel + " host=" + hostLabel;
    }
}
