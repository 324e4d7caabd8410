package app.gif.editor;

import d5.w_2;

public abstract class FileExtensions {
  public static final String getFileExtension(String path) {
    return extractExtension(path);
  }

  public static final String extractExtension(String path) {
    // Both '/' and '\\' separators go through w_2.I0, so paths in either style work.
    String fileName =
        w_2.R0(
            w_2.I0(w_2.I0(path, '/', null, 2, null), '\\', null, 2, null))
            .toString();
    return w_2.R0(w_2.H0(fileName, '.', "")).toString();
  }
}
