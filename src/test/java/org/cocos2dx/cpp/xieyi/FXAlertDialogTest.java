/*
 * Robolectric test that shows the dialog first with true and then with false, checking the visible
 * text and that body links are clickable. It also checks that back and outside touches leave the
 * dialog open, and that each button closes it and reports a result to the listener.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;
import com.hzzxwlg.dd.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * Shared across both shows, so listener results pile up in order for the last assertion.
     */
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    /**
     * Each call builds a new dialog on a new activity and returns the window's text, joined by
     * spaces.
     */
    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("ss"), isAgree);
        dialog.setListener(results::append);
        dialog.show();
        return ShadowView.innerText(dialog.getWindow().getDecorView());
    }

    @Test
    public void agreementThenReminderAnswerOnlyThroughTheButtons() {
        assertEquals("用户协议和隐私政策 ss 同意 不同意", show(true));
        assertTrue(dialog.<TextView>findViewById(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        dialog.onBackPressed();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("温馨提示 ss 我再想想 取消授权", show(false));
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        // The first click reported false and the second true, so the buffer reads "falsetrue".
        assertEquals("falsetrue", results.toString());
    }
}
