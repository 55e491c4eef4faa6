/*
 * Describes a promoted app from the config's promo object: text, summary, an icon reference and a
 * package name, plus an icon bitmap set at runtime. isPromoValid checks only the decoded strings.
 * isPromoComplete also requires the bitmap, so a promotion counts as complete only once its icon
 * has been loaded and set.
 */
package com.jalriria.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionModel implements Serializable {

  @SerializedName("text") public String text;

  @SerializedName("summary") public String summary;

  @SerializedName("icon") public String icon;

  @SerializedName("package_name") public String packageName;

  /**
   * Transient, so Gson and Java serialization both skip it; after decoding it stays null until
   * setIconBitmap is called.
   */
  public transient Bitmap iconBitmap;

  public String getIcon() {
    return icon;
  }

  public Bitmap getIconBitmap() {
    return iconBitmap;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getSummary() {
    return summary;
  }

  public String getText() {
    return text;
  }

  public boolean isPromoComplete() {
    return isPromoValid() && iconBitmap != null;
  }

  /**
   * Each of the four strings must be non-null and longer than one character, so an empty or
   * one-character value makes the promotion invalid.
   */
  public boolean isPromoValid() {
    return icon != null
        && icon.length() > 1
        && text != null
        && text.length() > 1
        && packageName != null
        && packageName.length() > 1
        && summary != null
        && summary.length() > 1;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setIconBitmap(Bitmap iconBitmap) {
    this.iconBitmap = iconBitmap;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override public String toString() {
    return "PromotionModel{" +
        "text='" + text + '\'' +
        ", summary='" + summary + '\'' +
        ", icon='" + icon + '\'' +
        ", packageName='" + packageName + '\'' +
        ", iconBitmap=" + iconBitmap +
        '}';
  }
}
