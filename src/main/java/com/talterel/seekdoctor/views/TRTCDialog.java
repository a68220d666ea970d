/*
 * TUIKit dialog shown as a system overlay window, so it can appear above other apps. The
 * constructor sets the overlay window type for the running SDK level and makes the dialog
 * non-cancelable. showSystemDialog checks the overlay permission before showing.
 */
package com.talterel.seekdoctor.views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class TRTCDialog extends TUIKitDialog {
    private Context mContext;

    public TRTCDialog(Context context) {
        super(context);
        mContext = context;
        // builder() runs before the window attributes are read from dialog below.
        builder();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // From API 26, TYPE_SYSTEM_ALERT cannot be used by apps for overlays, so
        // TYPE_APPLICATION_OVERLAY is chosen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        dialog.getWindow().setAttributes(lp);
        setCancelable(false);
        setCancelOutside(false);
        setDialogWidth(0.75f);
    }

    /**
     * Returns true only when this call actually shows the dialog. It returns false if the dialog
     * is already showing. On API 23 and later without overlay permission, it returns false after
     * opening the settings screen, and the caller must try again after the user grants it.
     */
    public boolean showSystemDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                ToastUtil.toastLongMessage("请打开设置“允许显示在其他应用的上层”选项");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // NEW_TASK lets startActivity work even when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return false;
            } else {
                if (!dialog.isShowing()) {
                    super.show();
                    return true;
                }
            }
        } else {
            if (!dialog.isShowing()) {
                super.show();
                return true;
            }
        }
        return false;
    }
}
