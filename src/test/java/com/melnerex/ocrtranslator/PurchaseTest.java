/*
 * Robolectric tests for the purchase gate in front of live OCR, the purchase screen, and the ad
 * suppression that premium brings. Purchases are set directly through the static
 * BillingService.markPurchased and undone after each test. Live OCR is reached either by the first
 * shortcut or by the first bottom navigation item, and the unlock purchase is expected to open it
 * only from navigation, while premium opens it from the shortcut too. An application subclass with
 * no ads manager checks that the purchase screen then does not mark premium.
 */
package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnerex.ocrtranslator.activity.IAPActivity;
import com.melnerex.ocrtranslator.activity.LiveOcrActivity;
import com.melnerex.ocrtranslator.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAd;
import billing.BillingService;

/** The purchase check in front of Live OCR, the purchase screen, the ads. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

  @After
  public void giveBack() {
    // Purchase state is static, so it is cleared after each test to keep it from leaking into
    // others.
    BillingService.markPurchased(OCRTranslator.premiumSku, false);
    BillingService.markPurchased(OCRTranslator.unlockSku, false);
  }

  private static Intent openLiveOcr(MainActivity main, boolean fromShortcut) {
    // The navigation route selects the first item and then home again, so the next call makes a
    // fresh selection of that item rather than a reselect.
    if (fromShortcut) {
      main.findViewById(R.id.shortcut1).performClick();
    } else {
      ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar_home)).setSelectedItemId(R.id.bottom_nav_menu1);
      ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar_home)).setSelectedItemId(R.id.bottom_nav_home);
    }
    // The started intent is popped from Robolectric's queue.
    return shadowOf(main).getNextStartedActivity();
  }

  @Test
  public void liveOcrOpensPurchaseScreenUntilItsSkuIsBought() {
    TestSupport.grantAll();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    for (boolean shortcut : new boolean[]{false, true}) {
      Intent unpaid = openLiveOcr(main, shortcut);
      assertEquals(IAPActivity.class.getName(), unpaid.getComponent().getClassName());
      // The purchase screen opens with no-history as its only flag.
      assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, unpaid.getFlags());
    }
    BillingService.markPurchased(OCRTranslator.unlockSku, true);
    // Unlock opens live OCR from navigation but not from the shortcut; premium is needed for the
    // shortcut.
    assertEquals(LiveOcrActivity.class.getName(), openLiveOcr(main, false).getComponent().getClassName());
    assertEquals(IAPActivity.class.getName(), openLiveOcr(main, true).getComponent().getClassName());
    BillingService.markPurchased(OCRTranslator.premiumSku, true);
    assertEquals(LiveOcrActivity.class.getName(), openLiveOcr(main, true).getComponent().getClassName());
  }

  @Test
  public void unpaidTapLeavesItemUnboughtAndSaysSo() {
    IAPActivity screen = Robolectric.buildActivity(IAPActivity.class).setup().get();
    screen.findViewById(R.id.llUnlock).performClick();
    // No purchase completes in the test, so the tap reports failure and neither item is marked.
    assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, screen.findViewById(R.id.tvUnlockBought).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.tvPremiumBought).getVisibility());
  }

  @Test
  public void boughtItemsAreMarkedAndPremiumStopsAds() {
    BillingService.markPurchased(OCRTranslator.premiumSku, true);
    BillingService.markPurchased(OCRTranslator.unlockSku, true);
    IAPActivity screen = Robolectric.buildActivity(IAPActivity.class).setup().get();
    // A bought item shows its label and a green_trans background.
    int green = screen.getResources().getColor(R.color.green_trans);
    assertEquals(View.VISIBLE, screen.findViewById(R.id.tvPremiumBought).getVisibility());
    assertEquals(green, ((ColorDrawable) screen.findViewById(R.id.llUnlockPremium).getBackground()).getColor());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.tvUnlockBought).getVisibility());
    assertEquals(green, ((ColorDrawable) screen.findViewById(R.id.llUnlock).getBackground()).getColor());

    int ads = InterstitialAd.shownCount;
    ((OCRTranslator) screen.getApplication()).getAdsManager().showInterstitial(screen);
    // With premium bought, showing an interstitial leaves the counter unchanged.
    assertEquals(ads, InterstitialAd.shownCount);
  }

  /** An application whose ads manager is not there. */
  public static class NoAdsManager extends OCRTranslator {
    @Override
    public AdsManager getAdsManager() {
      return null;
    }
  }

  @Test
  @Config(application = NoAdsManager.class)
  public void withoutAdsManagerPremiumIsNotMarked() {
    BillingService.markPurchased(OCRTranslator.premiumSku, true);
    IAPActivity screen = Robolectric.buildActivity(IAPActivity.class).setup().get();
    // With no ads manager, premium is bought but not marked as bought.
    assertEquals(View.GONE, screen.findViewById(R.id.tvPremiumBought).getVisibility());
  }
}
