package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.io.File;

import kotlin.text.StringsKt;

public abstract class UriKt {
   // Absolute file paths become file URIs; anything else is parsed as a URI string.
   public static final Uri toUri(String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      Uri uri;
      // Only a leading "/" counts as a file path. A relative path like "a/b" is parsed as a URI
      // with no scheme.
      if (StringsKt.startsWith(value, "/", false)) {
         uri = Uri.fromFile(new File(value));
         Intrinsics.checkNotNull(uri);
      } else {
         uri = Uri.parse(value);
         Intrinsics.checkNotNull(uri);
      }

      return uri;
   }
}
