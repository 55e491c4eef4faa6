package com.jalriria.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

/**
 * Makes image loads of GlideUrl go through an OkHttp client with 10 second read and write
 * timeouts.
 */
public class SWGlideModule implements GlideModule {

  @Override
  public void registerComponents(Context context, Glide glide) {

    // Connect timeout is left at OkHttp's default.
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    builder.readTimeout(10L, TimeUnit.SECONDS);
    builder.writeTimeout(10L, TimeUnit.SECONDS);

    // Registering for GlideUrl to InputStream replaces the default network loader for those
    // requests.
    glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {

  }
}
