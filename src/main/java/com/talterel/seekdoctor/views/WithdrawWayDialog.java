/*
 * A bottom sheet for picking a withdrawal method, which reports the choice to the listener set
 * through setOnItemClickLisener. The ll_wx row reports 1 and the ll_bank row reports 3, and both
 * then dismiss. The ll_zfb row only shows a "service not yet available" toast, so it never reaches
 * the listener.
 */
package com.talterel.seekdoctor.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ClickUtils;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.WithdrawAty;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class WithdrawWayDialog extends BaseBottomDialog {
    /**
     * Null until set. While it is null, the ll_wx and ll_bank rows do nothing and the dialog stays
     * open.
     */
    OnItemClickLisener onItemClickLisener;
    @Override
    public void bindView(View view) {
        Intent intent = new Intent(getContext(),WithdrawAty.class);
        view.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisener != null){
                    onItemClickLisener.onItemClick(1);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.ll_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(),"此服务暂未开通!",Toast.LENGTH_SHORT).show();

            }
        });
        // A debouncing listener collapses rapid repeat taps into one callback; the ll_wx row has
        // no such guard.
        view.findViewById(R.id.ll_bank).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (onItemClickLisener != null){
                    onItemClickLisener.onItemClick(3);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_withdraw_way;
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface OnItemClickLisener{
        /**
         * position is a method code (1 for ll_wx, 3 for ll_bank), not an adapter index.
         */
        void onItemClick(int position);
    }
}
