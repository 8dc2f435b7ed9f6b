/*
 * Hosts a two-mode calculator screen chosen by a radio group. The wave mode lists gains and losses
 * on a base value at 1% to 10%. The return mode gives the total return and the yearly compounded
 * return from a start amount, a number of years and an end amount. The radio listener stores the
 * current mode in the type field and asks Utils.visibilityLayout to swap which rows are shown, and
 * the calculate click reads that field to pick calculateWave or calculateRevenue. The plus and
 * minus icons step the base value in its text field, and every handler relies on ButterKnife
 * having bound the views in onCreateView.
 */
package com.velvator.calculator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvator.calculator.R;
import com.velvator.calculator.Util.MoneyValueFilter;
import com.velvator.calculator.Util.Utils;
import com.velvator.calculator.adapter.FluctuateLvAdapter;
import com.velvator.calculator.bean.WaveBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 波动演算页面
 * 波动计算，收益率计算
 */

public class FluctuateFragment extends Fragment {
    private static final String TAG = "FluctuateFragment";
    @BindView(R.id.rbItemWave)
    RadioButton mRbItemWave;
    @BindView(R.id.rbItemRevenue)
    RadioButton mRbItemRevenue;
    @BindView(R.id.rgProject)
    RadioGroup mRgProject;
    @BindView(R.id.llCompound)
    LinearLayout mLlCompound;
    @BindView(R.id.etDatum)
    EditText mEtDatum;
    @BindView(R.id.ivItemDatumAdd)
    ImageView mIvItemDatumAdd;
    @BindView(R.id.ivItemDatumReduce)
    ImageView mIvItemDatumReduce;
    @BindView(R.id.llDatum)
    LinearLayout mLlDatum;
    @BindView(R.id.etInitialCapital)
    EditText mEtInitialCapital;
    @BindView(R.id.llInitialCapital)
    LinearLayout mLlInitialCapital;
    @BindView(R.id.line_InitialCapital)
    View mLineInitialCapital;
    @BindView(R.id.etYearlimit)
    EditText mEtYearlimit;
    @BindView(R.id.llYearlimit)
    LinearLayout mLlYearlimit;
    @BindView(R.id.line_Yearlimit)
    View mLineYearlimit;
    @BindView(R.id.etEndAmount)
    EditText mEtEndAmount;
    @BindView(R.id.llEndAmount)
    LinearLayout mLlEndAmount;
    @BindView(R.id.line_EndAmount)
    View mLineEndAmount;
    @BindView(R.id.tvResult)
    TextView mTvResult;
    @BindView(R.id.llResult)
    LinearLayout mLlResult;
    @BindView(R.id.tvResult2)
    TextView mTvResult2;
    @BindView(R.id.llResult2)
    LinearLayout mLlResult2;
    @BindView(R.id.tvCalculate)
    TextView mTvCalculate;
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * Every row the two modes switch between; each mode passes this full set, together with its
     * own subset, to Utils.visibilityLayout.
     */
    private View[] mAllViews;
    private final int type_wave = 0;
    private final int type_revenue = 1;
    /**
     * Current mode, starting as wave; it is written only by the radio listener and read only by
     * the calculate click.
     */
    private int type = type_wave;

