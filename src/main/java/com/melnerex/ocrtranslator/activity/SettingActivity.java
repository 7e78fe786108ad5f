/*
 * Hosts the settings screen. onCreate inflates the settings layout and puts a framework
 * PreferenceFragment, built from R.xml.preferences, into the R.id.preferences container. It offers
 * two ways out: the backTop image, which behaves like the system back key, and the action bar's up
 * arrow, which navigates to the parent activity.
 */
package com.melnerex.ocrtranslator.activity;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.melnerex.ocrtranslator.R;

import talrivo.ThemeManager;

public class SettingActivity extends AppCompatActivity {

  /**
   * Delegates to onBackPressed, so tapping the image does the same as the device back button.
   */
  private void goBack(final View view) {onBackPressed();}

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeManager.applyTheme(this);
    setContentView(R.layout.activity_settings);
    ImageView backTop = findViewById(R.id.backTop);
    backTop.setOnClickListener(view -> goBack(view));
    // Uses the platform fragment manager, because android.preference.PreferenceFragment is an
    // android.app fragment and cannot go through the support manager.
    getFragmentManager()
      .beginTransaction()
      .replace(R.id.preferences, new SettingsFragment())
      .commit();
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
  }
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpFromSameTask(this);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
  /**
   * The fragment is a static nested class, so the framework can recreate it through its
   * no-argument constructor after the activity is rebuilt.
   */
  public static class SettingsFragment extends PreferenceFragment {
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Builds the preference hierarchy from XML in onCreate, before the fragment creates its
      // view, so the list has items when it is first shown.
      addPreferencesFromResource(R.xml.preferences);
    }
  }
}
