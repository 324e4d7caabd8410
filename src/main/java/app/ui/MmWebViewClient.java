/*
 * Receives from mmWebView the canGoBack state and three callback holders. On each page start and
 * finish it writes view.canGoBack() into canGoBack, then passes the URL to the matching callback.
 * On a load error it passes the error code and description to the error callback. Each callback is
 * read from its holder at the time of the event, and a null callback is simply skipped.
 */
package app.ui;

import F.r1_2;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports page start/finish, back navigation state and load errors of a WebView
 * to the current callbacks of the web view composable.
 */
public final class MmWebViewClient extends WebViewClient {
    public final F.m0_2 canGoBack;
    public final r1_2 onPageStartedCallback;
    public final r1_2 onPageFinishedCallback;

    /**
     * Stores the holders themselves; the callbacks' current values are fetched later with
     * getValue() at each event.
     */
    public MmWebViewClient(F.m0_2 canGoBack, r1_2 onPageStartedCallback, r1_2 onPageFinishedCallback, r1_2 onErrorCallback) {
        super();
        this.canGoBack = canGoBack;
        this.onPageStartedCallback = onPageStartedCallback;
        this.onPageFinishedCallback = onPageFinishedCallback;
        this.onErrorCallback = onErrorCallback;
    }

    public final r1_2 onErrorCallback;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Written before the callback runs, so mmWebView's back button condition already reflects
        // this page start when the callback fires.
        this.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
        Function1 onPageStarted = (Function1) this.onPageStartedCallback.getValue();
        if (onPageStarted != null) {
            onPageStarted.invoke(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // The same update on finish, so canGoBack matches the history after the page has loaded.
        this.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
        Function1 onPageFinished = (Function1) this.onPageFinishedCallback.getValue();
        if (onPageFinished != null) {
            onPageFinished.invoke(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only onReceivedError with a WebResourceError reaches this callback.
        kotlin.jvm.functions.Function2 onError = (kotlin.jvm.functions.Function2) this.onErrorCallback.getValue();
        if (onError != null) {
            // The code is boxed as an Integer and the CharSequence description is converted to a
            // String before both go to the two-argument callback.
            onError.invoke(Integer.valueOf(error.getErrorCode()), error.getDescription().toString());
        }
    }
}
