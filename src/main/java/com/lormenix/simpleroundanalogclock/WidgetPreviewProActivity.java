/*
 * On create it hides the promotion row and requests the remote config. Both a failed call and an
 * empty body fall back to the default config, so onConfigLoaded always gets a config. A valid
 * promotion's icon is then loaded as a bitmap, and the row is filled in and shown only once the
 * promotion is complete.
 */
package com.lormenix.simpleroundanalogclock;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalriria.model.ConfigModel;
import com.jalriria.model.PromotionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ConfigRequest;
import unnamed.LocaleUtils;

/**
 * Loads the remote config when created; screens with the pro banner show its promotion.
 */
public abstract class WidgetPreviewProActivity extends WidgetPreviewActivity {

	/**
	 * Subclasses return false to skip the banner entirely; the promo views are then never touched.
	 */
	public boolean hasProBanner() {
		return true;
	}

	public void onConfigLoaded(final ConfigModel configModel) {
		// Glide refuses a destroyed activity, and the answer may come after the screen is gone.
		if (!hasProBanner() || isDestroyed() || !ConfigModel.isPromotionValid(configModel))
			return;
		final PromotionModel promo = configModel.getPromotion();
		// Loaded as a raw bitmap into a plain target, since the icon is stored on the promotion
		// rather than shown here directly.
		Glide.with(this).load(new GlideUrl(promo.getIcon())).asBitmap().dontAnimate().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
				// Kept on the promotion, where showPromotion reads it back.
				promo.setIconBitmap(bitmap);
				if (ConfigModel.isPromotionComplete(configModel))
					showPromotion(promo);
			}
		});
	}

	public void showPromotion(final PromotionModel promo) {
		((ImageView) findViewById(R.id.iv_promo_icon)).setImageBitmap(promo.getIconBitmap());
		((TextView) findViewById(R.id.tv_promo_text)).setText(promo.getText());
		((TextView) findViewById(R.id.tv_promo_summary)).setText(promo.getSummary());
		// The row is filled in first and made visible last.
		View row = findViewById(R.id.ll_promo);
		// A tap opens the store page of the promoted package.
		row.setOnClickListener(v -> LocaleUtils.openMarket(this, promo.getPackageName()));
		row.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the banner; screens without a banner are left alone.
	 */
	public void onConfigReset() {
		if (hasProBanner())
			findViewById(R.id.ll_promo).setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hidden before the request, so the banner appears only after a complete promotion loads.
		onConfigReset();
		SWApplication.api.loadConfig(new ConfigRequest(this)).enqueue(new Callback<ConfigModel>() {
			@Override
			public void onResponse(Call<ConfigModel> call, Response<ConfigModel> response) {
				// A null body falls back to the default config, just as a failed call does.
				onConfigLoaded(response.body() != null ? response.body() : ConfigModel.defaultConfig());
			}

			@Override
			public void onFailure(Call<ConfigModel> call, Throwable t) {
				onConfigLoaded(ConfigModel.defaultConfig());
			}
		});
	}
}
