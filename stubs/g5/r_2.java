/* Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the shrunk name g5.r_2 (I = initCancellability,
 * d = isActive, s = resumeWith, B = getResult). */
package g5;

import kotlin.coroutines.Continuation;

public class r_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public r_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void I() {
        initCancellability();
    }

    public boolean d() {
        return isActive();
    }

    public void s(Object result) {
        resumeWith(result);
    }

    public Object B() {
        return getResult();
    }
}
