/*
 * Shows the signed-in user's personal center: it fetches the profile from the server, fills in the
 * name, avatar and two review statuses, and shows or hides rows based on the response. Each resume
 * and each time the page becomes visible triggers a fresh fetch. Every tap first passes a login
 * check, and the profile kept in data decides where the profile and authentication rows lead. The
 * scan entry opens a camera scanner that can also read a picked album image. Decoded text that
 * parseGroupId accepts is posted as a join request, and a successful reply with group data opens
 * that group's chat.
 */
package com.talterel.seekdoctor.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.DoctorAuthenticationAty;
import com.talterel.seekdoctor.activity.DoctorAuthenticationTwo;
import com.talterel.seekdoctor.activity.LnvitationFriendsAty;
import com.talterel.seekdoctor.activity.LoginAty;
import com.talterel.seekdoctor.activity.MessageAty;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.activity.MyCollectAty;
import com.talterel.seekdoctor.activity.MyFriendsAty;
import com.talterel.seekdoctor.activity.MyHelpActivity;
import com.talterel.seekdoctor.activity.MySickAty;
import com.talterel.seekdoctor.activity.OccupationDoctorAuthenticationAty;
import com.talterel.seekdoctor.activity.SettingAty;
import com.talterel.seekdoctor.activity.SickAty;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.base.BaseFragment;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MyHomeInfoBean;
import com.talterel.seekdoctor.mvc.mycenter.MyInfoAty;
import com.talterel.seekdoctor.mvc.mycenter.OpinionAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideEngine;
import com.talterel.seekdoctor.views.LoginDialog;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCenterFmt extends BaseFragment {

    private static final String TAG = "MyCenterFmt";
    @BindView(R.id.tv_head)
    ImageView tvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_go_to_my_center_info)
    LinearLayout llGoToMyCenterInfo;
    @BindView(R.id.ll_doctor_authentication)
    LinearLayout llDoctorAuthentication;
    @BindView(R.id.ll_invite_friend)
    LinearLayout llInviteFriend;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.ll_my_sick)
    LinearLayout llMySick;
    @BindView(R.id.tv_sick)
    TextView tvSick;
    @BindView(R.id.view_my_sick)
    View viewMySick;
    @BindView(R.id.ll_my_center_publish)
    LinearLayout llMyCenterPublish;
    @BindView(R.id.ll_my_center_collect)
    LinearLayout llMyCenterCollect;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_my_center_account)
    LinearLayout llMyCenterAccount;
    @BindView(R.id.ll_bao_ming)
    LinearLayout llBaoMing;
    @BindView(R.id.ll_ci_zhi)
    LinearLayout llCiZhi;
    @BindView(R.id.tv_cizhi_status)
    TextView tvCizhiStatus;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_my_center_dong)
    LinearLayout llMyCenterDong;
    @BindView(R.id.ll_my_friend)
    LinearLayout llMyFriend;
    @BindView(R.id.my_help)
    LinearLayout myHelp;

    /**
     * Holds the profile from the latest successful response; a response without data resets it to
     * null, while a network failure leaves it unchanged, and the click handler reads it to choose
     * target screens.
     */
    private MyHomeInfoBean.DataBean data;
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected int getLayout() {
        return R.layout.fmt_my_center_layout;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Sends taps on this row through onViewClicked, so they get the same login check and
        // routing as the views listed in the annotation.
        llGoToMyCenterInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * Loads the current user's profile info.
     */
    private void reqeustMyInfo() {
        // Runs asynchronously, so the callback can arrive after the view is gone; only the name
        // view is null-checked before use, and the other views are written directly.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyInfo", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onSuccesdssful: " + json);
                // A null parse result skips every branch below, so the views keep whatever they
                // showed before.
                MyHomeInfoBean info = mGson.fromJson(json, MyHomeInfoBean.class);
                if (info != null) {
                    // Assigned before the null check, so an empty data part clears the profile
                    // used by the click handler.
                    data = info.getData();
                    if (data != null) {
                        if (tvName != null) tvName.setText(data.getName());

                        // The name is also cached in preferences, so it stays available outside
                        // this screen.
                        PreferenceUtil.setMyName(data.getName());

                        String headPortrait = data.getHeadPortrait();
                        if (headPortrait != null) {
                            // The avatar URL is the host helper's result with the relative path
                            // appended, and the path is cached as well; only a null path falls
                            // back to the bundled default image, so an empty string still goes to
                            // Glide.
                            Glide.with(context).load(OkGoHttp.host("http://img.example/file") + headPortrait).into(tvHead);
                            PreferenceUtil.setMyHeadPortrait(headPortrait);
                        } else {
                            tvHead.setImageResource(R.mipmap.def_head);
                        }

                        // Codes 0 to 3 each pick one of four labels; any other value leaves the
                        // previous label in place, and code 2 also stores "1" as the cached
                        // identity.
                        int identityStatus = data.getIdentityStatus();
                        if (identityStatus == 0) {
                            tvStatus.setText("\u5f85\u8ba4\u8bc1");
                        } else if (identityStatus == 1) {
                            tvStatus.setText("\u5f85\u5ba1\u6838");
                        } else if (identityStatus == 2) {
                            tvStatus.setText("\u5ba1\u6838\u901a\u8fc7");
                            PreferenceUtil.setMyIdentity("1");
                        } else if (identityStatus == 3) {
                            tvStatus.setText("\u5ba1\u6838\u88ab\u62d2");
                        }

                        // Uses the same four codes for the qualification review; a pass here
                        // stores the same "1" identity, so passing either review marks the user
                        // that way.
                        int qualificationsStatus = data.getQualificationsStatus();
                        if (qualificationsStatus == 0) {
                            tvCizhiStatus.setText("\u5f85\u8ba4\u8bc1");
                        } else if (qualificationsStatus == 1) {
                            tvCizhiStatus.setText("\u5f85\u5ba1\u6838");
                        } else if (qualificationsStatus == 2) {
                            tvCizhiStatus.setText("\u5ba1\u6838\u901a\u8fc7");
                            PreferenceUtil.setMyIdentity("1");
                        } else if (qualificationsStatus == 3) {
                            tvCizhiStatus.setText("\u5ba1\u6838\u88ab\u62d2");
                        }

                        // The post-history row stays hidden for codes 0, 1 and 3 and is shown for
                        // 2 or any other value; for example, status 1 hides it and status 2 shows
                        // it.
                        if (identityStatus == 0 || identityStatus == 1 || identityStatus == 3) {
                            llMyCenterDong.setVisibility(View.GONE);
                        } else {
                            llMyCenterDong.setVisibility(View.VISIBLE);
                        }

                        // The help row is hidden only when the flag is exactly 0; any other value
                        // shows it.
                        if (data.getIfShowThird() == 0) {
                            myHelp.setVisibility(View.GONE);
                        } else {
                            myHelp.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // No data part is treated as signed out: default avatar, login label and
                        // empty status, and data is already null, so profile taps now lead to the
                        // login screen.
                        tvHead.setImageResource(R.mipmap.def_head);
                        tvName.setText("\u767b\u5f55");
                        tvStatus.setText("");

                    }
                }
            }

            @Override
            public void onFailure(String json) {

                // Resets the views to the signed-out look but keeps data, so taps still route by
                // the last profile received.
                tvHead.setImageResource(R.mipmap.def_head);
                tvName.setText("\u767b\u5f55");
                tvStatus.setText("");

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the statuses current after returning from the
        // authentication or profile screens.
        reqeustMyInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this can fire alongside onResume, sending two requests that write the same
        // views with the same result.
        if (isVisibleToUser) {
            reqeustMyInfo();
        }
    }

    @OnClick({R.id.tv_head, R.id.tv_name, R.id.tv_message, R.id.iv_code, R.id.ll_doctor_authentication, R.id.ll_invite_friend, R.id.ll_my_info, R.id.ll_go_to_my_center_info, R.id.ll_my_sick, R.id.ll_my_center_publish, R.id.ll_my_center_collect, R.id.ll_opinion, R.id.ll_setting, R.id.ll_my_center_account, R.id.ll_my_center_dong, R.id.tv_code, R.id.ll_ci_zhi, R.id.ll_bao_ming, R.id.ll_my_friend, R.id.my_help})
    public void onViewClicked(View view) {
        // Without a login every listed view only opens the login dialog and returns, so none of
        // the cases below run.
        if (!Utils.isLogin()) {
            new LoginDialog(context);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code:
            case R.id.iv_code: // scan a group QR code
                Resources resources = getResources();
                // The three scan-line colors are passed as one list, in the order side, partial,
                // middle.
                List<Integer> colors = Arrays.asList(
                        resources.getColor(R.color.scan_side),
                        resources.getColor(R.color.scan_partial),
                        resources.getColor(R.color.scan_middle)
                );
                // Every call here adjusts the scanner's builder, and nothing opens until start()
                // at the end.
                Scanner.with(context)
                        .setMaskColor(resources.getColor(R.color.mask_color))
                        .setBorderColor(resources.getColor(R.color.box_line))
                        .setBorderSize(BarCodeUtil.dp2px(context, 200))
                        .setCornerColor(resources.getColor(R.color.corner))
                        .setScanLineColors(colors)
                        .setScanMode(2)
                        .setTitle("\u6211\u7684\u626b\u4e00\u626b")
                        .showAlbum(true)
                        .setScanNoticeText("\u626b\u63cf\u4e8c\u7ef4\u7801")
                        .setFlashLightOnText("\u6253\u5f00\u95ea\u5149\u706f")
                        .setFlashLightOffText("\u5173\u95ed\u95ea\u5149\u706f")
                        .continuousScan()
                        .enableOpenCVDetect(true)
                        .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                            @Override
                            public void onClickAlbum(Activity activity) {
                                // open the album to pick a QR code image
                                PictureSelector.create(activity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(1)
                                        .isSingleDirectReturn(true)// single selection
                                        .isAndroidQTransform(true)
                                        .isCamera(false)
                                        .compress(false)
                                        .enableCrop(false)// no cropping
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> results) {
                                                try {
                                                    // The early return still runs the finally block, so
                                                    // the scanner activity closes even when nothing was
                                                    // picked.
                                                    if (results.size() <= 0) return;
                                                    // images picked from the album
                                                    LocalMedia media = results.get(0);
                                                    // decode the QR code from the picked image
                                                    Bitmap barcode = ImageUtils.getBitmap(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                                    if (barcode == null) {
                                                        ToastUtils.showShort("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801");
                                                        return;
                                                    }

                                                    // A null result means no code was found in the
                                                    // image, and the user gets the same toast as for an
                                                    // unreadable image.
                                                    CodeResult result = BarcodeReader.getInstance().read(barcode);
                                                    if (result == null) {
                                                        ToastUtils.showShort("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801");
                                                        return;
                                                    }
                                                    // Only text accepted by parseGroupId leads to a join
                                                    // request; any other decoded text just shows a
                                                    // toast.
                                                    String groupId = parseGroupId(result.getText());
                                                    if (groupId != null) {
                                                        reqeustAddGroup(groupId);
                                                    } else {
                                                        showLongToast("\u4ec5\u9650\u626b\u63cfApp\u5185\u7fa4\u4e8c\u7ef4\u7801!");
                                                    }
                                                } catch (Exception e) {
                                                    // Any exception in decoding or parsing is only
                                                    // logged, and the user gets no message.
                                                    LogUtils.e(e.getMessage());
                                                } finally {
                                                    // Finishes the scanner activity on every outcome, so
                                                    // an album pick always ends the scan session.
                                                    activity.finish();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }

                            @Override
                            public void onSelectData(int resultCode, Intent data) {

                            }
                        })
                        .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                            @Override
                            public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                                // On the camera path the scanner is closed only for a valid group
                                // code; other codes show a toast and scanning continues.
                                String groupId = parseGroupId(result);
                                if (groupId != null) {
                                    activity.finish();
                                    reqeustAddGroup(groupId);
                                } else {
                                    ToastUtils.showShort("\u4ec5\u9650\u626b\u63cfApp\u5185\u7fa4\u4e8c\u7ef4\u7801!");
                                }
                            }
                        })
                        .start();
                break;
            case R.id.tv_head:// avatar
            case R.id.tv_name:// name
            case R.id.ll_my_info:
            case R.id.ll_go_to_my_center_info:
                // Routing depends on the last profile: identity status 2 opens the info screen,
                // any other status opens the patient screen, and no profile opens login.
                if (data != null) {
                    if (data.getIdentityStatus() == 2) {
                        goTo(MyInfoAty.class);
                    } else {
                        goTo(SickAty.class);
                    }
                } else {
                    goTo(LoginAty.class);
                }
                break;
            case R.id.tv_message: // messages
                goTo(MessageAty.class);
                break;
            case R.id.ll_doctor_authentication: // platform doctor authentication
                // Users already approved (status 2) go to the second authentication screen;
                // everyone else, including the case of no profile, starts at the first.
                if (data != null && data.getIdentityStatus() == 2) {
                    goTo(DoctorAuthenticationTwo.class);
                } else {
                    goTo(DoctorAuthenticationAty.class);
                }
                break;
            case R.id.ll_invite_friend: // invite friends
                goTo(LnvitationFriendsAty.class);
                break;
            case R.id.ll_my_sick: // my patients
                goTo(MySickAty.class);
                break;
            case R.id.ll_my_center_publish: // publish a post
                // The web-page screen reads the "type" extra to decide what to show; this row
                // passes "12", post history passes "9" and the enrollment row passes "16".
                Intent publishIntent = new Intent(getActivity(), MyInfoJSAty.class);
                publishIntent.putExtra("type", "12");
                startActivity(publishIntent);
                break;
            case R.id.ll_my_center_dong: // post history
                Intent dongIntent = new Intent(getActivity(), MyInfoJSAty.class);
                dongIntent.putExtra("type", "9");
                startActivity(dongIntent);
                break;
            case R.id.ll_my_center_collect: // my favorites
                goTo(MyCollectAty.class);
                break;
            case R.id.ll_opinion: // my feedback
                goTo(OpinionAty.class);
                break;
            case R.id.ll_setting: // settings
                goTo(SettingAty.class);
                break;
            case R.id.ll_my_center_account: // my account
                goTo(MyAccountAty.class);
                break;
            case R.id.ll_bao_ming:
                Intent bm = new Intent(getActivity(), MyInfoJSAty.class);
                bm.putExtra("type", "16");
                startActivity(bm);
                break;
            case R.id.ll_ci_zhi:
                // A passed qualification review (status 2) only shows a toast and returns; any
                // other status, or no profile, opens the qualification form.
                if (data != null && data.getQualificationsStatus() == 2) {
                    showLongToast("\u60a8\u5df2\u8ba4\u8bc1\u6210\u529f");
                    return;
                }
                goTo(OccupationDoctorAuthenticationAty.class);
                break;
            case R.id.ll_my_friend: // my friends
                goTo(MyFriendsAty.class);
                break;
            case R.id.my_help:// help
                startActivity(new Intent(getActivity(), MyHelpActivity.class));
                break;

        }
    }


    /**
     * Joins the group identified by a scanned QR code.
     */
    private void reqeustAddGroup(final String gorupId) {
        // Builds the body {"id": group id, "groupMemberIdList": [own user id]}, so the request
        // adds only the current user.
        JSONObject json = new JSONObject();
        try {
            json.put("id", gorupId);

            JSONArray array = new JSONArray();
            array.put(PreferenceUtil.getMyId());
            json.put("groupMemberIdList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkGoHttp.getInstance().okGoPost(context, "/appInterface/addGroupMember", json, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                // The success toast appears before the body is checked, so it shows even when no
                // chat is opened below.
                showShortToast("\u52a0\u5165\u7fa4\u6210\u529f!");

                Log.e(TAG, "onSucscesddffsful: " + json);
                try {
                    JSONObject object = new JSONObject(json);
                    // getString yields "null" for a JSON null, which skips opening the chat; a
                    // missing "data" key or a non-object value throws and ends in the catch.
                    if (!object.getString("data").equals("null")) {
                        String name = object.getJSONObject("data").getString("name");
                        ConversationInfo conversation = new ConversationInfo();
                        // Type 2 with the group flag marks the conversation as a group, titled
                        // with the name from the response.
                        conversation.setType(2);
                        conversation.setGroup(true);
                        conversation.setTitle(name);
                        conversation.setId(gorupId);
                        startChatActivity(conversation);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String json) {
                Log.e(TAG, "onFailure: \u626b\u7801\u52a0\u7fa4\u63a5\u53e3\u5f02\u5e38" + json);

            }
        });
    }

    private void startChatActivity(ConversationInfo info) {

        // The chat screen gets only the chat type, the group id and the title, carried in the
        // "chatInfo" extra.
        ChatInfo chatInfo = new ChatInfo();

        chatInfo.setType(2);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());

        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        // NEW_TASK lets the chat start from the application context held in context, not only from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void decodeImage(Intent data) {
        // Resolves the picked content URI to a file path through the "_data" column, then runs the
        // same decode and group-id steps as the album callback.
        Uri uri = data.getData();

        if (uri == null) {
            return;
        }

        String[] column = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, column, null, null, null);
        if (cursor == null) {
            return;
        }
        // Only the first row is read, because a single-item URI is expected to return one row.
        cursor.moveToFirst();
        String filePath = cursor.getString(cursor.getColumnIndex(column[0]));
        cursor.close();

        Bitmap barcode = ImageUtils.getBitmap(filePath);
        CodeResult result = BarcodeReader.getInstance().read(barcode);
        if (result == null) {
            ToastUtils.showShort("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801");
            return;
        }

        String groupId = parseGroupId(result.getText());
        if (groupId != null) {
            reqeustAddGroup(groupId);
        } else {
            showLongToast("\u4ec5\u9650\u626b\u63cfApp\u5185\u7fa4\u4e8c\u7ef4\u7801!");
        }
    }

    /**
     * Returns the group id carried by a group QR code text, or null if the text is not one.
     */
    private static String parseGroupId(String text) {
        // Accepts only text starting with "g" and returns the part after the first "=", up to any
        // second "="; for example "g?id=42" splits into ["g?id", "42"] and gives "42", while
        // "gid=1=2" gives "1".
        if (text == null || !text.startsWith("g")) {
            return null;
        }
        String[] split = text.split("=");
        // split drops trailing empty strings, so "g=" becomes a one-element array and returns null
        // here, the same as text without any "=".
        if (split.length < 2 || TextUtils.isEmpty(split[1])) {
            return null;
        }
        return split[1];
    }
}
