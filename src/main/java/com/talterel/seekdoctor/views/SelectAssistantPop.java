/*
 * Centered popup that lists assistants and transfers the consultation identified by cid to the
 * chosen one. onCreate binds the views, builds the adapter and then requests the list. The list is
 * headed by a local "全部" entry with id 0 that starts out selected. Tapping a row makes it the only
 * selected one. Confirm sends the selected id to the toYz endpoint. On success it posts a notice
 * into chatLayout, removes action "10001" from inputLayout, collapses its more-panel and closes
 * the popup.
 */
package com.talterel.seekdoctor.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.AssistantAdapter;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AssistantBean;
import com.talterel.seekdoctor.utils.RecyclerViewHelper;

import org.json.JSONObject;

public class SelectAssistantPop extends CenterPopupView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.confirm)
    TextView confirm;

    private Context context;
    private AssistantAdapter adapter;

    private ChatLayout chatLayout;
    private InputLayout inputLayout;
    /**
     * Sent as the cid query parameter of the transfer request.
     */
    private int cid;

    public SelectAssistantPop(Context context, ChatLayout chatLayout, InputLayout inputLayout, int cid) {
        super(context);
        this.context = context;
        this.chatLayout = chatLayout;
        this.inputLayout = inputLayout;
        this.cid = cid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run before recycler or confirm is touched; it fills them through
        // SelectAssistantPop_ViewBinding.
        ButterKnife.bind(this);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected row is sent, and nothing happens if no row is selected.
                // Because "全部" starts out selected, confirming before any tap sends id 0.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        LogUtils.e(adapter.getData().get(i).getId());
                        assistant(adapter.getData().get(i).getId());
                        break;
                    }
                }
            }
        });
        // The adapter must exist before the request, because the network callback adds rows to it.
        initAdapter();
        getAssistantList();
    }

    private void initAdapter() {
        adapter = new AssistantAdapter(R.layout.adapter_assistant);
        RecyclerViewHelper recyclerViewHelper = new RecyclerViewHelper(context, recycler);
        recyclerViewHelper.setListViewForVertical(adapter);
        recyclerViewHelper.setSpaceList(0,0,20,20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is set and every other row is cleared, so exactly
                // one row is selected. The whole list is then redrawn.
                for (int i = 0; i < SelectAssistantPop.this.adapter.getData().size(); i++) {
                    if (i == position) {
                        SelectAssistantPop.this.adapter.getData().get(i).setSelect(true);
                    } else {
                        SelectAssistantPop.this.adapter.getData().get(i).setSelect(false);
                    }
                }
                SelectAssistantPop.this.adapter.notifyDataSetChanged();
            }
        });

    }

    private void getAssistantList() {
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/selectYzList", new JSONObject(), new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                LogUtils.e(response);
                AssistantBean bean = GsonUtils.fromJson(response, AssistantBean.class);
                // If the response fails to parse or has no data, the list stays empty and confirm
                // does nothing until the popup is closed.
                if (bean == null || bean.getData() == null) return;
                // This local first entry uses id 0 and is preselected, so a default is always
                // available once data has loaded.
                AssistantBean.DataBean dataBean = new AssistantBean.DataBean();
                dataBean.setId(0);
                dataBean.setSelect(true);
                dataBean.setName("全部");
                adapter.addData(dataBean);
                adapter.addData(bean.getData());
            }

            @Override
            public void onFailure(String response) {
                LogUtils.e(response);
                // If the list request fails, the popup closes.
                smartDismiss();
            }
        });
    }

    private void assistant(int yzid) {
        // The query is built by concatenation, e.g. cid 7 and yzid 3 give
        // "/appInterface/toYz?cid=7&yzid=3".
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/toYz" + "?cid=" + cid + "&yzid=" + yzid, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                LogUtils.e(response);

                MessageInfo info = MessageInfoUtil.buildTextMessage("已转接医助，请您退出后点击医助对话框。");
                chatLayout.getChatManager().sendMessage(info, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            // The call is wrapped in try so that an exception here still lets
                            // finally collapse the panel and close the popup.
                            inputLayout.removeAction("10001");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            inputLayout.hideInputMoreLayout();
                            smartDismiss();
                        }

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e(module, errCode, errMsg);
                        ToastUtils.showShort(errMsg);
                        // A send error shows its message and then runs the same cleanup as
                        // success. The popup therefore closes whether or not the notice was
                        // delivered.
                        onSuccess(null);
                    }
                });
            }

            @Override
            public void onFailure(String response) {
                // A failed transfer is only logged, and the popup stays open so the user can
                // confirm again.
                LogUtils.e(response);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_assistant;
    }
}
