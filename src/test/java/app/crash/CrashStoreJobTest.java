/*
 * Exercises CrashStore's pending-crash queue: consent gating, ordering by timestamp, redaction,
 * picking ready records, retry back-off and removal. The test reloads the consent manager's state
 * from a fresh key-value store, agrees to consent, and uses the consent time to place crash
 * timestamps before and after it. savePendingEvent stores events and listTimestamps returns them
 * in ascending order. selectRecentRecords picks ready records up to a limit, retryRecord defers
 * one, and removeEvents drops events by id.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Q3.AuthConfig;
import Q3.CoreBuilder;
import app.api.ConsentSource;
import app.core.AppServices;
import app.core.KeyValueStore;
import com.drarinex.fire.crash.CrashEvent;
import com.drarinex.fire.crash.CrashPendingRecord;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashStoreJobTest {
    /**
     * Builds a Java crash event whose id, timestamp and body vary; its fingerprint is fp- followed
     * by the id.
     */
    private static CrashEvent event(String id, long timestamp, String body) {
        return new CrashEvent(id, "ANDROID_JAVA_CRASH", "android", "3.4.5", "fp-" + id, "boom", "at X", body, 2499, 35,
                null, null, null, "15", com.drarinex.fire.crash.CrashAppState.FOREGROUND, Boolean.TRUE, null, timestamp,
                null, null, null, null, null, null);
    }

    @Test
    public void savedCrashesWaitForConsentThenQueueAndBackOff() {
        KeyValueStore.Companion.init(RuntimeEnvironment.getApplication().getFilesDir());
        AuthConfig.INSTANCE.install(new CoreBuilder());
        // The consent manager outlives a test; it starts again from this test's (empty) store.
        AppServices.INSTANCE.getConsentManager().stateFlow.setValue(AppServices.INSTANCE.getConsentManager().loadState());
        CrashStore store = new CrashStore("TEST_CRASHES", 10, 1_000_000L);

        AppServices.INSTANCE.getConsentManager().agree(ConsentSource.UserAction);
        long since = ((app.api.EntitlementState) AppServices.INSTANCE.getConsentManager().getState().getValue()).getSinceMillis();
        // A crash from before privacy consent is not stored.
        assertFalse(store.savePendingEvent(event("early", since - 1, "body"), false));
        // Later events sit at least a second after both the consent time and the clock. b2 is
        // saved before a1 but listed after it, because the list follows the timestamps.
        long now = Math.max(since, System.currentTimeMillis()) + 1000;
        assertTrue(store.savePendingEvent(event("b2", now + 20, "Authorization: Bearer secret-token"), false));
        assertTrue(store.savePendingEvent(event("a1", now + 10, "body"), false));
        assertEquals(List.of(now + 10, now + 20), store.listTimestamps());
        // Stored text has the session token redacted.
        assertEquals("Authorization: Bearer <redacted>", store.listEvents().get(1).getBody());

        // With limit 1, only the earliest ready record comes back: a1 at now + 10.
        List<CrashPendingRecord> ready = store.selectRecentRecords(now + 100, 1);
        assertEquals(1, ready.size());
        assertEquals("a1", ready.get(0).getEvent().getId());

        // A retry pushes the record back; the other one is then the first ready.
        assertTrue(store.retryRecord(ready.get(0), "http_500", false));
        // After the retry, a1 is no longer ready at now + 100, so even a limit of 5 yields only
        // b2.
        assertEquals("b2", store.selectRecentRecords(now + 100, 5).get(0).getEvent().getId());
        assertEquals(1, store.selectRecentRecords(now + 100, 5).size());

        // Removing b2 by id leaves a1's timestamp, so a retried record is kept, not deleted.
        store.removeEvents(Collections.singleton("b2"));
        assertEquals(List.of(now + 10), store.listTimestamps());
    }
}
