/*
 * Persists a privacy-consent status and its agreement time in Settings2 under keys derived from
 * one base key, and publishes the status as a StateFlow. Work that needs consent goes through
 * requestConsent. It runs at once when consent is already given; otherwise it waits in a queue
 * that agree drains through notifyPendingTasks. pendingKeys allows one outstanding request per
 * trimmed key until its handle is disposed, while pendingTasks holds only actions that have not
 * run yet. reject does nothing once consent is Agreed.
 */
package app.core;

import app.api.ConsentSource;
import app.api.ConsentStatus;
import app.api.EntitlementState;
import app.api.FailureReason;
import app.api.MediaItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PrivacyConsentManager implements MediaItem {
    public final String settingsKey;
    public final String statusKey;
    public final String sinceMillisKey;
    public final MutableStateFlow stateFlow;
    /**
     * Insertion-ordered map from trimmed key to queued task, so queued actions run in the order
     * they were requested.
     */
    public final LinkedHashMap pendingTasks;
    /**
     * Keys that have an outstanding handle. A key stays here after its action runs, until that
     * handle is disposed.
     */
    public final Set pendingKeys;
    public final StateFlow state;

    public PrivacyConsentManager(String agreedSettingsKey) {
        Intrinsics.checkNotNullParameter(agreedSettingsKey, "agreedSettingsKey");
        this.settingsKey = agreedSettingsKey;
        // Example: the base key "privacy_agreed" yields "privacy_agreed_status" and
        // "privacy_agreed_since_millis".
        this.statusKey = agreedSettingsKey + "_status";
        this.sinceMillisKey = agreedSettingsKey + "_since_millis";
        // loadState reads all three keys, so they must be assigned before this call. loadState may
        // also write migrated or missing values back to settings.
        this.stateFlow = StateFlowKt.MutableStateFlow(this.loadState());
        this.pendingTasks = new LinkedHashMap();
        this.pendingKeys = new LinkedHashSet();
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }

    @Override
    public boolean isAgreed() {
        return ((EntitlementState) this.stateFlow.getValue()).getStatus() == ConsentStatus.Agreed;
    }

    @Override
    public void agree(ConsentSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Long since = ((EntitlementState) this.getState().getValue()).getSinceMillis();
        if (!this.isAgreed()) {
            since = null;
        }

        // Keep the original agreement time when already agreed
        long sinceMillis = since != null ? since : LogFiles.nowMillis();
        Settings2 settings = Settings2.instance;
        settings.putString(this.sinceMillisKey, String.valueOf(sinceMillis));
        settings.putString(this.statusKey, ConsentStatus.Agreed.name());
        MmkvSupport.isInitialized();
        // The Agreed state is published before notifyPendingTasks runs, so queued actions that
        // call isAgreed see true.
        this.stateFlow.setValue(new EntitlementState(ConsentStatus.Agreed, source, Long.valueOf(sinceMillis)));
        this.notifyPendingTasks();
    }

    @Override
    public FailureReason requestConsent(String key, Function0 action) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(action, "action");
        // Keys are trimmed, so " a " and "a" count as the same request. A key that is empty or
        // only whitespace throws.
        final String taskKey = kotlin.text.StringsKt.trim(key).toString();
        if (taskKey.length() <= 0) {
            throw new IllegalArgumentException("Privacy consent task key must not be blank.");
        } else if (!this.pendingKeys.add(taskKey)) {
            return NoOpTaskHandle.instance;
        } else if (this.isAgreed()) {
            action.invoke();
            return (FailureReason)(new KeyedTaskHandle(taskKey));
        } else {
            // Runs once consent is given, unless disposed before
            final PendingTask task = new PendingTask(taskKey, action);
            this.pendingTasks.put(taskKey, task);
            // dispose removes the queued entry only if it is still this exact task, and it frees
            // the key in every case. After agree has run the task, the map no longer holds it, so
            // only the key is freed.
            return (FailureReason)(new FailureReason() {
                @Override
                public void dispose() {
                    if (Intrinsics.areEqual(PrivacyConsentManager.access$getPendingTasks$p(PrivacyConsentManager.this).get(taskKey), task)) {
                        PrivacyConsentManager.access$getPendingTasks$p(PrivacyConsentManager.this).remove(taskKey);
                    }
                    PrivacyConsentManager.access$getPendingKeys$p(PrivacyConsentManager.this).remove(taskKey);
                }
            });
        }
    }

    @Override
    public void reject(ConsentSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // A call while Agreed changes neither settings nor state.
        if (this.isAgreed()) {
            return;
        } else {
            Settings2.instance.putString(this.statusKey, ConsentStatus.Rejected.name());
            // Mask 4 leaves sinceMillis at its default value, and the given source is kept.
            this.stateFlow.setValue(new EntitlementState(ConsentStatus.Rejected, source, null, 4, null));
        }
    }

    /**
     * A non-empty stored status is matched to a ConsentStatus by exact name, and an unknown name
     * becomes NotDetermined. An empty status falls back to the older boolean key. Example: an
     * empty status with the boolean set to true yields Agreed and writes "Agreed" to the status
     * key.
     */
    public final EntitlementState loadState() {
        Settings2 settings = Settings2.instance;
        CharSequence storedStatus = settings.getString(this.statusKey, "");
        ConsentStatus status;
        if (storedStatus.length() > 0) {
            Iterator iterator = ConsentStatus.getEntries().iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((ConsentStatus) match).name(), storedStatus));

            status = (ConsentStatus) match;
            if (status == null) {
                status = ConsentStatus.NotDetermined;
            }
        } else if (settings.getBoolean(this.settingsKey, false)) {
            // Migrates the older boolean flag to the status entry
            status = ConsentStatus.Agreed;
            settings.putString(this.statusKey, status.name());
        } else {
            status = ConsentStatus.NotDetermined;
        }

        Long sinceMillis;
        if (status == ConsentStatus.Agreed) {
            // A missing, non-numeric, zero or negative stored time is replaced with the current
            // time and written back, so later loads read the same value.
            Long persistedSince = kotlin.text.StringsKt.toLongOrNull(settings.getString(this.sinceMillisKey, ""));
            if (persistedSince != null && persistedSince.longValue() <= 0L) {
                persistedSince = null;
            }

            long resolvedSinceMillis;
            if (persistedSince != null) {
                resolvedSinceMillis = persistedSince;
            } else {
                resolvedSinceMillis = LogFiles.nowMillis();
                settings.putString(this.sinceMillisKey, String.valueOf(resolvedSinceMillis));
                MmkvSupport.isInitialized();
            }
            sinceMillis = resolvedSinceMillis;
        } else {
            sinceMillis = null;
        }

        ConsentSource source = ConsentSource.Persisted;
        // The source is Persisted for every resolved status except NotDetermined, which gets a
        // null source.
        if (status == ConsentStatus.NotDetermined) {
            source = null;
        }

        return new EntitlementState(status, source, sinceMillis);
    }

    /**
     * The queue is copied and cleared before any action runs. Tasks queued while the actions run
     * are therefore not wiped by the clear, and the loop never iterates the live map.
     */
    public final void notifyPendingTasks() {
        if (this.pendingTasks.isEmpty()) {
            return;
        } else {
            Collection values = this.pendingTasks.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterable snapshot = kotlin.collections.CollectionsKt.toList((Iterable) values);
            this.pendingTasks.clear();

            for (PendingTask task : (Iterable<PendingTask>) snapshot) {
                task.getAction().invoke();
            }
        }
    }

    /**
     * Gives the anonymous handle direct access to the queue map.
     */
    public static final LinkedHashMap access$getPendingTasks$p(PrivacyConsentManager $this) {
        return $this.pendingTasks;
    }

    public static final Set access$getPendingKeys$p(PrivacyConsentManager $this) {
        return $this.pendingKeys;
    }

    @Override
    public StateFlow getState() {
        return this.state;
    }

    /**
     * Mask bit 1 replaces the given key with "privacy_agreed".
     */
    public PrivacyConsentManager(String agreedSettingsKey, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "privacy_agreed" : agreedSettingsKey);
    }

    /**
     * Handle for an action that has already run. dispose only releases the key, so the same key
     * can be requested again.
     */
    public final class KeyedTaskHandle implements FailureReason {
        public final String key;

        public KeyedTaskHandle(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        @Override
        public void dispose() {
            PrivacyConsentManager.access$getPendingKeys$p(PrivacyConsentManager.this).remove(this.key);
        }
    }

    /**
     * A queued action paired with its key. equals and hashCode cover both fields.
     */
    public static final class PendingTask {
        public final String key;
        public final Function0 action;

        public PendingTask(String key, Function0 action) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(action, "action");
            this.key = key;
            this.action = action;
        }

        public final Function0 getAction() {
            return this.action;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingTask)) {
                return false;
            }
            PendingTask that = (PendingTask) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, that.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() * 31 + this.action.hashCode();
        }

        @Override
        public String toString() {
            return "PendingTask(key=" + this.key + ", action=" + this.action + ")";
        }
    }
}
