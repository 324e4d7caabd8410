package app.cloud.task2;

import kotlin.coroutines.Continuation;

/**
 * Public base of the task state-machine continuations in this package. Kotlin code may not extend the standard
 * library's ContinuationImpl, which is internal there; a Java class may, and Kotlin classes may extend that.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
