/*
 * Shows the complaint-success layout as a dialog fragment. The whole inflated view is the tap
 * target, and a tap dismisses the dialog and then calls the registered listener, if any.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.R;

/**
 * Tells the user a report was sent. Tapping it closes it and tells the listener.
 */
public class ComplaintSuccessDialog extends DialogFragment {

    /**
     * Set through setOnItemClickListener. It may stay null, and then a tap only dismisses the
     * dialog.
     */
    private ItemClickListener itemClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.dialog_complaint_success_layout, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick();
                }
            }
        });
        return view;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
