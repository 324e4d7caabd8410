/*
 * Compares two strings by length in reverse, so a sort using it puts longer strings first; equal
 * lengths compare as zero.
 */
package app.ffmpeg;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders strings from longest to shortest. */
public final class ArgumentLengthComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((String) second).length(), ((String) first).length());
    }
}
