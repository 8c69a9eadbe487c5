/*
 * WebView callbacks for the terms screen: when a page finishes loading, the spinner is hidden and
 * the web view is shown. If the main page fails, the offline layout takes its place. Every link
 * tap is stopped.
 */
package net.calvetec;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fast.charge.pro.activity.TermsActivity;

public class TermsWebViewClient
        extends WebViewClient {
    final TermsActivity activity;

    public TermsWebViewClient(TermsActivity activity) {
        this.activity = activity;
    }

    public void onPageFinished(WebView paramWebView, String paramString) {
        super.onPageFinished(paramWebView, paramString);
        (TermsActivity.getLoadingView(this.activity)).setVisibility(8);
        (TermsActivity.getWebView(this.activity)).setVisibility(0);
    }

    public void onReceivedError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceError paramWebResourceError) {
        super.onReceivedError(paramWebView, paramWebResourceRequest, paramWebResourceError);
        // The callback also comes for images and other parts; only the page itself failing shows
        // the offline layout.
        if (paramWebResourceRequest.isForMainFrame()) {
            (TermsActivity.getOfflineLayout(this.activity)).setVisibility(0);
            (TermsActivity.getWebView(this.activity)).setVisibility(8);
        }
    }

    public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
        // Returning true tells the WebView not to load the tapped URL, and nothing else here opens
        // it, so links stay on the current page.
        return true;
    }
}
