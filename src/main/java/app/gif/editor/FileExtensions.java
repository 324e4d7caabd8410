package app.gif.editor;

import d5.w_2;
import kotlin.text.StringsKt;

public abstract class FileExtensions {
  public static final String getFileExtension(String path) {
    return extractExtension(path);
  }

  public static final String extractExtension(String path) {
    // Both '/' and '\\' separators go through StringsKt.substringAfterLast, so paths in either style work.
    String fileName =
        StringsKt.trim(
            w_2.I0(StringsKt.substringAfterLast(path, '/', path), '\\', null, 2, null))
            .toString();
    return StringsKt.trim(StringsKt.substringAfterLast(fileName, '.', "")).toString();
  }
}
