/*
 * One-shot wrapper: the stored action runs on the first unbind call only. The flag is cleared
 * before the action runs, so a repeat or re-entrant unbind does nothing.
 */
package app.wechat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnbindHandle {
    public boolean active = true;
    public final Function0 unbindAction;

    public UnbindHandle(Function0 unbindAction) {
        Intrinsics.checkNotNullParameter(unbindAction, "unbindAction");
        this.unbindAction = unbindAction;
    }

    public final void unbind() {
        if (this.active) {
            this.active = false;
            this.unbindAction.invoke();
        }
    }
}
