package app.gif.editor;

/** A device media capability that a tool needs before it is shown. */
public enum MediaActionType {
    LivePhotoImport, LivePhotoCreate, ImageLibraryDelete
}
