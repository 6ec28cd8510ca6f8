/*
 * Shows one screen where a spinner picks a site to open in an embedded web view, with push
 * notifications set up at launch and full-screen interstitial ads requested for some choices.
 * onCreate starts the notification SDK, inflates the layout, builds one ad request, gives the web
 * view a client that toggles a loading panel, and fills the spinner from a string-array resource.
 * Each spinner selection indexes a switch that shows the web view and loads a fixed URL, and 25 of
 * the 47 site positions also start an interstitial load. When a load completes, the ad listener
 * calls displayInterstitial, which shows the ad only if it reports itself loaded.
 */
package com.qualalin.socialme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ShareActionProvider;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

/**
 * Single activity that owns every view and ad object; all of its state is built in onCreate and
 * then driven by spinner callbacks.
 */
public class MainActivity extends Activity {
    /**
     * Site picker whose positions are matched by index against the switch in onItemSelected.
     */
    Spinner spinner;
    TextView textView;
    /**
     * Embedded browser shared by every spinner case; each selection reuses it, so a new load
     * replaces the previous page.
     */
    WebView WebView3;
    Intent intent;
    private ShareActionProvider mShareActionProvider;
    ListView listView;
    /**
     * Built once in onCreate and reused for every interstitial load, so the same test-device
     * setting applies to all requests.
     */
    AdRequest adRequest;
    /**
     * Single interstitial instance; each loadAd call restarts loading on it, and
     * displayInterstitial reads its loaded state.
     */
    private InterstitialAd interstitial;

