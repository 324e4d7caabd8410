/*
 * Base activity that holds back part of its startup until privacy consent is given. onCreate
 * prepares the window and runs the subclass's initialize. It then registers a consent callback
 * that reaches onPrivacyConsentAgreed through PrivacyConsentFunction. onDestroy releases the
 * registration handle and any handles that subclasses put in disposables. onResume calls
 * onPrivacyReady whenever consent is already agreed.
 */
package app.ui;

import Q3.AuthConfig;
import app.api.FailureReason;

import app.core.AppRuntime;
import dispatch.CoroutineDispatchers;

import android.os.Bundle;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseActivity extends ComponentActivity {
    public FailureReason consentHandle;
    /**
     * Subclasses add handles here. onDestroy disposes each one in list order and then empties the
     * list.
     */
    public final List<FailureReason> disposables = new ArrayList<>();

    public final void finishAll() {
        finishAffinity();
    }

    public abstract void initialize(Bundle bundle);

    public final CoroutineDispatchers getDiContainer() {
        return AppRuntime.requireDispatchers(this);
    }

    public abstract void onPrivacyConsentAgreed();

    public void onPrivacyReady() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivitySetup.prepare(this);
        int softInputMode = getWindow().getAttributes().softInputMode;
        Window window = getWindow();
        // Clear the soft-input adjust bits, then set adjust-resize
        int clearedMode = softInputMode & (-241);
        // Example: a mode of 0x25 becomes 0x25 & -241 = 0x05, then 0x05 | 16 = 0x15. Bits outside
        // the cleared range are kept.
        window.setSoftInputMode(clearedMode | 16);
        super.onCreate(bundle);
        // This runs after super.onCreate and before the consent registration below, so any
        // callback from that registration comes after initialize.
        initialize(bundle);
        // Key is unique per activity instance
        FailureReason handle = AuthConfig.INSTANCE.consentState().requestConsent(getClass().getName() + "." + hashCode() + ".onPrivacyConsentAgreed", new PrivacyConsentFunction(this));
        this.consentHandle = handle;
    }

    @Override
    public void onDestroy() {
        FailureReason handle = this.consentHandle;
        if (handle != null) {
            handle.dispose();
        }
        // Nulled so that a later pass sees no handle and cannot dispose it twice.
        this.consentHandle = null;
        Iterator<FailureReason> it = this.disposables.iterator();
        while (it.hasNext()) {
            FailureReason failureReason = (FailureReason) it.next();
            failureReason.dispose();
        }
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthConfig.INSTANCE.consentState().isAgreed()) {
            // This runs on every resume while consent stands, so overrides must tolerate being
            // called many times.
            onPrivacyReady();
        }
    }
}
