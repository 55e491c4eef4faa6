/*
 * Holds process-wide state: a static application context, the static REST client, and the settings
 * entry the settings screens edit together. onCreate fills the statics first, and other classes
 * read them from then on. refreshWidgets asks this app's widget providers to redraw the given
 * widgets.
 */
package com.lormenix.simpleroundanalogclock;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jalriria.interfaces.JalriRiaAPI;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.SettingsEntry;

public class SWApplication extends Application {

	public static Context context;

	public static JalriRiaAPI api;

	public boolean introActive;

	/** The settings entry being edited by the settings screens. */
	public SettingsEntry settings;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		// The client is static and built here, so callers such as the wallpaper and config screens
		// rely on onCreate having already run.
		api = new Retrofit.Builder()
				.baseUrl(getString(R.string.api_base_url))
				.addConverterFactory(GsonConverterFactory.create())
				.callbackExecutor(new Handler(Looper.getMainLooper())::post)
				.build()
				.create(JalriRiaAPI.class);
		// Runs only after api is built, so these calls can already use it.
		IAPCheckService.registerReset();
		IAPCheckService.checkAll();
	}

	public static void refreshWidgets(Context ctx, int[] widgetIds) {
		// A null context falls back to the application context saved in onCreate.
		if (ctx == null)
			ctx = context;
		Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Limiting the broadcast to this package means only this app's widget receivers get the
		// update.
		intent.setPackage(ctx.getPackageName());
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
		ctx.sendBroadcast(intent);
	}
}
