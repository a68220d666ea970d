/*
 * The base class inflates the fragment's layout and binds its fields to that view. It runs the
 * three setup hooks on every view creation and unbinds when the view is destroyed. It also gives
 * subclasses a shared Gson and helpers that start screens or show toasts through the hosting
 * activity.
 */
package com.talterel.seekdoctor.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab fragments. onCreateView inflates getLayout(), binds the ButterKnife fields,
 * then runs initView(view), initListener and initData.
 */
public abstract class BaseFragment extends Fragment {

    /** The hosting activity, set before any hook runs. */
    protected Activity context;
    protected Gson mGson;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the returned view is attached by the
        // fragment's container.
        View view = inflater.inflate(getLayout(), container, false);
        // Set on each onCreateView call; it stays as long as the fragment, even after its view is
        // gone.
        context = getActivity();
        mGson = new Gson();
        // Binds to the inflated view, not the activity, so only this fragment's views are found.
        unbinder = ButterKnife.bind(this, view);
        // The hooks run again each time the view is rebuilt, so initData fetches again after a
        // view recreation.
        initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view dies, while the fragment object itself may
        // live on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initListener();

    protected abstract void initData();

    public void goTo(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Copies every entry of bundle into the intent's extras. The bundle must not be null.
     */
    public void goTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showShortToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
