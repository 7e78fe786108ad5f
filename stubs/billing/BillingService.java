/*
 * Stand-in for the store's billing service, which is not rebuilt here. It answers unpaid: no
 * purchase flow can succeed, and only a test's own call to markPurchased owns a SKU.
 */
package billing;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public final class BillingService {

  public interface PurchaseListener {
    void onPurchaseResult(String sku, boolean purchased);
  }

  private static final Set<String> owned = new HashSet<>();

  private BillingService() {
  }

  public static boolean isPurchased(String sku) {
    return owned.contains(sku);
  }

  /** The store's purchase flow: no payment is taken here, so the answer is the owned state. */
  public static void launchPurchaseFlow(Activity activity, String sku, PurchaseListener listener) {
    listener.onPurchaseResult(sku, isPurchased(sku));
  }

  /** For tests only: owns (or gives back) a SKU, as the store would after a payment. */
  public static void markPurchased(String sku, boolean purchased) {
    if (purchased) {
      owned.add(sku);
    } else {
      owned.remove(sku);
    }
  }
}