    public static FluctuateFragment newInstance() {
        FluctuateFragment fragment = new FluctuateFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fluctuate, container, false);
        // Must run before initView, which uses the injected fields; without it those fields would
        // still be null.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mAllViews = new View[]{
                mLlDatum, mListView
                , mLlInitialCapital, mLineInitialCapital
                , mLlYearlimit, mLineYearlimit
                , mLlEndAmount, mLineEndAmount
                , mLlResult, mLlResult2
        };
        // Attaches MoneyValueFilter, configured with setDigits(4), to the base value field; the
        // step buttons also format that field to at most four decimals.
        mEtDatum.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(4)});
        mRgProject.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbItemRevenue:
                        type = type_revenue;
                        // Revenue mode passes the input and result rows as the second array,
                        // leaving the base-value row and the list out of it.
                        Utils.visibilityLayout(mAllViews
                                , new View[]{
                                        mLlInitialCapital, mLineInitialCapital
                                        , mLlYearlimit, mLineYearlimit
                                        , mLlEndAmount, mLineEndAmount
                                        , mLlResult, mLlResult2
                                }
                        );
                        break;
                    case R.id.rbItemWave:
                        type = type_wave;
                        // Wave mode puts only the base-value row and the list in the second array.
                        Utils.visibilityLayout(mAllViews
                                , new View[]{
                                        mLlDatum, mListView
                                }
                        );
                        break;
                }
            }
        });
        // Runs after the listener is registered so that, if the button was not already checked,
        // the wave branch fires and sets the first visible layout.
        mRbItemWave.setChecked(true);
    }

    @OnClick({R.id.ivItemDatumAdd, R.id.ivItemDatumReduce, R.id.tvCalculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivItemDatumAdd:
                String sumStr = mEtDatum.getText().toString();
                double sum;
                // An empty field gives nothing to step, so the click is ignored.
                if (TextUtils.isEmpty(sumStr)) {
                    return;
                } else {
                    sum = Double.valueOf(sumStr);
                    // Step size depends on the current value: 1 at 10 or above, 0.1 below. For
                    // example, 9.9 gives 10 and the next press gives 11.
                    if (sum >= 10) {
                        sum = sum + 1d;
                    } else {
                        sum = sum + 0.1f;
                    }
                    // HALF_DOWN rounding to at most four decimals with no trailing zeros, so 11.0
                    // shows as 11 and 1.23456 as 1.2346.
                    DecimalFormat df = new DecimalFormat("##.####");
                    df.setRoundingMode(RoundingMode.HALF_DOWN);
                    mEtDatum.setText(df.format(sum));
                }
                break;
            case R.id.ivItemDatumReduce:
                sumStr = mEtDatum.getText().toString();
                if (TextUtils.isEmpty(sumStr)) {
                    return;
                } else {
                    sum = Double.valueOf(sumStr);
                    // Same rule downward: 10 drops by 1 to 9, while 9.5 drops by 0.1 to 9.4;
                    // values below zero are not blocked, so 0.05 becomes -0.05.
                    if (sum >= 10) {
                        sum = sum - 1d;
                    } else {
                        sum = sum - 0.1f;
                    }
                    DecimalFormat df = new DecimalFormat("##.####");
                    df.setRoundingMode(RoundingMode.HALF_DOWN);
                    mEtDatum.setText(df.format(sum));
                }
                break;
            case R.id.tvCalculate:
                // Dispatches on the mode last chosen in the radio group.
                switch (type) {
                    case type_wave:
                        calculateWave();
                        break;
                    case type_revenue:
                        calculateRevenue();
                        break;
                }
                break;
        }
    }

    /**
     * Builds one header row plus ten rows, one per whole percent from 1 to 10, and sets a fresh
     * adapter on the list. Each row holds base*(1+p) and base*(1-p) formatted to four decimals;
     * for example, base 50 at 3% gives 51.5 and 48.5. An empty field returns without touching the
     * list.
     */
    private void calculateWave() {
        String datumStr = mEtDatum.getText().toString();
        double datum;
        if (TextUtils.isEmpty(datumStr)) {
            return;
        } else {
            datum = Double.valueOf(datumStr);
        }
        DecimalFormat df = new DecimalFormat("##.####");
        df.setRoundingMode(RoundingMode.HALF_DOWN);

        List<WaveBean> list = new ArrayList<>();
        // Header row, flagged true, carries the column titles; every data row added below is
        // flagged false.
        list.add(new WaveBean(true, "波动", "收益", "亏损"));
        for (int i = 1; i <= 10; i++) {
            // The cast comes before the division so that 3 gives 0.03 rather than integer 0.
            double wave = (double) i / 100;
            String title = i + "%";
            double revenue = datum * (1 + wave);
            String str_revenue = df.format(revenue);
            double loss = datum * (1 - wave);
            String str_loss = df.format(loss);
            list.add(new WaveBean(false, title, str_revenue, str_loss));
        }
        mListView.setAdapter(new FluctuateLvAdapter(getContext(), list));
    }

    /**
     * All three fields must be filled; otherwise the method returns and the previous results stay
     * shown.
     */
    private void calculateRevenue() {
        String initialCapitalStr = mEtInitialCapital.getText().toString();
        String yearlimitStr = mEtYearlimit.getText().toString();
        String endAmountStr = mEtEndAmount.getText().toString();
        if (TextUtils.isEmpty(initialCapitalStr) || TextUtils.isEmpty(yearlimitStr) || TextUtils.isEmpty(endAmountStr)) {
            return;
        }
        double initialCapital = Double.valueOf(initialCapitalStr);   //原始资金
        float yearlimit = Float.valueOf(yearlimitStr);         //年限
        double endAmount = Double.valueOf(endAmountStr);    //收回金额

        //回报率rate=（期末值—期初值）*100%/期初值
        DecimalFormat df = new DecimalFormat("##.##");
        // Both results are rounded HALF_DOWN to at most two decimals.
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        // Total return in percent. For example, start 10000 and end 12100 give 2100*100/10000 =
        // 21, shown as 21%.
        double rate = (endAmount - initialCapital) * 100 / initialCapital;
        mTvResult.setText(df.format(rate) + "%");

        //年复利回报率[(期末值/期初值)^(1/持仓周期）-1]*100%
        double yearRate = (Math.pow(endAmount / initialCapital, 1d / yearlimit) - 1) * 100;
        mTvResult2.setText(df.format(yearRate) + "%");
    }
}