    /**
     * Builds the whole screen; later behaviour comes only from the listeners registered here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Must run before any findViewById call below, because the views are looked up in this
        // inflated layout and would be null without it.
        setContentView(R.layout.activity_main);

        // Visibility is forced on here whatever the layout sets.
        textView = findViewById(R.id.textView);
        textView.setVisibility(View.VISIBLE);

        // The ad unit id comes from a string resource, so switching units needs no code change.
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID.
        interstitial.setAdUnitId(getResources().getString(R.string.adID));
        // Add a test device.
        adRequest = new AdRequest.Builder()
                .addTestDevice("32B359D7778D24FE167E6C99F063A42C")
                .build();
        // Show the interstitial as soon as it has loaded
        interstitial.setAdListener(new AdListener() {
            // Loading is asynchronous, so the ad is shown from this callback rather than right
            // after loadAd returns.
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
        WebView3 = findViewById(R.id.webView3);
        // A chrome client gives page-level events such as JavaScript dialogs and progress a
        // handler inside the app.
        WebView3.setWebChromeClient(new WebChromeClient());

        // this will enable the javascript.
        WebView3.getSettings().setJavaScriptEnabled(true);

        // A plain client keeps link navigation inside this web view instead of handing URLs to an
        // external browser; the client set a few lines below takes its place and keeps that
        // behaviour.
        WebView3.setWebViewClient(new WebViewClient());

        // Keep the web view hidden until a site is chosen
        WebView3.setVisibility(View.INVISIBLE);

        // Hide the loading panel until a page starts loading
        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
        // Toggle the loading panel while pages load
        WebView3.setWebViewClient(new WebViewClient() {

            //Set loading progress bar visible
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires on every page start, redirects included, so the panel can show several
                // times during one selection.
                findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
            }

            //After loading to page then Hide loading bar
            @Override
            public void onPageFinished(WebView view, String url) {
                // Pairs with onPageStarted; if a page never finishes, the panel stays visible.
                findViewById(R.id.loadingPanel).setVisibility(View.GONE);
            }

        });
        // Get a reference to our spinner
        spinner = findViewById(R.id.spinner);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.items, R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // SRC_ATOP paints the accent colour only over the background's existing pixels, so the
        // spinner keeps its shape but takes the new colour.
        spinner.getBackground().setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        spinner.setAdapter(adapter);
        // The platform also reports the initial selection, normally position 0, which goes through
        // case 0 and leaves the web view hidden.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // pos is the index into R.array.items, so reordering that array changes which URL
                // each entry opens; positions with no case do nothing.
                switch (pos){
                    // Hides the view without stopping or clearing it, so the last page stays
                    // loaded behind it.
                    case 0:
                        WebView3.setVisibility(View.INVISIBLE);
                        break;
                    // loadAd and loadUrl both return at once and work in the background, so their
                    // order within a case does not change what the user sees.
                    case 1:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://www.aol.com/");
                        break;
                    // Cases without loadAd just show and load the page; for example position 2
                    // opens its site with no ad request, while position 3 also starts an
                    // interstitial load.
                    case 2:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://badoo.com/en/");
                        break;
                    // The ad load here runs after the page request; the page may already show
                    // behind the interstitial when it appears.
                    case 3:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.blogger.com/");
                        interstitial.loadAd(adRequest);
                        break;
                    case 4:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://del.icio.us");
                        break;
                    case 5:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://www.deviantart.com/");
                        interstitial.loadAd(adRequest);
                        break;
                    case 6:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://digg.com/");
                        break;
                    case 7:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://dribbble.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 8:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://m.facebook.com");
                        break;
                    // Picking an ad case again before the previous ad has shown starts a fresh
                    // load on the same interstitial.
                    case 9:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://www.buzzfeed.com/");
                        break;
                    case 10:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://m.flickr.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 11:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.flixster.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 12:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://foursquare.com");
                        break;
                    case 13:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://m.9gag.com/");
                        break;
                    case 14:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://login.skype.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 15:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.google.com/gmail/about/");
                        break;
                    case 16:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://plus.google.com");
                        break;
                    case 17:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://m.hi5.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 18:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://www.hipchat.com");
                        break;
                    case 19:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://m.hitwe.com");
                        break;
                    case 20:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("http://www.hulu.com/");
                        break;
                    case 21:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://m.imdb.com/");
                        break;
                    case 22:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://insta-chat.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 23:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://instagram.com/");
                        break;
                    case 24:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.last.fm");
                        break;
                    case 25:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://lifehacker.com/");
                        break;
                    case 26:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.linkedin.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 27:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://touch.meetme.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 28:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://www.meetup.com/");
                        break;
                    case 29:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://myspace.com/signin");
                        break;
                    case 30:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://www.netflix.com");
                        break;
                    case 31:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://outlook.live.com");
                        break;
                    case 32:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://path.com/login");
                        break;
                    case 33:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("http://www.pinterest.com");
                        break;
                    case 34:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://accounts.snapchat.com");
                        break;
                    case 35:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://www.reddit.com/");
                        break;
                    case 36:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("http://www.skout.com");
                        break;
                    case 37:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://soundcloud.com");
                        break;
                    case 38:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://www.stumbleupon.com/");
                        break;
                    case 39:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("http://www.tagged.com/?loc=en_US");
                        break;
                    case 40:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://www.tuenti.com/login");
                        break;
                    case 41:
                        WebView3.setVisibility(View.VISIBLE);
                        interstitial.loadAd(adRequest);
                        WebView3.loadUrl("https://www.tumblr.com");
                        break;
                    case 42:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://mobile.twitter.com/login");
                        break;
                    case 43:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://vimeo.com/m/");
                        interstitial.loadAd(adRequest);
                        break;
                    case 44:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://secure.classmates.com");
                        break;
                    case 45:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("http://weheartit.com");
                        interstitial.loadAd(adRequest);
                        break;
                    case 46:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://login.yahoo.com/m");
                        break;
                    // Highest position handled; entries past index 47 in the array would match no
                    // case.
                    case 47:
                        WebView3.setVisibility(View.VISIBLE);
                        WebView3.loadUrl("https://m.yelp.com/");
                        interstitial.loadAd(adRequest);
                        break;
                }

            }


            // Nothing happens when the selection is cleared, so the web view keeps whatever it
            // last showed.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            public void onClick(View v) {

            }
        });
    }

    /**
     * Called from onAdLoaded; it can also be called directly, and then shows an ad only if one has
     * finished loading.
     */
    public void displayInterstitial() {
        // Guards against calling show before a load completes, which would have no ad to display.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
