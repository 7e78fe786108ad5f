/*
 * Shows one of two HTML policy pages bundled as app assets in a WebView, under a themed toolbar
 * with a white title. The intent's "privacy-policy" extra picks the page, and the toolbar's up
 * arrow returns to the parent activity.
 */
package com.melnerex.ocrtranslator.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.melnerex.ocrtranslator.R;

import talrivo.ThemeManager;

public class PolicyActivity extends AppCompatActivity {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeManager.applyTheme(this);
    setContentView(R.layout.activity_policy);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
    ThemeManager.applyToolbarBackground(toolbar);
    // The Google policy page is the default. Only the exact string "true" switches to the privacy
    // page, so a missing extra, "false" or "TRUE" all keep this path.
    String path = "file:///android_asset/google-policy.html";
    if (getIntent() != null && "true".equals(getIntent().getStringExtra("privacy-policy")))
      path = "file:///android_asset/privacy-policy.html";
    WebView webview = findViewById(R.id.privacyPolicy);
    webview.loadUrl(path);
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayShowHomeEnabled(true);
    }
  }
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The up arrow enabled in onCreate reports android.R.id.home. NavUtils.navigateUpFromSameTask
    // needs a parent activity declared for this activity.
    if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpFromSameTask(this);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
}
