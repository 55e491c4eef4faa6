/*
 * Checks the colour picker view under Robolectric. A false cp_has_title hides the title, and a
 * user hue change updates the pin, the hex field and the listener. The data binding mapper rejects
 * a view whose root tag does not fit the requested layout.
 */
package com.utils.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {

  @Test
  public void userChangesAreSharedAndTold() {
    ColorPickerView v = new ColorPickerView(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().addAttribute(R.attr.cp_has_title, "false").build());
    assertEquals(View.GONE, v.binding.title.getVisibility());
    List<Integer> told = new ArrayList<>();
    v.setListener(told::add);
    // This hex text is replaced by the hue change, as the later assertion on the hex field shows.
    v.binding.hex.setText("#12345");
    v.controller.onProgressChanged(v.binding.hueBar, 240, true);
    assertEquals(0xFF0101FE, ((ColorDrawable) v.binding.pin.getBackground()).getColor());
    assertEquals("#0101FE", v.binding.hex.getText().toString());
    v.binding.pipetteButton.performClick();
    // The listener received two colours in order: 0xFF0101FE from the hue change, then 0xFF757575
    // after the pipette click.
    assertEquals("[" + 0xFF0101FE + ", " + 0xFF757575 + "]", told.toString());
  }

  @Test
  public void mapperChecksTheRootTag() {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    View view = new View(RuntimeEnvironment.getApplication());
    // A layout this mapper does not handle gives null rather than an exception.
    assertNull(mapper.getDataBinder(null, view, R.layout.activity_intro));
    // With no tag, the picker's layout throws, and a tag naming another variant throws
    // IllegalArgumentException.
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.section_color_picker));
    view.setTag("layout/section_color_picker_1");
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.section_color_picker));
  }
}
