/*
 * Adapts a callback-based asynchronous HTTP client to suspending calls that return an ApiResponse
 * instead of throwing. The get, postForm and postJson methods each create a cancellable
 * continuation and start the request with a response handler bound to the main looper. Each
 * handler resumes the continuation from either callback, first moving onto the callback dispatcher
 * when one is set. Success and failure both resume with an ApiResponse holding the success flag,
 * the body decoded as UTF-8 and the status code. Raw byte puts and file uploads bypass this client
 * and go to the separately held HttpClient.
 */
package app.api;

import F4.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import app.core.Logger;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.AbstractHttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;

import kotlin.text.Charsets;

import dispatch.CoroutineDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Map;
import java.util.Set;

public final class AsyncHttpTransport implements HttpClientConfig {

    /**
     * Handles putRaw, uploadSigned and uploadSignedRange; the GET, form and JSON requests never
     * use it.
     */
    public final HttpClient signedRawPutUploadStrategy;

    /**
     * When null, callback work runs directly on the handler's thread; otherwise each callback body
     * is re-dispatched here before the continuation is resumed.
     */
    public final CoroutineDispatcher callbackDispatcher;

    /**
     * Shared by every GET and POST issued through this transport, and created once per transport
     * in the two-argument constructor.
     */
    public final AsyncHttpClient client;

    /**
     * Builds a SignedHttpClient with no dispatchers and a 30000 timeout, and leaves the callback
     * dispatcher null, so callbacks run on the main looper's thread.
     */
    public AsyncHttpTransport() {
        this(new SignedHttpClient(null, 30000), null);
    }

