/*
 * A bound function reference that, when invoked, publishes a string path through the controller it
 * was built with.
 */
package parts;

import app.gif.editor.EditorController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PublishOutputPathReference extends FunctionReferenceImpl implements Function1 {
    public PublishOutputPathReference(Object o) {
        super(1, o, EditorController.class, "publishOutputPathInPlace", "publishOutputPathInPlace(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        publishOutputPathInPlace((String) o);
        return Unit.INSTANCE;
    }

    public final void publishOutputPathInPlace(String p0) {
        // A null path fails this check before the call is made. The call itself goes to
        // publishFromPath on the receiver.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EditorController) receiver).publishFromPath(p0);
    }
}
