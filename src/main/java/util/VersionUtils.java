/*
 * Compares dotted version names part by part as integers, and checks a given version against the
 * fixed CURRENT_VERSION.
 */
package util;

/**
 * Compares dotted version names with this build's ("3.2.2").
 */
public class VersionUtils {
    public static final String CURRENT_VERSION = "3.2.2";

    /**
     * True when the given version is above this build's, e.g. "3.3.0" or "3.2.10" against "3.2.2".
     */
    public static boolean isNewerThanCurrent(String version) {
        return compare(version, CURRENT_VERSION) > 0;
    }

    public static int compare(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A missing part counts as 0, so "3.2" equals "3.2.0". For "3.3" against "3.2.9", the
            // second part gives 3 > 2, so the result is positive.
            int va = i < pa.length ? parse(pa[i]) : 0;
            int vb = i < pb.length ? parse(pb[i]) : 0;
            if (va != vb) {
                return Integer.compare(va, vb);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so "2-beta" reads as 2. An empty result, or digits
            // too large for an int, throws and becomes 0.
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
