/*
 * Describes an input source's media facts, each of which may be absent, and turns them into
 * display values: the raw byte count for size and a timecode for duration.
 */
package app.cloudtask;

/**
 * 输入源的媒体信息。
 */
public record TransparentBackgroundSourceDetails(String dimensions, String format, Integer frameCount, Long durationMs,
                                                 Long sizeBytes) {
    public String getDimensions() {
        return dimensions;
    }

    public String getFormat() {
        return format;
    }

    public Integer getFrameCount() {
        return frameCount;
    }

    /** The size shown in the source row. */
    public Long getFileSize() {
        return sizeBytes;
    }

    /** The duration as a timecode ("01:05"), or null when unknown. */
    public String getDuration() {
        // The text is formatted on every call and nothing is cached, so it always follows the
        // stored milliseconds.
        return durationMs == null ? null : app.taltavio.strings.MessageFormatKt.formatTimecode(durationMs, false);
    }

    @Override
    public String toString() {
        return "TransparentBackgroundSourceDetails(dimensions=" + dimensions + ", format=" + format + ", frameCount="
                + frameCount + ", durationMs=" + durationMs + ", sizeBytes=" + sizeBytes + ")";
    }
}
