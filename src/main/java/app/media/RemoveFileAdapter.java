/*
 * Function object of one argument, bound to an ImportDirectory receiver. invoke casts its argument
 * to String, calls the receiver's removeFile and returns Unit, and subdirectories use it to route
 * deletions to their parent.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveFileAdapter extends FunctionReferenceImpl implements Function1 {
    public RemoveFileAdapter(Object receiver) {
        super(1, receiver, ImportDirectory.class, "removeFile", "removeFile(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object path) {
        invokeRemoveFile((String) path);
        return Unit.INSTANCE;
    }

    public final void invokeRemoveFile(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ImportDirectory) this.receiver).removeFile(p0);
    }
}
