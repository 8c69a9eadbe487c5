/*
 * Shows a web page, whose address is the string resource gc, in a WebView, or shows an offline
 * layout when DimensionUtils reports no network at creation. When online, loadWebPage shows the
 * LoadingView, hides the WebView, enables JavaScript, starts loading and attaches a
 * TermsWebViewClient built with this activity. The static getters expose the web view, loading
 * view and offline layout to outside code, and the home/up menu item closes the screen.
 */
package com.fast.charge.pro.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fast.charge.pro.view.LoadingView;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.BaseActivity;
import net.calvetec.DimensionUtils;
import net.calvetec.TermsWebViewClient;

public class TermsActivity extends BaseActivity{

    private RelativeLayout offlineLayout;
    private LoadingView loadingView;
    private Button actionButton;
    private WebView webView;

    private void initViews() {
        loadingView = (LoadingView) findViewById(R.id.j3);
        offlineLayout = (RelativeLayout) findViewById(R.id.iy);
        actionButton = (Button) findViewById(R.id.j1);
        webView = (WebView) findViewById(R.id.j2);

        // Checked once in onCreate; nothing here retries when the network comes back.
        if (DimensionUtils.isNetworkAvailable()) {
            offlineLayout.setVisibility(View.GONE);
            loadWebPage();
        }else {
            webView.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadWebPage() {
        loadingView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Uses a cached copy whenever one exists, even an expired one, and only goes to the
        // network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        String loadUrl = getString(R.string.gc);
        webView.loadUrl(loadUrl);
        webView.setWebViewClient(new TermsWebViewClient(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak);
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home finishes the activity; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static WebView getWebView(TermsActivity webView) {
        return webView.webView;
    }

    public static LoadingView getLoadingView(TermsActivity loadingView) {
        return loadingView.loadingView;
    }

    public static RelativeLayout getOfflineLayout(TermsActivity offlineLayout) {
        return offlineLayout.offlineLayout;
    }
}
