package com.lormenix.simpleroundanalogclock;

import android.os.Bundle;

import com.jalriria.model.ConfigModel;

public abstract class WidgetPreviewProActivity extends WidgetPreviewActivity {

	public boolean hasProBanner() {
		return true;
	}

	public void onConfigLoaded(ConfigModel configModel) {
	}

	public void onConfigReset() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
