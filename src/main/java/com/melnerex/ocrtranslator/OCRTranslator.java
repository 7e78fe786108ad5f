package com.melnerex.ocrtranslator;

import android.app.Activity;
import android.app.Application;

import com.melnerex.ocrtranslator.activity.LiveOcrActivity;

import billing.BillingService;

/**
 * Holds the purchase state, read from the store's billing service, and the ads manager.
 */
public class OCRTranslator extends Application {

  public static final String premiumSku = "ocr_translator_premium";
  public static final String unlockSku = "ocr_translator_unlock_live_ocr";

  /** Screens opened since the start, and how many of them were Live OCR. */
  public int counter;
  public int liveOcrCount;

  private AdsManager adsManager;

  @Override
  public void onCreate() {
    super.onCreate();
    adsManager = new AdsManager(this);
  }

  public AdsManager getAdsManager() {
    return adsManager;
  }

  public boolean isPremium() {
    return BillingService.isPurchased(premiumSku);
  }

  public boolean isUnlockPurchased() {
    return BillingService.isPurchased(unlockSku);
  }

  /** Live OCR comes with Premium or with its own unlock. */
  public boolean isLiveOcrUnlocked() {
    return isPremium() || isUnlockPurchased();
  }

  public void registerActivity(Activity activity) {
    counter++;
    if (activity instanceof LiveOcrActivity) {
      liveOcrCount++;
    }
  }
}
