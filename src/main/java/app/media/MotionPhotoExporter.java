/*
 * Base for live-photo providers that export a single motion JPEG. It keeps an id, a brand set and
 * a LivePhotoWriter. export writes the resources with that writer into a file in the given
 * directory, then builds the result from that file and the resources' display name.
 */
package app.media;

import android.content.Context;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class MotionPhotoExporter implements LivePhotoProvider {
   public final String id;
   public final Set brands;
   public final LivePhotoWriter writer;

   public MotionPhotoExporter(String id, Set brands, LivePhotoWriter writer) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(brands, "brands");
      Intrinsics.checkNotNullParameter(writer, "writer");
      this.id = id;
      this.brands = brands;
      this.writer = writer;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final Set getBrands() {
      return this.brands;
   }

   @Override
   public MotionPhotoResult export(Context context, LivePhotoResources resources, File directory) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(resources, "resources");
      Intrinsics.checkNotNullParameter(directory, "directory");
      // The file name is fixed, so repeated exports into one directory all target the same path.
      File outputFile = new File(directory, "motion.jpg");
      MotionPhotoWriter.write(resources, outputFile, this.writer);
      return MotionPhotoFactory.create(outputFile, resources.getDisplayName());
   }
}
