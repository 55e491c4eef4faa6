/*
 * Compound color-picker view that inflates a data-bound layout into itself, builds picker options
 * from XML attributes and hands color state to a controller. Every constructor routes through
 * initAttributes, which fills binding, options and controller. The setters forward to options or
 * controller, so they need that setup to have run outside edit mode. Creating the view without
 * attributes throws.
 */
package com.utils.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ColorController;
import unnamed.OnColorChangedListener;
import unnamed.PickerOptions;
import unnamed.PipetteRunnable;
import unnamed.SectionColorPickerBinding;
import unnamed.TintClickListener;

public class ColorPickerView extends FrameLayout {

  public SectionColorPickerBinding binding;

  public PickerOptions options;

  public ColorController controller;

  public ColorPickerView(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initAttributes(context, attrs);
  }

  /**
   * Returns null for a view built in edit mode, because initAttributes leaves the controller unset
   * there.
   */
  public static ColorController getController(ColorPickerView view) {
    return view.controller;
  }

  // Used to override the current selected color.
  public void setColor(int color) {
    controller.setColor(color);
  }

  public void setHasHex(boolean hasHex) {
    options.setHasHex(hasHex);
  }

  public void setHasPin(boolean hasPin) {
    options.setHasPin(hasPin);
  }

  /**
   * Posting runs the pipette update later, on the root view's message queue, rather than during
   * this call.
   */
  public void setHasPipette(boolean hasPipette) {
    options.setHasPipette(hasPipette);
    binding.getRoot().post(new PipetteRunnable(this));
  }

  public void setHasSeparator(boolean hasSeparator) {
    options.setHasSeparator(hasSeparator);
  }

  public void setHasTitle(boolean hasTitle) {
    options.setHasTitle(hasTitle);
  }

  public void setListener(OnColorChangedListener listener) {
    controller.setListener(listener);
  }

  public final void initAttributes(Context context, AttributeSet attrs) {

    // Don't do anything if we're in Android Studio preview mode
    if (isInEditMode()) return;

    // The one-argument constructor passes null, so it always throws here unless in edit mode.
    if (attrs == null) {
      throw new IllegalArgumentException("Attributes should be provided to this view,");
    }

    final TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);
    // Each flag defaults to true and the tint to accent grey when its attribute is missing; the
    // title text falls back to the color string resource.
    final boolean title = attrArray.getBoolean(R.styleable.ColorPickerView_cp_has_title, true);
    final boolean pipette = attrArray.getBoolean(R.styleable.ColorPickerView_cp_has_pipette, true);
    final boolean pin = attrArray.getBoolean(R.styleable.ColorPickerView_cp_has_pin, true);
    final boolean hex = attrArray.getBoolean(R.styleable.ColorPickerView_cp_has_hex, true);
    final boolean separator = attrArray.getBoolean(R.styleable.ColorPickerView_cp_has_separator, true);
    final int tintColor = attrArray.getColor(R.styleable.ColorPickerView_cp_tint_color, getResources().getColor(R.color.accent_grey));
    String title_txt = attrArray.getString(R.styleable.ColorPickerView_cp_title);
    if (title_txt == null) {
      title_txt = getResources().getString(R.string.color);
    }
    // The TypedArray must not be used after recycling, so every value is read first.
    attrArray.recycle();

    // With attach set to true, the inflated layout becomes a child of this FrameLayout.
    binding = SectionColorPickerBinding.inflate(LayoutInflater.from(getContext()), this, true);

    options = new PickerOptions(title, pipette, pin, hex, separator);
    options.tintColor = tintColor;
    options.title = title_txt;
    binding.setOptions(options);

    // The controller starts from RGB (174, 254, 1) until setColor replaces it.
    controller = new ColorController(binding, Color.rgb(174, 254, 1));

    // The root spans the full width and wraps its content height.
    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    binding.getRoot()
        .setLayoutParams(layoutParams);
    // The pipette icon is always multiplied with accent grey, whatever the tint attribute holds.
    binding.pipetteButton.setColorFilter(getContext().getResources()
            .getColor(R.color.accent_grey),
        PorterDuff.Mode.MULTIPLY);
    binding.pipetteButton.setOnClickListener(new TintClickListener(this));
  }
}
