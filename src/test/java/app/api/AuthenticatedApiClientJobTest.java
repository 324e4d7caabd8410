/*
 * Checks that AuthenticatedApiClient adds the signed-in identity to a form post, and drops the
 * bearer header for a session-less identity. A fake transport records each request's url, params
 * and headers instead of sending it. The test first sets up the app info, backend domain and build
 * info through CoreBuilder and stores a session. It then sends a successful request and a 401
 * request, and checks the stored session afterwards.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Q3.AuthConfig;
import Q3.BuildInfo;
import Q3.CoreBuilder;
import Q3.SessionStore;
import app.core.KeyValueStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies a real application, whose files dir backs the KeyValueStore.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatedApiClientJobTest {
    /** Records each request and answers with the next queued status. */
    static final class RecordingTransport implements HttpClientConfig {
        /**
         * The three lists are appended together, so index i in each one belongs to the i-th
         * request.
         */
        final List<String> urls = new ArrayList<>();
        final List<Map> params = new ArrayList<>();
        final List<Map> headers = new ArrayList<>();
        /**
         * Every response uses the current status, with success meaning below 300, so changing it
         * affects only later requests.
         */
        int status = 200;

        private Object answer(String url, Map p, Map h) {
            urls.add(url);
            params.add(p);
            headers.add(h);
            return new ApiResponse(status < 300, "{}", status);
        }

        /**
         * get records its commonParams in the headers list and null as params, which is why the
         * 401 check reads headers.get(1).
         */
        @Override public Object get(String url, Map commonParams, Continuation c) { return answer(url, null, commonParams); }
        @Override public Object postForm(String url, Map p, Map commonParams, Continuation c) { return answer(url, p, commonParams); }
        @Override public Object post(String url, Map p, Continuation c) { return answer(url, p, null); }
        @Override public Object postJson(String url, String json, Map commonParams, Continuation c) { return answer(url, null, commonParams); }
        @Override public Object putRaw(String url, byte[] body, Map h, Continuation c) { return answer(url, null, h); }
        @Override public Object uploadSigned(String url, String source, Map h, kotlin.jvm.functions.Function1 p, Continuation c) { return answer(url, null, h); }
        @Override public Object uploadSignedRange(String url, String source, long offset, Map h, kotlin.jvm.functions.Function1 p, Continuation c) { return answer(url, null, h); }
    }

    @Test
    public void formPostCarriesTheSignedInIdentityAndA401KeepsIt() throws Exception {
        // The store has to be initialised before SessionStore is used.
        KeyValueStore.Companion.init(RuntimeEnvironment.getApplication().getFilesDir());
        CoreBuilder core = new CoreBuilder();
        core.setAppInfo(new Q3.AppInfo("wx-app", "GIF", "icp", null));
        core.setBackendConfig("api.example.test");
        // The test expects the qua value at the later check to be these fields joined by
        // underscores, with the 0 left out: "GIF_TOOLBOX_3.4.5_2499_OW_RELEASE".
        core.setDeviceInfo(new BuildInfo("GIF_TOOLBOX", "3.4.5", 0, 2499, "OW", "RELEASE"));
        AuthConfig.INSTANCE.install(core);
        // Stores user u42 with session sess-1, which the form fields and bearer header are
        // expected to carry.
        new SessionStore().updateSession("u42", "sess-1", 3L);

        RecordingTransport transport = new RecordingTransport();
        AuthenticatedApiClient client = new AuthenticatedApiClient(transport, SessionIdentityStore.INSTANCE);
        // The identity is taken once and passed to each request, so both calls use this snapshot.
        CmsBackendIdentitySnapshot identity = client.currentIdentity();
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("sku", "pack_10");

        // runBlocking lets this Java test call the client's suspend functions and wait for their
        // results.
        ApiResponse ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.postForm("v1/wechat-order/pay", fields, "pay.order", identity, true, true, cont));
        assertTrue(ok.isSuccessful());
        assertEquals("https://api.example.test/v1/wechat-order/pay", transport.urls.get(0));
        Map body = transport.params.get(0);
        assertEquals("wx-app", body.get("appId"));
        assertEquals("u42", body.get("userId"));
        assertEquals("GIF_TOOLBOX_3.4.5_2499_OW_RELEASE", body.get("qua"));
        assertEquals("pay.order", body.get("refer"));
        assertEquals("pack_10", body.get("sku"));
        Map headers = transport.headers.get(0);
        assertEquals("Bearer sess-1", headers.get("Authorization"));
        assertEquals("u42", headers.get("X-User-Id"));

        // Without an account number in the body, and with a session-less identity, no bearer header goes out.
        CmsBackendIdentitySnapshot anonymous = identity.copy(identity.getServerDomain(), identity.getAppId(), "", "", identity.getQua(),
                identity.getAppLanguageTag(), 0L, false, 0L);
        // Only the second request gets 401; the first has already been recorded with 200.
        transport.status = 401;
        ApiResponse denied = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.getWithIdentity("/v1/credits/packs", anonymous, cont));
        assertFalse(denied.isSuccessful());
        // Index 1 holds the headers of the second, anonymous request.
        assertFalse(transport.headers.get(1).containsKey("Authorization"));
        // A 401 writes back the identity that request used.
        assertEquals("", new SessionStore().getSnapshot().getAppAccountSession());
    }
}
