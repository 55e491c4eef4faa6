/*
 * Draws a color picker's saturation-brightness square for the current hue. Each draw rebuilds two
 * gradients, white to the pure hue across and white to black downward, and multiplies them. The
 * result is white at the top left, the full hue at the top right and black along the bottom.
 * setHue changes the hue and schedules a redraw.
 */
package com.utils.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SaturationBrightnessView extends View {

  public Shader verticalShader;

  public Shader horizontalShader;

  public Paint paint;

  /**
   * Only the hue changes; saturation and value stay 1, so HSVToColor gives the pure hue, and hue 0
   * gives red.
   */
  public final float[] hsv = new float[]{1, 1, 1};

  public SaturationBrightnessView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SaturationBrightnessView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setHue(float hue) {
    hsv[0] = hue;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (paint == null) {
      paint = new Paint();
    }

    // Rebuilt on every draw from the measured size, so the gradients follow size changes without a
    // separate hook.
    verticalShader = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
    final int rgb = Color.HSVToColor(hsv);
    horizontalShader = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, rgb, Shader.TileMode.CLAMP);

    ComposeShader shader = new ComposeShader(verticalShader, horizontalShader, PorterDuff.Mode.MULTIPLY);

    paint.setShader(shader);
    canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
  }
}
