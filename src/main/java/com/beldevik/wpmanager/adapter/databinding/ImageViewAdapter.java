/*
 * Data-binding adapters that hand an "imageUrl" to ImageUtils for loading into an ImageView,
 * optionally with a "holder" drawable.
 */
package com.beldevik.wpmanager.adapter.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.beldevik.wpmanager.utils.ImageUtils;

/**
 * 自定义DataBinding的Adapter
 */

public class ImageViewAdapter {

  @BindingAdapter({"imageUrl"})
  public static void setImageUrl(ImageView imageView, String url) {
    ImageUtils.loadImage(url, imageView);
  }

  /**
   * This overload applies only when both attributes are set; with imageUrl alone the one-argument
   * adapter is used.
   */
  @BindingAdapter(value = {"imageUrl", "holder"})
  public static void setImageUrl(ImageView imageView, String url, Drawable drawable) {
    ImageUtils.loadImage(url, imageView, drawable);
  }

}
