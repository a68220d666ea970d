/*
 * Screen for giving a doctor a star rating and submitting it. initView reads the "userId" and
 * "name" extras, shows the name and pre-checks the first of five radio buttons. The listeners make
 * those buttons act as one exclusive choice and map rb1 through rb5 to 5 down to 1 stars in
 * starNumber. Tapping submit posts a JSON body with the rated user, a fixed type of 2, the star
 * count and empty content to /appInterface/saveEvaluate, and the screen closes once the request
 * succeeds.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.CircleImageView2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价医生
 */
public class EvaluateDoctorAty extends BaseActivity {

    /**
     * Log tag for the request body and response.
     */
    private static final String TAG = "EvaluateDoctorAty";
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Id of the user being rated, from the "userId" extra and sent as passiveId; null when the
     * extra is missing.
     */
    private String userId;
    /**
     * Star count sent as starClass. It starts at 5 to match rb1 being pre-checked, so the value is
     * right even if that check happens before the rb1 listener is attached.
     */
    private int starNumber = 5;

    @Override
    protected int getLayout() {
        return R.layout.aty_evaluate_doctor_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        String name = intent.getStringExtra("name");
        baseTitleTv.setText("评价");
        baseReturnIv.setVisibility(View.VISIBLE);
        tvName.setText(name);

        // Makes five stars the default choice shown on opening.
        rb1.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sends with whatever rating is selected; every tap sends another request.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustEvaluateDoctor();
            }
        });

        // Each listener acts only when its button becomes checked. It unchecks the other four,
        // whose listeners then see isChecked false and do nothing, so the calls do not loop.
        rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    // The mapping is 6 minus the button index: rb1 gives 5, and rb3 gives 3.
                    starNumber = 5;
                }
            }
        });

        rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(false);
                    rb3.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    // rb2 gives 4 stars.
                    starNumber = 4;
                }
            }
        });

        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb4.setChecked(false);
                    rb5.setChecked(false);
                    // rb3 gives 3 stars.
                    starNumber = 3;
                }
            }
        });

        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb3.setChecked(false);
                    rb5.setChecked(false);
                    // rb4 gives 2 stars.
                    starNumber = 2;
                }
            }
        });

        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // rb5 gives the lowest score, 1 star.
                if (isChecked) {
                    rb1.setChecked(false);
                    rb2.setChecked(false);
                    rb4.setChecked(false);
                    rb3.setChecked(false);
                    starNumber = 1;
                }
            }
        });
    }

    //提交评价
    private void reqeustEvaluateDoctor() {
        // If a put throws, the request below still goes out with only the fields added before the
        // failure.
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a missing userId extra leaves
            // passiveId out of the body entirely.
            jsonObject.put("passiveId", userId);
            // type is always 2 from this screen.
            jsonObject.put("type", 2);
            jsonObject.put("starClass", starNumber);
            // content is always an empty string; the screen has no text field for it.
            jsonObject.put("content", "");
            Log.e(TAG, "reqeustEvaluateDoctor: " + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts the body to the relative path using the context held by BaseActivity; the listener
        // below receives the result.
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveEvaluate", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSusdcgcessdsful: " + result);
                // Closes the screen only on success; on failure the screen stays open and nothing
                // is shown from here.
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}
