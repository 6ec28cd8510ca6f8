/*
 * Robolectric tests that build a fresh MainActivity before each test and check what the spinner,
 * WebView, loading panel and interstitial do. pick() sets a spinner position and then drains the
 * main looper, so the selection callback and any work it posts run before the assertions. The
 * loading-panel test skips the spinner and calls the WebView's client directly to simulate a page
 * starting and finishing.
 */
package com.qualalin.socialme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the views and listeners
        // exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView3);
    }

    /**
     * Idling the main looper runs work the selection posts, including an interstitial's load,
     * before the caller asserts.
     */
    private void pick(int pos) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTitleAndSpinnerOnly() {
        Spinner spinner = activity.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());
        // The 48 items include the prompt at position 0.
        assertEquals(48, spinner.getCount());
        assertEquals("Choose a site", spinner.getItemAtPosition(0).toString());
    }

    @Test
    public void choosingASiteLoadsItsUrl() {
        pick(8);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("https://m.facebook.com", shadowOf(webView).getLastLoadedUrl());
        pick(42);
        assertEquals("https://mobile.twitter.com/login", shadowOf(webView).getLastLoadedUrl());
        pick(2);
        assertEquals("http://badoo.com/en/", shadowOf(webView).getLastLoadedUrl());
        pick(20);
        assertEquals("http://www.hulu.com/", shadowOf(webView).getLastLoadedUrl());
        pick(28);
        assertEquals("http://www.meetup.com/", shadowOf(webView).getLastLoadedUrl());
        pick(29);
        assertEquals("https://myspace.com/signin", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void choosingThePromptHidesTheWebView() {
        // Picking a site first shows that choosing the prompt hides a visible WebView again,
        // rather than only leaving the initial state.
        pick(8);
        pick(0);
        assertEquals(View.INVISIBLE, webView.getVisibility());
    }

    @Test
    public void loadingPanelShowsWhileAPageLoads() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The favicon argument is null because the handler under test only needs the page and URL.
        client.onPageStarted(webView, "https://m.facebook.com", null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingPanel).getVisibility());
        client.onPageFinished(webView, "https://m.facebook.com");
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());
    }

    @Test
    public void onlyAdCasesShowAnInterstitial() {
        // The interstitial's load is posted to the main looper, and show() does nothing until that
        // load has run, so the idle inside pick() is what lets a dialog appear for position 1.
        pick(2);
        assertNull(ShadowDialog.getLatestDialog());
        pick(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
