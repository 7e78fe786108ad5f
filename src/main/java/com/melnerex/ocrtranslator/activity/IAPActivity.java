package com.melnerex.ocrtranslator.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import billing.BillingService;
import talrivo.ThemeManager;

/**
 * Shows the two in-app purchases, premium and unlock, and starts the purchase flow for whichever
 * container is tapped. onCreate marks each item already owned with a green background and its
 * bought label. Premium status comes from the ads manager and unlock status from the application.
 * After a successful purchase the activity recreates itself, so that same onCreate check shows the
 * new state.
 */
public class IAPActivity extends androidx.appcompat.app.AppCompatActivity {

    TextView premiumBoughtText;
    TextView premiumText;
    TextView unlockBoughtText;
    TextView unlockText;
    LinearLayout premiumContainer;
    LinearLayout unlockContainer;

    private void onUnlockPremiumClick(View view) {
        purchase(OCRTranslator.premiumSku);
    }

    private void onUnlockClick(View view) {
        purchase(OCRTranslator.unlockSku);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeManager.applyTheme(this);
        OCRTranslator application = (OCRTranslator) getApplicationContext();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iap);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        ThemeManager.applyToolbarBackground(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Shows the up arrow, whose tap is handled in onOptionsItemSelected.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        this.premiumContainer = findViewById(R.id.llUnlockPremium);
        premiumContainer.setOnClickListener(view -> onUnlockPremiumClick(view) );
        this.unlockContainer = findViewById(R.id.llUnlock);
        unlockContainer.setOnClickListener(view -> onUnlockClick(view));
        this.premiumBoughtText = findViewById(R.id.tvPremiumBought);
        this.unlockBoughtText = findViewById(R.id.tvUnlockBought);
        this.premiumText = findViewById(R.id.tvUnlockPremium);
        this.unlockText = findViewById(R.id.tvUnlock);
        // When there is no ads manager, premium is shown as not bought.
        if (application.getAdsManager() != null && application.getAdsManager().isPremium()) {
            this.premiumContainer.setBackgroundColor(getResources().getColor(R.color.green_trans));
            this.premiumBoughtText.setVisibility(View.VISIBLE);
        }
        // The unlock check does not depend on the ads manager, so it runs even when that manager
        // is null.
        if (application.isUnlockPurchased()) {
            this.unlockContainer.setBackgroundColor(getResources().getColor(R.color.green_trans));
            this.unlockBoughtText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Leaves this screen for the parent activity declared for it.
        NavUtils.navigateUpFromSameTask(this);
        return true;
    }

    /**
     * in_app_sku is one of the two SKU constants from OCRTranslator. The callback reports whether
     * the purchase went through.
     */
    private void purchase(String in_app_sku) {
        BillingService.launchPurchaseFlow(this, in_app_sku, (sku, purchased) -> {
            // A completed purchase is marked by onCreate, so the screen is built again.
            if (purchased) {
                recreate();
            } else {
                Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
