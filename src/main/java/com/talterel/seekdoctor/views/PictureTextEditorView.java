package com.talterel.seekdoctor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A text box that holds pictures among its text. Each picture sits on a line of its own and
 * keeps the path it was inserted from.
 */
public class PictureTextEditorView extends EditText {

    public PictureTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inserts the picture at the path where the cursor is, scaled to the box's width. */
    public void insertBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        int width = maxWidth > 0 ? Math.min(maxWidth, bitmap.getWidth()) : bitmap.getWidth();
        drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
        SpannableString picture = new SpannableString("\uFFFC");
        picture.setSpan(new ImageSpan(drawable, path), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = getText();
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, "\n");
        text.insert(start + 1, picture);
        text.insert(start + 2, "\n");
        setSelection(start + 3);
    }

    /** The content in order: each run of text, and each picture as its path. */
    public List<String> getmContentList() {
        Editable text = getText();
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(spans, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan a, ImageSpan b) {
                return getText().getSpanStart(a) - getText().getSpanStart(b);
            }
        });
        List<String> content = new ArrayList<>();
        int from = 0;
        for (ImageSpan span : spans) {
            addText(content, text.subSequence(from, text.getSpanStart(span)));
            content.add(span.getSource());
            from = text.getSpanEnd(span);
        }
        addText(content, text.subSequence(from, text.length()));
        return content;
    }

    private static void addText(List<String> content, CharSequence run) {
        String s = run.toString().trim();
        if (s.length() > 0) {
            content.add(s);
        }
    }
}
