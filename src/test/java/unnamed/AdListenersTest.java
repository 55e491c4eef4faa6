/*
 * Exercises two ad listeners against the stub SDK classes. The video-end listener shows the end
 * screen first and reports the end event on the next call. The check-event handler unchecks the
 * box held by l.
 */
package unnamed;

import static org.junit.Assert.*;

import android.widget.CheckBox;

import com.facebook.ads.internal.view.e.c.l;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {

    @Test
    public void videoEndShowsEndScreenThenReportsEnd() {
        ArrayList<String> calls = new ArrayList<>();
        RewardedVideoEndListener listener = new RewardedVideoEndListener(new VideoPlayer(() -> calls.add("show"), calls::add));
        // The first end call only shows the end screen and reports nothing.
        listener.a();
        assertEquals("[show]", calls.toString());
        // On the second call the end screen is not shown again; the end event's value goes to the
        // listener instead.
        listener.a();
        assertEquals("[show, " + AdEvent.REWARDED_VIDEO_END_ACTIVITY.getValue() + "]", calls.toString());
        calls.clear();
        // With a null end screen, a single end call reports nothing and throws nothing.
        new RewardedVideoEndListener(new VideoPlayer(null, calls::add)).a();
        assertEquals("[]", calls.toString());
    }

    @Test
    public void checkEventUnchecksBox() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setChecked(true);
        // The box starts checked, so a check event must clear it.
        new CheckboxResetListener(new l(box)).onCheckEvent(new CheckEvent());
        assertFalse(box.isChecked());
    }
}
