/*
 * Draws the 26 letters down the view in cells of equal height and turns touches into a chosen
 * letter. onTouchEvent maps the finger's y to a cell and stores it in choose. It shows that letter
 * in the overlay given to setOverlay, if one was set, and calls invalidate so onDraw colours the
 * letter. Lifting or cancelling resets choose to -1 and hides the overlay.
 */
package com.talterel.seekdoctor.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside the friend lists. The letters share the bar's height evenly; touching or
 * dragging along it shows the letter under the finger in the overlay, until the finger lifts.
 */
public class SideLetterBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter; -1 matches no cell, so every letter draws grey.
     */
    private int choose = -1;
    private TextView overlay;

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The view that shows the touched letter large. */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        // Text size is 80% of the smaller of cell height and view width, so a letter fits both
        // ways: a 520 by 30 px view gives cell 20 and size min(16, 24) = 16.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#549FFA") : Color.GRAY);
            // x is the view's centre because the constructor aligns text at the centre; the
            // baseline sits 80% of the way down cell i.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 130 on a 520 px view gives 130 / 520 × 26 = 6.5, cut to 6, the
                // letter G. The clamp below catches y = 520 (index 26) and a drag above the view
                // (negative index).
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Only a change of cell updates the overlay and redraws, so small moves inside one
                // cell do nothing.
                if (index != choose) {
                    choose = index;
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true on the down event keeps the move and up events of the same
                // gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
