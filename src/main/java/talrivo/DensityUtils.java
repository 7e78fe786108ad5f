/*
 * Converts dp to pixels by scaling with densityDpi/160 and rounding, so 10 dp at 480 dpi gives 30.
 */
package talrivo;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static float dpToPx(float dp) {
        return Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

}
