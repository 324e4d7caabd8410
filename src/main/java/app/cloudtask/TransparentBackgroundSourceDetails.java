package app.cloudtask;

/**
 * 输入源的媒体信息。
 */
public record TransparentBackgroundSourceDetails(String dimensions, String format, Integer frameCount, Long durationMs,
                                                 Long sizeBytes) {
    /**
     * Boxed fields may be null and then print as "null".
     */
    @Override
    public String toString() {
        return "TransparentBackgroundSourceDetails(dimensions=" + dimensions + ", format=" + format + ", frameCount="
                + frameCount + ", durationMs=" + durationMs + ", sizeBytes=" + sizeBytes + ")";
    }
}
