package app.mediapicker.model;

/**
 * Which media the picker lists: everything, images only, or videos only.
 */
public enum MediaPickerRange {
    All,
    Image,
    Video
}
