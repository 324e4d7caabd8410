package app.media;

/**
 * Whether this device can save live (motion) photos. Unknown means the probe itself failed.
 */
public enum SupportLevel {
    Supported,
    Unsupported,
    Unknown
}
