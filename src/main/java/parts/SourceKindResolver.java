/*
 * Maps a tool spec to its timeline kind through GifTimelineBuilder, using SourceTimelines when
 * that lookup returns null; resolveSourceKind only delegates to the defaulting method.
 */
package parts;

import app.gif.editor.GifTimelineBuilder;
import app.gif.editor.GifTimelineKind;

import com.drarinex.fire.taltavio.editor.GifToolSpec;

public abstract class SourceKindResolver {
   public static final GifTimelineKind resolveSourceKind(GifToolSpec spec) {
      return resolveSourceKindOrDefault(spec);
   }

   public static final GifTimelineKind resolveSourceKindOrDefault(GifToolSpec spec) {
      GifTimelineKind kind = GifTimelineBuilder.timelineKindFor(spec);
      return kind == null ? GifTimelineKind.SourceTimelines : kind;
   }
}
