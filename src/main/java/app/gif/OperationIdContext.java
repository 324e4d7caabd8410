/*
 * A coroutine context element that carries one operation id string, found in a context through the
 * shared Key.
 */
package app.gif;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class OperationIdContext extends AbstractCoroutineContextElement {
    public final String operationId;
    /**
     * A single key for all instances, so adding another OperationIdContext to a context replaces
     * the previous id.
     */
    public static final OperationIdKey Key = new OperationIdKey();

    public static final class OperationIdKey implements CoroutineContext.Key<OperationIdContext> {
        public OperationIdKey() {
        }
    }

    public OperationIdContext(String operationId) {
        super(Key);
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
    }

    public final String getOperationId() {
        return this.operationId;
    }
}
