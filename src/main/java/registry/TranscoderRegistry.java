/*
 * Keeps resource encoders in registration order and returns the first whose registered class is
 * the decoded class or one of its supertypes, or null when none matches. Registration and lookup
 * synchronize on the registry.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
  public final List<TranscoderEntry<?>> transcoders = new ArrayList<>();

  public synchronized <Z> void register(
      @NonNull Class<Z> decodedClass,
			ResourceEncoder<Z> transcoder) {
    // A later registration never replaces an earlier one; it is only reached when no earlier entry
    // matches.
    transcoders.add(new TranscoderEntry<Z>(decodedClass, transcoder));
  }

  public synchronized <Z> ResourceEncoder<Z> get(
      @NonNull Class<Z> decodedClass
      ) {
    // The size read once stays valid, because register needs the same lock to add entries.
    int size = transcoders.size();
    for (int i = 0; i < size; i++) {
      TranscoderEntry<?> entry = transcoders.get(i);
      if (entry.handles(decodedClass)) {
        @SuppressWarnings("unchecked")
        ResourceEncoder<Z> transcoder = (ResourceEncoder<Z>) entry.transcoder;
        return transcoder;
      }
    }
    return null;
  }

  public static final class TranscoderEntry<Z> {
    public final Class<Z> fromClass;
    public final ResourceEncoder<Z> transcoder;

    public TranscoderEntry(
        @NonNull Class<Z> fromClass,
        @NonNull ResourceEncoder<Z> transcoder) {
      this.fromClass = fromClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> decodedClass) {
      // isAssignableFrom is true if the two classes are equal.
      return fromClass.isAssignableFrom(decodedClass);
    }
  }
}
