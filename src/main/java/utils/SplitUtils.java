package utils;

/** Where a new split of a range goes: halfway between the last split and the range's end. */
public class SplitUtils {
    public static int nextSplit(int lastSplit, int total) {
        return lastSplit + (total - lastSplit) / 2;
    }
}
