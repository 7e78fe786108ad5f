/*
 * Stand-in for the WhyNotImageCarousel library's CarouselItem (not served): a drawable and its
 * caption.
 */
package org.imaginativeworld.whynotimagecarousel.model;

public class CarouselItem {
  private final int imageDrawable;
  private final String caption;

  public CarouselItem(int imageDrawable, String caption) {
    this.imageDrawable = imageDrawable;
    this.caption = caption;
  }

  public int getImageDrawable() {
    return imageDrawable;
  }

  public String getCaption() {
    return caption;
  }
}
