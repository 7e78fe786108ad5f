/*
 * Stand-in for the ad network's interstitial ads, which are not rebuilt here: no ad is fetched or
 * shown; each request is logged and counted.
 */
package ads;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {

  /** How many interstitials were requested since the start. */
  public static int shownCount;

  private InterstitialAd() {
  }

  public static void show(Activity activity) {
    shownCount++;
    Log.i("InterstitialAd", "interstitial requested by " + activity.getClass().getSimpleName());
  }
}
