/*
 * Keeps encoders in registration order and returns the first whose registered class is the
 * requested class or one of its supertypes. Both methods synchronize on the registry.
 */
package registry;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
    encoders.add(new EncoderEntry<T>(dataClass, encoder));
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public synchronized <T> Encoder<T> find(Class<T> dataClass) {
    // First match wins, so an entry registered earlier for a broader class hides a later, narrower
    // one; no match gives null.
    for (EncoderEntry<?> entry : encoders) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(Class<?> uc) {
      return dataClass.isAssignableFrom(uc);
    }
  }
}
