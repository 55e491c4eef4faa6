/*
 * Holds the remote configuration for promotion and ad placements, decoded from the config
 * endpoint, and can also build a default locally. Lookups fill gaps with fallbacks: a zero
 * priority reads as AdMob first, and an unknown place or a null count gives the backup count.
 */
package com.jalriria.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigModel implements Serializable {

  /**
   * Values for adPriority; 0, which the int field holds when the key is absent, is read as
   * FIRST_ADMOB_INTERSTITIAL by getAdPriority.
   */
  public static final int FIRST_FACEBOOK_INTERSTITIAL = 2;

  public static final int FIRST_ADMOB_INTERSTITIAL = 1;

  /**
   * Returned by getInterstitialCount when the place has no entry or its count is null.
   */
  public static final int BACKUP_INTERSTITIAL_COUNT = 2;

  @SerializedName("promo") public PromotionModel promotion;

  @SerializedName("ad") public ArrayList<AdModel> advertising;

  @SerializedName("ad_priority") public int adPriority;

  /**
   * Builds a config with no promotion, a count of 4 for each of the three places, and AdMob first.
   */
  public static ConfigModel defaultConfig() {
    final ConfigModel config = new ConfigModel();

    config.promotion = null;
    config.advertising = new ArrayList<>();
    final Integer interstitialCount = 4;
    config.advertising.add(new AdModel(AdModel.getPlaceTutorial(), interstitialCount));
    config.advertising.add(new AdModel(AdModel.getPlaceSettings(), interstitialCount));
    config.advertising.add(new AdModel(AdModel.getPlaceWallpapers(), interstitialCount));

    config.adPriority = FIRST_ADMOB_INTERSTITIAL;
    return config;
  }

  /**
   * Returns false for a null config or a null promotion; isPromotionComplete also needs the icon
   * bitmap to be set.
   */
  public static boolean isPromotionValid(ConfigModel config) {
    return config != null && config.getPromotion() != null && config.getPromotion().isPromoValid();
  }

  public static boolean isPromotionComplete(ConfigModel config) {
    return isPromotionValid(config) && config.getPromotion().isPromoComplete();
  }

  public int getAdPriority() {
    return adPriority == 0 ? FIRST_ADMOB_INTERSTITIAL : adPriority;
  }

  public ArrayList<AdModel> getAdvertising() {
    return advertising;
  }

  /**
   * Linear search that ignores case, and the first match wins, so a later duplicate place is
   * ignored. For example, "SETTINGS" matches "settings" and gives 4 in the default config.
   * advertising must be non-null, and entries checked before a match need a non-null place.
   */
  public int getInterstitialCount(String place) {

    for (AdModel model : advertising) {
      if (model.getPlace().equalsIgnoreCase(place)) {
        return model.getInterstitialCount() == null
            ? BACKUP_INTERSTITIAL_COUNT
            : model.getInterstitialCount();
      }
    }

    return BACKUP_INTERSTITIAL_COUNT;
  }

  public PromotionModel getPromotion() {
    return promotion;
  }

  public void setAdvertising(ArrayList<AdModel> advertising) {
    this.advertising = advertising;
  }

  public void setPromotion(PromotionModel promotion) {
    this.promotion = promotion;
  }

  @Override public String toString() {
    return "ConfigModel{" +
        "promotion=" + promotion +
        ", advertising=" + advertising +
        ", ad_priority=" + adPriority +
        '}';
  }
}
