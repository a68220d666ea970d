/*
 * Assigns DemoAty's editor and button fields to the widgets with ids edit_text and
 * button_add_picture under a root view, the window's decor view by default, checking each widget's
 * type, and nulls them on unbind. A second unbind throws, because the first one clears target.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.PictureTextEditorView;

public class DemoAty_ViewBinding implements Unbinder {
    private DemoAty target;

    public DemoAty_ViewBinding(DemoAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public DemoAty_ViewBinding(DemoAty target, View source) {
        this.target = target;

        // Fails if edit_text is not a PictureTextEditorView or a subclass of it.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", PictureTextEditorView.class);
        target.buttonAddPicture = Utils.findRequiredViewAsType(source, R.id.button_add_picture, "field 'buttonAddPicture'", Button.class);
    }

    @Override
    public void unbind() {
        DemoAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.buttonAddPicture = null;
    }
}
