/*
 * Bound zero-argument function reference that BaseActivity hands to the consent state. Invoking it
 * calls onPrivacyConsentAgreed on the activity it was built with, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
public final class PrivacyConsentFunction extends FunctionReference implements Function0 {
    public PrivacyConsentFunction(Object receiver) {
        super(0, receiver, BaseActivity.class, "onPrivacyConsentAgreed", "onPrivacyConsentAgreed()V", 0);
    }

    @Override
    public Object invoke() {
        invokeConsentCallback();
        return Unit.INSTANCE;
    }

    public final void invokeConsentCallback() {
        ((BaseActivity) receiver).onPrivacyConsentAgreed();
    }
}
