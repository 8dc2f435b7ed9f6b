/*
 * Hosts the main screen: a bottom radio group and a ViewPager kept in step with each other.
 * onCreate binds the views, then initView makes each radio button switch pages and checks the
 * first button. initFrag then fills the pager with the fragments from CompoundFragment,
 * FluctuateFragment and HouseFragment, and checks the matching button whenever a page is selected
 * by swiping. The page indices, the order of mRadioButtons and the order of fragments must stay
 * aligned.
 */
package com.velvator.calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvator.calculator.adapter.VpAdapter;
import com.velvator.calculator.fragment.CompoundFragment;
import com.velvator.calculator.fragment.FluctuateFragment;
import com.velvator.calculator.fragment.HouseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rbCompound)
    RadioButton mRbCompound;
    @BindView(R.id.rbFluctuate)
    RadioButton mRbFluctuate;
    @BindView(R.id.rgButtom)
    RadioGroup mRgButtom;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rbHouse)
    RadioButton mRbHouse;
    @BindView(R.id.rbMine)
    RadioButton mRbMine;

    /**
     * Page index for each tab. These must equal the positions of the fragments added in initFrag.
     */
    private final int posCompound = 0;  //复利计算器页面
    private final int posFluctuate = 1;  //数据波动计算器页面
    private final int posHouse = 2;  //房贷计算器页面
    private final int posMine = 3;  //我的页面

    private RadioButton[] mRadioButtons;
    List<Fragment> mFragmentList;
    private VpAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initView();
        initFrag();
    }

    private void initView() {
        // onPageSelected indexes this array by pager position, so the order here must match the
        // fragment order.
        mRadioButtons = new RadioButton[]{mRbCompound, mRbFluctuate, mRbHouse, mRbMine};
        // The fourth tab is hidden, which leaves three visible tabs for the three fragments.
        mRbMine.setVisibility(View.GONE);

        mRgButtom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCompound:
                        mViewPager.setCurrentItem(posCompound);
                        break;
                    case R.id.rbFluctuate:
                        mViewPager.setCurrentItem(posFluctuate);
                        break;
                    case R.id.rbHouse:
                        mViewPager.setCurrentItem(posHouse);
                        break;
                    case R.id.rbMine:
                        mViewPager.setCurrentItem(posMine);
                        break;
                }
            }
        });
        // Runs before initFrag attaches the adapter. The pager starts at page 0 once the adapter
        // is set, which matches this button.
        mRbCompound.setChecked(true);  //首页默认显示：复利计算器页面
    }

    private void initFrag() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(CompoundFragment.newInstance());
        mFragmentList.add(FluctuateFragment.newInstance());
        mFragmentList.add(HouseFragment.newInstance());
        mAdapter = new VpAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Checking a button that is already checked does not fire the group listener
                // again, and setting the page already shown does not reselect it. As a result, the
                // two listeners settle after one round.
                mRadioButtons[i].setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
