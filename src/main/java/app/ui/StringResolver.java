/*
 * Captures two flags, a BatchRepository, an EditorController and a holder, and on each call hands
 * them with the given string to ResolverKt.resolve.
 */
package app.ui;

import F.r1_2;
import editor.EditorController;
import invite.BatchRepository;
import kotlin.jvm.functions.Function1;

public final class StringResolver implements Function1 {
    public final boolean flag;
    public final BatchRepository batchRepository;
    public final boolean otherFlag;
    public final EditorController editorController;
    public final r1_2 holder;

    public StringResolver(boolean flag, BatchRepository batchRepository, boolean otherFlag, EditorController editorController, r1_2 holder) {
        this.flag = flag;
        this.batchRepository = batchRepository;
        this.otherFlag = otherFlag;
        this.editorController = editorController;
        this.holder = holder;
    }

    /**
     * The argument is cast to String, so any other type throws ClassCastException; the resolver's
     * result is returned as is.
     */
    @Override
    public final Object invoke(Object obj) {
        return ResolverKt.resolve(this.flag, this.batchRepository, this.otherFlag, this.editorController, this.holder, (String) obj);
    }
}
