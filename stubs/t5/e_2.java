/* Stand-in for kotlinx.serialization.internal.ArrayListSerializer under the shrunk name t5.e_2: hands each call on
 * to the real serializer of lists of the given element. */
package t5;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class e_2<E> implements KSerializer<List<E>> {
    public final KSerializer<List<E>> serializer;

    public e_2(KSerializer<E> elementSerializer) {
        this.serializer = (KSerializer) new kotlinx.serialization.internal.ArrayListSerializer<>(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
