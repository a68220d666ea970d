/*
 * The base class gives each screen one Gson for parsing answers. It holds the ButterKnife binding
 * and releases it in onDestroy. Its helpers start other screens and show toasts. Subclasses fill
 * in only the four abstract hooks.
 */
package com.talterel.seekdoctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate sets the layout from getLayout(), binds the ButterKnife
 * fields, then runs initView, initListener and initData once, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** This screen, set before any hook runs. */
    protected Activity context;
    /**
     * A fresh instance per screen, which subclasses use to parse request answers.
     */
    protected Gson mGson;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mGson = new Gson();
        // The layout has to be in place before ButterKnife.bind, which looks views up in the
        // content view.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that comes before bind has set the unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    public void goTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Passes one int extra under key; the started screen reads it with getIntExtra and its own
     * default.
     */
    public void goTo(Class<?> cls, String key, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
