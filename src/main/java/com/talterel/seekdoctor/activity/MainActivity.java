/*
 * Four tab fragments are created once, up front, and served by a FragmentPagerAdapter. All four
 * are kept attached so none is rebuilt on a tab change. A radio-button click moves the pager
 * straight to the matching page, with no animation. The pager and buttons come from activity_main,
 * and the fixed array order ties each button to its page index.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.fragment.FindFmt;
import com.talterel.seekdoctor.fragment.HomeFmt;
import com.talterel.seekdoctor.fragment.MessageFmt;
import com.talterel.seekdoctor.fragment.MyCenterFmt;
import com.talterel.seekdoctor.views.NoScrollViewPager;

/**
 * The launcher: four tabs (home, find, messages, my centre) over a pager that does not swipe.
 */
public class MainActivity extends BaseActivity {

    NoScrollViewPager viewpager;
    RadioButton rbHome;
    RadioButton rbFind;
    RadioButton rbLeaner;
    RadioButton rbEduwork;
    RadioGroup rgList;
    TextView tvRound;

    /**
     * Index order matters: onViewClicked sends rb_home to 0, rb_find to 1, rb_leaner to 2 and
     * rb_eduwork to 3. getItem hands back these same instances, so each fragment's state lives as
     * long as the activity.
     */
    private final Fragment[] fragments = {new HomeFmt(), new FindFmt(), new MessageFmt(), new MyCenterFmt()};

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // MessageFmt and MyCenterFmt reload in setUserVisibleHint, so the pager keeps that behaviour.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // With four pages the limit is 3, so every page stays within the offscreen range.
        // Switching tabs therefore never destroys a fragment's view and makes it inflate again.
        viewpager.setOffscreenPageLimit(fragments.length - 1);
        rbHome.setChecked(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Maps the clicked button's id to a page index. The false argument jumps without smooth
     * scrolling, which suits a pager that cannot be swiped. Ids not listed fall through and leave
     * the page unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                viewpager.setCurrentItem(0, false);
                break;
            case R.id.rb_find:
                viewpager.setCurrentItem(1, false);
                break;
            case R.id.rb_leaner:
                viewpager.setCurrentItem(2, false);
                break;
            case R.id.rb_eduwork:
                viewpager.setCurrentItem(3, false);
                break;
        }
    }
}
