/*
 * A ResetSpec maps to index 1 and any other spec, null included, throws
 * NoWhenBranchMatchedException, while a null resettable becomes Absent and any other value is
 * wrapped as Present.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.RecoverySpec;
import app.gif.editor.Resettable;

import kotlin.NoWhenBranchMatchedException;

public abstract class ObbeMexResultKt {
    public static final int sealedIndex(RecoverySpec recoverySpec) {
        return exhaustive(recoverySpec);
    }

    public static final int exhaustive(RecoverySpec recoverySpec) {
        if (recoverySpec instanceof RecoverySpec.ResetSpec) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final SourceOption toOptionalState(Resettable resettable) {
        return resettable == null ? SourceOption.Absent.INSTANCE : new SourceOption.Present(resettable);
    }
}
