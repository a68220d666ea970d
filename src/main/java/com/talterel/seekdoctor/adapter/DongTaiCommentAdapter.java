/*
 * Renders comments as styled, clickable text. Each StringBean gives an author (getName) and an
 * optional reply target (getName1): an empty target yields "author :comment", and any other target
 * yields "author 回复 target :comment". Name ranges are colored blue and covered by ClickableSpans
 * that drop the underline and use the text_main color; tapping a name only shows a Toast. All span
 * offsets are computed from the name lengths.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.StringBean;

public class DongTaiCommentAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {

    Context context;

    public DongTaiCommentAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StringBean item) {

        // The three spans are built fresh on each bind. They are identical but must be separate
        // objects, because setSpan with an object already attached to the string moves that span
        // instead of adding a second range.
        ClickableSpan clickableSpan = new ClickableSpan() {//设置部分文字的单击事件

            @Override
            public void onClick(View widget) {

                Toast.makeText(context, "功能待开放~", Toast.LENGTH_SHORT).show();
            }

            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                ds.setUnderlineText(false); //去掉下划线

                // The color is resolved through context on every draw, so the stored context has
                // to stay usable while rows are shown.
                ds.setColor(context.getResources().getColor(R.color.text_main));

            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {//设置部分文字的单击事件

            @Override
            public void onClick(View widget) {

                Toast.makeText(context, "功能待开放~", Toast.LENGTH_SHORT).show();
            }

            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                ds.setUnderlineText(false); //去掉下划线

                ds.setColor(context.getResources().getColor(R.color.text_main));

            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {//设置部分文字的单击事件

            @Override
            public void onClick(View widget) {

                Toast.makeText(context, "功能待开放~", Toast.LENGTH_SHORT).show();
            }

            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                ds.setUnderlineText(false); //去掉下划线

                ds.setColor(context.getResources().getColor(R.color.text_main));

            }
        };

        TextView tvContent = helper.getView(R.id.tv_content);
        String s;

        // getName1 must not be null here, since equals is called on it; only an exact empty string
        // selects the plain comment form.
        if (item.getName1().equals("")) {
            s = item.getName() + " :我是评论内容";

            SpannableString spannableString = new SpannableString(s);
            // The color and link ranges run from 0 to the author's length; a three-character
            // author, for example, covers indices 0 to 3.
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),
                    0, item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan, 0,
                    item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod passes taps on the TextView to its ClickableSpans; without it the
            // names would be styled but never react.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);

        } else {
            s = item.getName() + " " + "回复" + " " + item.getName1() + " :我也是评论的内容.......";

            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),
                    0, item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The reply target starts four characters after the author: a space, the two-character
            // 回复 and another space. With a two-character author and a two-character target, the
            // target spans indices 6 to 8.
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE),
                    item.getName().length() + 4, item.getName().length() + item.getName1().length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan1, 0,
                    item.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan2, item.getName().length()+4,
                    item.getName().length()+item.getName1().length()+4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);

        }

    }
}
