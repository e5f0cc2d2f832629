/*
 * The constructor packs its parameters into the argument bundle under the public keys, and
 * onCreateView is the only reader. It builds a WebView, applies the JavaScript and zoom switches,
 * turns the padding resource ids into pixels through dimension, and then starts the load.
 */
package com.example.yqcsdkdemo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one URL in a WebView. Every value lives in the arguments, so a fragment that Android
 * re-creates, or that FragmentContainerActivity builds from a bundle, shows the same page.
 */
public class CPWebViewFragment extends Fragment {
    public static final String URL = "url";
    public static final String JAVA_SCRIPT_ENABLED = "javaScriptEnabled";
    public static final String PADDING_TOP = "paddingTop";
    public static final String PADDING_BOTTOM = "paddingBottom";
    public static final String ZOOM_ENABLED = "zoomEnabled";

    /**
     * Leaves the arguments unset, so onCreateView falls back to an empty bundle: a blank page with
     * scripts and zoom off and no padding.
     */
    public CPWebViewFragment() {
    }

    /**
     * @param paddingTop    dimension resource for the web view's top padding
     * @param paddingBottom dimension resource for the web view's bottom padding
     */
    public CPWebViewFragment(String url, boolean javaScriptEnabled, int paddingTop, int paddingBottom,
                             boolean zoomEnabled) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putBoolean(JAVA_SCRIPT_ENABLED, javaScriptEnabled);
        args.putInt(PADDING_TOP, paddingTop);
        args.putInt(PADDING_BOTTOM, paddingBottom);
        args.putBoolean(ZOOM_ENABLED, zoomEnabled);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The view is built in code from the inflater's context rather than inflated, so no layout
        // file is needed and the container is never used.
        WebView webView = new WebView(inflater.getContext());
        // Links open inside this web view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(args.getBoolean(JAVA_SCRIPT_ENABLED));
        webView.getSettings().setBuiltInZoomControls(args.getBoolean(ZOOM_ENABLED));
        webView.setPadding(0, dimension(args.getInt(PADDING_TOP)), 0, dimension(args.getInt(PADDING_BOTTOM)));
        // The about:blank default is used when the URL key is absent or maps to null.
        webView.loadUrl(args.getString(URL, "about:blank"));
        return webView;
    }

    /** A bundle may leave a padding out: no resource means no padding. */
    private int dimension(int resId) {
        // A nonzero id is looked up as a dimension and converted to whole pixels for the current
        // screen density, so it must name a dimension resource.
        return resId == 0 ? 0 : getResources().getDimensionPixelSize(resId);
    }
}
