/*
 * Shows a privacy policy page in a WebView when a connection was found at create time, or a toast
 * if not. A progress dialog appears on the first resource load of a page and is dismissed when the
 * page finishes, and link taps load inside the same view. Long presses on the page are consumed so
 * they do nothing.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PrivacyActivity extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    ConnectionDetector connectionDetector;
    boolean online;

    private void loadPage(String url) {
        webView.setWebViewClient(new WebViewClient() {
            // One dialog per client, kept across callbacks; null means none is showing.
            ProgressDialog progressDialog;

            @Override
            public void onLoadResource(WebView view, String url) {
                // onLoadResource fires for every resource of a page, so the null check limits it
                // to one dialog per page.
                if (progressDialog == null) {


                    try {
                        progressDialog = new ProgressDialog(PrivacyActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog = new ProgressDialog(PrivacyActivity.this);
                    }
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();

                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog != null)
                        progressDialog.cancel();
                    if (progressDialog != null) {
                        progressDialog.cancel();
                        progressDialog.dismiss();
                        // Cleared so the first resource of the next page shows a fresh dialog.
                        progressDialog = null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link here rather than handing it to another app; returning true tells
                // the WebView the load is handled.
                view.loadUrl(url);

                return true;
            }
        });
        // Set before the first load so scripts on the initial page run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (webView.canGoBack()) {
            webView.goBack();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        connectionDetector = new ConnectionDetector(this);
        online = connectionDetector.isConnectingToInternet();
        toolbar = findViewById(R.id.toolbar_web);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Privacy - Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webvw_show);
        webView.setHorizontalScrollBarEnabled(false);

        // Offline, the page is never loaded and the view stays empty; the check is not repeated
        // later.
        if (online) {
            loadPage("http://privacy.example/appprivacy.html");


        } else

        {
            Toast.makeText(getApplicationContext(), "Please check your Internet Connection", Toast.LENGTH_LONG).show();
        }


        webView.setOnTouchListener(null);
        // Returning true consumes the long press, so no text selection or context menu starts;
        // haptic feedback is also turned off.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);


    }
}
