package app.ffmpeg;

/** Whether a GIF palette keeps a transparent slot (Transparent) or encodes on an opaque canvas (Opaque). */
public enum PaletteMode {
    Opaque, Transparent
}
