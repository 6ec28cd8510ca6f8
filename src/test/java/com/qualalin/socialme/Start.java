/*
 * Prints one line per spinner position listed in the pick system property, which defaults to 8, 0,
 * 1. Each line reports the title, item count, selection, WebView visibility, last loaded URL,
 * loading panel state and whether an interstitial dialog is showing. It asserts nothing, so it
 * only fails on a bad position.
 */
package com.qualalin.socialme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts MainActivity as the launcher would, picks each spinner position in -Dpick and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        WebView webView = activity.findViewById(R.id.webView3);
        // Positions are comma-separated and trimmed, and a non-numeric entry throws
        // NumberFormatException and ends the run.
        for (String pick : System.getProperty("pick", "8,0,1").split(",")) {
            spinner.setSelection(Integer.parseInt(pick.trim()));
            shadowOf(Looper.getMainLooper()).idle();
            // This loop dismisses nothing, so after one interstitial shows, later lines keep
            // reporting it as long as it stays open.
            Dialog ad = ShadowDialog.getLatestDialog();
            System.out.println("pick " + pick
                    + ": title=" + ((TextView) activity.findViewById(R.id.textView)).getText()
                    + " items=" + spinner.getCount()
                    + " selected=" + spinner.getSelectedItem()
                    + " webView=" + (webView.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + " url=" + shadowOf(webView).getLastLoadedUrl()
                    + " loadingPanel=" + (activity.findViewById(R.id.loadingPanel).getVisibility() == View.VISIBLE ? "visible" : "gone")
                    + " interstitial=" + (ad != null && ad.isShowing()));
        }
    }
}
