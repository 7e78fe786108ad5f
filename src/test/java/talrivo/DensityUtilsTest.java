/*
 * At xxhdpi the density is 3 (480 / 160), so 16 dp must give exactly 48 px; the zero delta accepts
 * no rounding.
 */
package talrivo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Converting dp to pixels at the screen's density. */
@RunWith(RobolectricTestRunner.class)
public class DensityUtilsTest {

  @Test
  @Config(qualifiers = "xxhdpi")
  public void sixteenDpAt480DpiIs48Pixels() {
    assertEquals(48f, DensityUtils.dpToPx(16), 0f);
  }
}
