package com.melnerex.ocrtranslator;

import android.app.Activity;

import ads.InterstitialAd;

/**
 * Shows interstitial ads through the ad network, except to Premium users.
 */
public class AdsManager {

  private final OCRTranslator application;

  public AdsManager(OCRTranslator application) {
    this.application = application;
  }

  public boolean isPremium() {
    return application.isPremium();
  }

  public void showInterstitial(Activity activity) {
    if (!isPremium()) {
      InterstitialAd.show(activity);
    }
  }
}
