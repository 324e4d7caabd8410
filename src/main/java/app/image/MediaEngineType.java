package app.image;

/**
 * Whether a media engine encodes on the device's hardware codecs or in software.
 */
public enum MediaEngineType {
    Hardware,
    Software
}
