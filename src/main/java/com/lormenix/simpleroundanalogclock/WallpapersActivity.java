/*
 * Requests the wallpaper list once on create, and the Retrofit callback either attaches the grid
 * adapter or shows the message view. The adapter reads the wallpapers field, so it is attached
 * only after a non-empty list arrives. A tap downloads that wallpaper's full image on a new
 * thread, writes it to the app's external pictures folder, and reports the result in a toast on
 * the UI thread.
 */
package com.lormenix.simpleroundanalogclock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.jalriria.model.WallpaperModel;
import com.jalriria.model.WallpapersModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.DataRequest;
import unnamed.LocaleUtils;

/**
 * The wallpapers from the API as a grid of thumbnails; tapping one saves its full image in the
 * app's pictures folder.
 */
public class WallpapersActivity extends Activity implements Callback<WallpapersModel>, AdapterView.OnItemClickListener {

	/**
	 * Null until a response arrives; onItemClick and the adapter read it.
	 */
	public List<WallpaperModel> wallpapers;

	public final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return wallpapers.size();
		}

		@Override
		public Object getItem(int position) {
			return wallpapers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled cell is reused; only a missing one is created.
			ImageView thumb = view == null ? new ImageView(WallpapersActivity.this) : (ImageView) view;
			// Cells fill the column width and are 160 dp tall, converted to pixels for the current
			// screen.
			thumb.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, LocaleUtils.dpToPx(WallpapersActivity.this, 160)));
			thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// dontAnimate skips the fade, so recycled cells do not flash while a new thumbnail
			// loads.
			Glide.with(WallpapersActivity.this).load(new GlideUrl(wallpapers.get(position).getThumbnailURL())).dontAnimate().into(thumb);
			return thumb;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpapers);
		((GridView) findViewById(R.id.gv_wallpapers)).setOnItemClickListener(this);
		// Asynchronous; the result arrives on the main thread through the executor set up in
		// SWApplication.
		SWApplication.api.loadWallpapers(new DataRequest(this)).enqueue(this);
	}

	@Override
	public void onResponse(Call<WallpapersModel> call, Response<WallpapersModel> response) {
		// A missing body is treated the same as a missing list.
		wallpapers = response.body() == null ? null : response.body().getWallpapers();
		// Both null and empty lists count as failure. onFailure is called with a null throwable,
		// which is safe because it does not read it.
		if (wallpapers == null || wallpapers.isEmpty())
			onFailure(call, null);
		else
			((GridView) findViewById(R.id.gv_wallpapers)).setAdapter(adapter);
	}

	@Override
	public void onFailure(Call<WallpapersModel> call, Throwable t) {
		findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final String url = wallpapers.get(position).getFullURL();
		// The download runs off the main thread, where Android forbids network calls.
		new Thread(() -> {
			String message;
			// The file is named from the URL by LocaleUtils, so saving the same wallpaper again
			// writes to the same name.
			File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), LocaleUtils.createWallpaperFileName(url));
			try {
				// The whole image is read into memory before anything is written.
				byte[] bytes = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
				try (OutputStream out = new FileOutputStream(file)) {
					out.write(bytes);
				}
				message = getString(R.string.wallpaper_saved, file.getName());
			} catch (IOException e) {
				message = getString(R.string.wallpaper_not_saved);
			}
			// Copied to an effectively final local so the UI lambda can capture it.
			final String text = message;
			// Toasts must be shown from the UI thread, not this worker thread.
			runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
		}).start();
	}
}
