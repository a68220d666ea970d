/*
 * Feeds SideLetterBar synthetic touch events and reads the overlay TextView it updates.
 */
package com.talterel.seekdoctor.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideLetterBarTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SideLetterBar bar = new SideLetterBar(context, null);
    private final TextView overlay = new TextView(context);

    private void touch(int action, float y) {
        // Each event sits at x 5 with the given y and no modifier state, and goes straight to
        // onTouchEvent with no parent dispatching it.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    @Test
    public void showsTheLetterUnderTheFingerUntilItLifts() {
        bar.setOverlay(overlay);
        bar.layout(0, 0, 20, 260); // 26 letters, 10 px each
        touch(MotionEvent.ACTION_DOWN, 5);
        assertEquals("A", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // At 10 px per letter, y 135 falls in slot 13 (130 to 139), the fourteenth letter, N.
        touch(MotionEvent.ACTION_MOVE, 135);
        assertEquals("N", overlay.getText().toString());
        touch(MotionEvent.ACTION_MOVE, 259);
        assertEquals("Z", overlay.getText().toString());
        // Touches past either end are clamped: y 400 stays on Z and y −30 on A.
        touch(MotionEvent.ACTION_MOVE, 400);
        assertEquals("Z", overlay.getText().toString());
        touch(MotionEvent.ACTION_MOVE, -30);
        assertEquals("A", overlay.getText().toString());
        touch(MotionEvent.ACTION_UP, -30);
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
