/*
 * Answers every check event by calling setChecked(false) on the object that the static l.a returns
 * for the stored instance; the event itself is never read.
 */
package unnamed;

import com.facebook.ads.internal.view.e.c.l;

public class CheckboxResetListener extends CheckEventHandler {

    public final l checkBox;

    public CheckboxResetListener(l checkBox) {
        super();
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckEvent(CheckEvent event) {
        l.a(this.checkBox).setChecked(false);
    }
}
