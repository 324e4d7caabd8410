package app.gif;

/** How a source was decoded for editing: as is, after normalizing, or through one of the recovery paths. */
public enum DecodeMode {
    Direct("direct"),
    Normalized("normalized"),
    TolerantParse("tolerant_parse"),
    RecoveredTruncated("recovered_truncated"),
    StaticPromoted("static_promoted");

    private final String value;

    DecodeMode(String value) {
        this.value = value;
    }

    /** The name analytics records for this mode. */
    public final String getValue() {
        return this.value;
    }
}
