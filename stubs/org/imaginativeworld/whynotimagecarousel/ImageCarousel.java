/*
 * Stand-in for the WhyNotImageCarousel library's ImageCarousel (not served): shows each item's
 * drawable, one screen wide, side by side in a horizontal scroller.
 */
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public class ImageCarousel extends HorizontalScrollView {
  private final LinearLayout row;

  public ImageCarousel(Context context, AttributeSet attrs) {
    super(context, attrs);
    row = new LinearLayout(context);
    addView(row);
  }

  public void setData(List<CarouselItem> items) {
    row.removeAllViews();
    for (CarouselItem item : items) {
      ImageView image = new ImageView(getContext());
      // Captions are only content descriptions here and are never drawn, while the library's
      // carousel can show each caption as text.
      image.setImageResource(item.getImageDrawable());
      image.setContentDescription(item.getCaption());
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      row.addView(image, new LinearLayout.LayoutParams(
          getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }
}
