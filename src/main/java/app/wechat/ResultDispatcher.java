/*
 * Routes each WeChat result to at most one listener, chosen by the result's operation. register
 * stores a fresh holder per operation and replaces any earlier one, then returns an UnbindHandle
 * that removes the holder only while it is still the current one. dispatch looks up the holder for
 * the result's operation and calls its listener synchronously, on the caller's thread.
 */
package app.wechat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher {
    /**
     * The map holds one holder per operation, so a second registration for the same operation
     * overwrites the first.
     */
    public final Map<BatchState, ListenerHolder> listeners = new LinkedHashMap();

    // Removes the listener only if it has not been replaced since registration.
    public static final Unit register$lambda$1(ResultDispatcher resultDispatcher, BatchState operation, ListenerHolder holder) {
        // The holder is compared with ==, so a stale handle from an earlier registration leaves a
        // newer listener in place, even one wrapping the same function.
        if (resultDispatcher.listeners.get(operation) == holder) {
            resultDispatcher.listeners.remove(operation);
        }
        return Unit.INSTANCE;
    }

    public static final class ListenerHolder {
        public final Function1<? super WechatResult, Unit> listener;

        public ListenerHolder(Function1<? super WechatResult, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        public final Function1<? super WechatResult, Unit> getListener() {
            return this.listener;
        }
    }

    public final UnbindHandle register(BatchState operation, Function1<? super WechatResult, Unit> listener) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call wraps the listener in a new holder so that every registration has its own
        // identity for the unbind check.
        ListenerHolder holder = new ListenerHolder(listener);
        this.listeners.put(operation, holder);
        ResultDispatcher dispatcher = this;
        return new UnbindHandle(() -> register$lambda$1(dispatcher, operation, holder));
    }

    /**
     * Returns false when no listener is registered for the result's operation, so the caller can
     * tell the result was not delivered. Returns true after the listener has run.
     */
    public final boolean dispatch(WechatResult result) {
        Function1<? super WechatResult, Unit> listener;
        Intrinsics.checkNotNullParameter(result, "result");
        ListenerHolder holder = this.listeners.get(result.getOperation());
        if (holder == null || (listener = holder.getListener()) == null) {
            return false;
        }
        listener.invoke(result);
        return true;
    }
}