    // Runs the callback directly, or on the callback dispatcher when one is set.
    public final void runOnCallbackDispatcher(Function0 callback) {
        CoroutineDispatcher dispatcher = this.callbackDispatcher;
        if (dispatcher == null) {
            callback.invoke();
        } else {
            // The lambda is the Runnable the dispatcher schedules, and the callback's return value
            // is dropped.
            dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> callback.invoke());
        }
    }

    /**
     * Each response handler is created with this looper, so its onSuccess and onFailure calls
     * arrive on the main thread.
     */
    public final Looper mainLooper() {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper(...)");
        return mainLooper;
    }

    @Override
    public Object get(final String url, Map headers, Continuation continuation) {
        final kotlinx.coroutines.CancellableContinuationImpl cont = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        Logger.INSTANCE.debug("MmHttp", "GET " + url + " headers=" + headers.keySet());
        AsyncHttpClient asyncHttpClient = this.client;
        Header[] headerArray = HeaderMapping.headersOf(headers);
        Looper looper = mainLooper();
        // The null first argument means no Android context is tied to the request.
        asyncHttpClient.get(null, url, headerArray, null, new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                // Non-2xx responses and transport errors arrive here but still resume normally
                // with success set to false, so callers check the flag rather than catch an
                // exception.
                runOnCallbackDispatcher(() -> {
                    String body;
                    // A missing body becomes the empty string, so callers never see null and
                    // bodyLen logs 0.
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "GET " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null) + " bodyLen=" + body.length());
                    // Skips the resume once the caller is no longer active; the request itself is
                    // not stopped, and its result is just dropped.
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(false, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                runOnCallbackDispatcher(() -> {
                    String body;
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "GET " + url + " success statusCode=" + statusCode + " bodyLen=" + body.length());
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(true, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        // Returns the ApiResponse directly if a callback already resumed the continuation, and
        // otherwise the COROUTINE_SUSPENDED marker, which tells the caller's state machine to
        // wait.
        Object result = cont.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only notifies coroutine debug probes and does not change the returned value.
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object postForm(final String url, Map params, Map headers, Continuation continuation) {
        final kotlinx.coroutines.CancellableContinuationImpl cont = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        RequestParams requestParams = new RequestParams();
        // Each entry becomes one form field; a non-String value is sent as its text, a null one is left out.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            requestParams.put((String) entry.getKey(), entry.getValue());
        }
        Set paramKeys = params.keySet();
        Set headerKeys = headers.keySet();
        Logger.INSTANCE.debug("MmHttp", "POST " + url + " params=" + paramKeys + " headers=" + headerKeys);
        AsyncHttpClient asyncHttpClient = this.client;
        Header[] headerArray = HeaderMapping.headersOf(headers);
        Looper looper = mainLooper();
        asyncHttpClient.post(null, url, headerArray, requestParams, null, new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                // Handled the same way as the GET callbacks, apart from the POST log prefix.
                runOnCallbackDispatcher(() -> {
                    String body;
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "POST " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null) + " bodyLen=" + body.length());
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(false, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                runOnCallbackDispatcher(() -> {
                    String body;
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "POST " + url + " success statusCode=" + statusCode + " bodyLen=" + body.length());
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(true, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        Object result = cont.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object post(String url, Map params, Continuation continuation) {
        // Same as postForm with an empty header map.
        return postForm(url, params, kotlin.collections.MapsKt.emptyMap(), continuation);
    }

    @Override
    public Object postJson(final String url, final String bodyJson, Map headers, Continuation continuation) {
        final kotlinx.coroutines.CancellableContinuationImpl cont = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        Logger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " bodyLen=" + bodyJson.length() + " headers=" + headers.keySet());
        AbstractHttpEntity stringEntity = new StringEntity(bodyJson, Charsets.UTF_8.name());
        // The type is set on the entity and also given to post as its content type argument.
        stringEntity.setContentType("application/json");
        AsyncHttpClient asyncHttpClient = this.client;
        Header[] headerArray = HeaderMapping.headersOf(headers);
        Looper looper = mainLooper();
        asyncHttpClient.post(null, url, headerArray, stringEntity, "application/json", new AsyncHttpResponseHandler(looper) {
            @Override
            public void onFailure(int statusCode, Header[] responseHeaders, byte[] responseBody, Throwable error) {
                runOnCallbackDispatcher(() -> {
                    String body;
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " fail statusCode=" + statusCode + " error=" + (error != null ? error.getMessage() : null) + " bodyLen=" + body.length());
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(false, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] responseHeaders, byte[] responseBody) {
                runOnCallbackDispatcher(() -> {
                    String body;
                    if (responseBody != null) {
                        body = new String(responseBody, Charsets.UTF_8);
                    } else {
                        body = "";
                    }
                    Logger.INSTANCE.debug("MmHttp", "POST_JSON " + url + " success statusCode=" + statusCode + " bodyLen=" + body.length());
                    if (cont.isActive()) {
                        cont.resumeWith(Result.b(new ApiResponse(true, body, statusCode)));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        Object result = cont.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object putRaw(String url, byte[] body, Map headers, Continuation continuation) {
        // Delegates unchanged to the signed client, so this transport's callback dispatcher and
        // main-looper handlers play no part.
        return this.signedRawPutUploadStrategy.putBytes(url, body, headers, continuation);
    }

    @Override
    public Object uploadSigned(String url, String source, Map headers, Function1 onProgress, Continuation continuation) {
        // onProgress is handed straight to the signed client, which decides when it is called.
        return this.signedRawPutUploadStrategy.getFile(url, source, headers, onProgress, continuation);
    }

    @Override
    public Object uploadSignedRange(String url, String source, long offset, Map headers, Function1 onProgress, Continuation continuation) {
        // offset is passed through unchanged, together with the source and headers.
        return this.signedRawPutUploadStrategy.putFile(url, source, offset, headers, onProgress, continuation);
    }

    /**
     * No timeout value reaches the AsyncHttpClient created here; timeouts only configure the
     * signed client passed in, so GET and POST keep the library's default timeouts.
     */
    public AsyncHttpTransport(HttpClient signedRawPutUploadStrategy, CoroutineDispatcher callbackDispatcher) {
        this.client = new AsyncHttpClient();
        this.signedRawPutUploadStrategy = signedRawPutUploadStrategy;
        this.callbackDispatcher = callbackDispatcher;
    }

    // Uses the default timeout of 30000 when the mask selects it.
    public AsyncHttpTransport(CoroutineDispatchers dispatchers, int timeoutMs, int mask, DefaultConstructorMarker marker) {
        this(dispatchers, (mask & 2) != 0 ? 30000 : timeoutMs);
    }

    public AsyncHttpTransport(CoroutineDispatchers dispatchers, int timeoutMs) {
        // The main dispatcher from dispatchers becomes the callback dispatcher, so every callback
        // is re-dispatched onto it after the main looper delivers it.
        this(new SignedHttpClient(dispatchers, timeoutMs), dispatchers.main());
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    }
}
