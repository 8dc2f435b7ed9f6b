/*
 * Implements a compound-interest calculator screen with four modes: future value of a lump sum,
 * lump sum needed for a target, future value of regular deposits plus an initial sum, and
 * per-period deposit needed for a target. Views are bound in onCreateView, then initview wires the
 * mode and period radio groups. Those listeners record the choice in CalculateType and
 * RegularlyPeriodType and switch which input rows are shown. A calculate tap reads those two
 * fields to pick a method, which parses the visible EditTexts and writes a formatted number to
 * mTvResult. The bound fields are valid only between onCreateView and onDestroyView.
 */
package com.velvator.calculator.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvator.calculator.R;
import com.velvator.calculator.Util.MoneyValueFilter;
import com.velvator.calculator.Util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Description: 复利
 */

public class CompoundFragment extends Fragment {

    private static final String TAG = "CompoundFragment";
    @BindView(R.id.tvCalculate)
    TextView mTvCalculate;
    @BindView(R.id.rbItemCompound)
    RadioButton mRbItemCompound;
    @BindView(R.id.rbItemInitialCapital)
    RadioButton mRbItemInitialCapital;
    @BindView(R.id.rbItemRegularlyInvest)
    RadioButton mRbItemRegularlyInvest;
    @BindView(R.id.rgCompound)
    RadioGroup mRgCompound;
    @BindView(R.id.etInitialCapital)
    EditText mEtInitialCapital;
    @BindView(R.id.llInitialCapital)
    LinearLayout mLlInitialCapital;
    @BindView(R.id.etYearlimit)
    EditText mEtYearlimit;
    @BindView(R.id.llYearlimit)
    LinearLayout mLlYearlimit;
    @BindView(R.id.etRateYear)
    EditText mEtRateYear;
    @BindView(R.id.llRateYear)
    LinearLayout mLlRateYear;
    @BindView(R.id.tvResultTitle)
    TextView mTvResultTitle;
    @BindView(R.id.tvResult)
    TextView mTvResult;
    @BindView(R.id.llResult)
    LinearLayout mLlResult;
    @BindView(R.id.tvDetail)
    TextView mTvDetail;
    @BindView(R.id.line_InitialCapital)
    View mLineInitialCapital;
    @BindView(R.id.line_Yearlimit)
    View mLineYearlimit;
    @BindView(R.id.line_RateYear)
    View mLineRateYear;
    @BindView(R.id.line_RegularlyAmount)
    View mLineRegularlyAmount;
    @BindView(R.id.etRegularlyAmount)
    EditText mEtRegularlyAmount;
    @BindView(R.id.llRegularlyAmount)
    LinearLayout mLlRegularlyAmount;
    @BindView(R.id.rbEveryMonth)
    RadioButton mRbEveryMonth;
    @BindView(R.id.rgRegularlyPeriod)
    RadioGroup mRgRegularlyPeriod;
    @BindView(R.id.line_RegularlyPeriod)
    View mLineRegularlyPeriod;
    @BindView(R.id.etRegularlyNum)
    EditText mEtRegularlyNum;
    @BindView(R.id.llRegularlyNum)
    LinearLayout mLlRegularlyNum;
    @BindView(R.id.line_RegularlyNum)
    View mLineRegularlyNum;
    @BindView(R.id.etEndAmount)
    EditText mEtEndAmount;
    @BindView(R.id.llEndAmount)
    LinearLayout mLlEndAmount;
    @BindView(R.id.line_EndAmount)
    View mLineEndAmount;
    @BindView(R.id.rbEveryYear)
    RadioButton mRbEveryYear;
    @BindView(R.id.rbEveryQuarter)
    RadioButton mRbEveryQuarter;
    @BindView(R.id.rbEveryTwoWeek)
    RadioButton mRbEveryTwoWeek;
    @BindView(R.id.rbEveryWeek)
    RadioButton mRbEveryWeek;
    @BindView(R.id.llRegularlyPeriod)
    LinearLayout mLlRegularlyPeriod;
    /**
     * Built in initview from the bound rows and their divider lines, in the same order, and passed
     * whole to Utils.visibilityLayout along with the subset each mode uses.
     */
    private LinearLayout[] mAllLayouts;
    private View[] mPartLines;

    /**
     * Mode codes set by the rgCompound listener; onViewClicked switches on them to choose the
     * calculate method.
     */
    private final int CalculateType_Compound = 0;//复利计算
    private final int CalculateType_InitialCapital = 1;//复利计算本金
    private final int CalculateType_RegularlyInvest = 2;//定投计算
    private final int CalculateType_RegularlyInitial = 3;//定投计算本金
    /**
     * Deposit-period codes; each calculation turns the annual rate into a per-period rate by
     * dividing it by 1, 4, 12, 26 or 52.
     */
    private final int RegularlyPeriod_Year = 0;//定投计算周期 年
    private final int RegularlyPeriod_Quarter = 1;//定投计算周期 季
    private final int RegularlyPeriod_Month = 2;//定投计算周期 月
    private final int RegularlyPeriod_TwoWeek = 3;//定投计算周期 双周
    private final int RegularlyPeriod_Week = 4;//定投计算周期 周
    private int CalculateType = CalculateType_Compound;//复利计算 0：初始资金---结束资金，1：结束金额---初始资金...
    private int RegularlyPeriodType = RegularlyPeriod_Month;//定投计算周期
    /**
     * Groups thousands and keeps at most two decimals, dropping trailing zeros, e.g. 1234567.891
     * becomes "1,234,567.89" and 100.0 becomes "100".
     */
    private DecimalFormat df = new DecimalFormat(",###.##");
    private Unbinder mUnbinder;


    public static CompoundFragment newInstance() {
        return new CompoundFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_compound, container, false);
        // Must run before initview, which dereferences the bound fields; the Unbinder is kept so
        // onDestroyView can release them.
        mUnbinder = ButterKnife.bind(CompoundFragment.this, view);
        initview();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so no method that touches them may run until the next
        // onCreateView.
        mUnbinder.unbind();
    }

    private void initview() {
        mTvDetail.setVisibility(View.GONE);
        // Needs the bound fields, so it can only run after ButterKnife.bind; both arrays keep
        // matching order.
        mAllLayouts = new LinearLayout[]{mLlInitialCapital, mLlYearlimit, mLlRateYear,
                mLlEndAmount, mLlRegularlyAmount, mLlRegularlyPeriod, mLlRegularlyNum
        };
        mPartLines = new View[]{mLineInitialCapital,mLineYearlimit, mLineRateYear,
                mLineEndAmount,mLineRegularlyAmount,mLineRegularlyPeriod,mLineRegularlyNum
        };
        mRgCompound.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbItemCompound:
                        CalculateType = CalculateType_Compound;
                        mTvResultTitle.setText(R.string.result_compound);
                        // Each mode passes the full arrays together with the rows and lines that
                        // mode reads its inputs from.
                        Utils.visibilityLayout(mAllLayouts, new LinearLayout[]{mLlInitialCapital, mLlYearlimit, mLlRateYear});
                        Utils.visibilityLayout(mPartLines, new View[]{mLineInitialCapital, mLineYearlimit, mLineRateYear});
                        break;
                    case R.id.rbItemInitialCapital:
                        CalculateType = CalculateType_InitialCapital;
                        mTvResultTitle.setText(R.string.result_InitialCapital);
                        Utils.visibilityLayout(mAllLayouts, new LinearLayout[]{mLlEndAmount, mLlYearlimit, mLlRateYear});
                        Utils.visibilityLayout(mPartLines, new View[]{mLineEndAmount, mLineYearlimit, mLineRateYear});
                        break;
                    case R.id.rbItemRegularlyInvest:
                        CalculateType = CalculateType_RegularlyInvest;
                        mTvResultTitle.setText(R.string.result_RegularlyInvest);
                        Utils.visibilityLayout(mAllLayouts, new LinearLayout[]{mLlInitialCapital,mLlRegularlyAmount,mLlRegularlyPeriod, mLlRegularlyNum, mLlRateYear});
                        Utils.visibilityLayout(mPartLines, new View[]{mLineInitialCapital,mLineRegularlyAmount,mLineRegularlyPeriod, mLineRegularlyNum, mLineRateYear});
                        break;
                    case R.id.rbItemRegularlyInitial://定投 根据结束金额求本金
                        CalculateType = CalculateType_RegularlyInitial;
                        mTvResultTitle.setText(R.string.result_RegularlyInitial);
                        Utils.visibilityLayout(mAllLayouts, new LinearLayout[]{mLlRegularlyPeriod, mLlRegularlyNum, mLlRateYear,mLlEndAmount});
                        Utils.visibilityLayout(mPartLines, new View[]{mLineRegularlyPeriod, mLineRegularlyNum, mLineRateYear,mLineEndAmount});
                        break;
                    default:
                        break;
                }

            }
        });
        // Set after the listener is attached so that a resulting check change reaches it and
        // applies the first mode's layout.
        mRbItemCompound.setChecked(true);
        //定投 周期选择
        mRgRegularlyPeriod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rbEveryYear:
                        RegularlyPeriodType = RegularlyPeriod_Year;
                        break;
                    case R.id.rbEveryQuarter:
                        RegularlyPeriodType = RegularlyPeriod_Quarter;
                        break;
                    case R.id.rbEveryMonth:
                        RegularlyPeriodType = RegularlyPeriod_Month;
                        break;
                    case R.id.rbEveryTwoWeek:
                        RegularlyPeriodType = RegularlyPeriod_TwoWeek;
                        break;
                    case R.id.rbEveryWeek:
                        RegularlyPeriodType = RegularlyPeriod_Week;
                        break;
                }
            }
        });
        // Matches the initial value of RegularlyPeriodType.
        mRbEveryMonth.setChecked(true);
        // Only amount and rate fields get the filter; the year and period-count fields are parsed
        // with Integer.valueOf instead.
        mEtInitialCapital.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});//过滤金额输入类型
        mEtEndAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});//过滤金额输入类型
        mEtRegularlyAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});//过滤金额输入类型
        mEtRateYear.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});//过滤金额输入类型
        // HALF_DOWN rounds an exact half toward zero, so 0.125 prints as "0.13" under HALF_UP but
        // "0.12" here.
        df.setRoundingMode(RoundingMode.HALF_DOWN);//四舍五入，恰好一半时舍去
    }


    @OnClick({R.id.tvCalculate, R.id.tvDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCalculate:
                // Only the mode currently in CalculateType is computed; inputs of hidden rows are
                // ignored.
                switch (CalculateType) {
                    case CalculateType_Compound:
                        calculateCompound();
                        break;
                    case CalculateType_InitialCapital:
                        calculateInitialCapital();
                        break;
                    case CalculateType_RegularlyInvest:
                        calculateRegularlyInvest();
                        break;
                    case CalculateType_RegularlyInitial:
                        calculateRegularlyInitial();
                        break;
                }

                break;
            case R.id.tvDetail:
                CrashReport.testJavaCrash();
                break;
        }
    }

    /**
     * 根据结束金额，求本金
     */
    private void calculateRegularlyInitial() {
        // Solves the annuity formula for the per-period deposit from the target amount, period
        // count and annual rate.
        String regularlyNum = mEtRegularlyNum.getText().toString();//定投期数
        String rateYearText = mEtRateYear.getText().toString();
        String totalamount = mEtEndAmount.getText().toString();//到期总金额
        // Any empty field returns silently, leaving the previous result on screen.
        if (TextUtils.isEmpty(regularlyNum)
                || TextUtils.isEmpty(rateYearText)
                || TextUtils.isEmpty(totalamount) ) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for text such as "1.5" or digits beyond the
        // int range.
        int count = Integer.valueOf(regularlyNum);
        // 每期金额 = 到期总金额 / (((1 + 每期利率)^定投期数 - 1) / 每期利率)，利率为0时除以定投期数
        float yearCount = 12;
        double total = Double.valueOf(totalamount);
        float rate = Float.valueOf(rateYearText) / 100;//年利率
        // Converts the annual rate to a per-period rate, e.g. 12% monthly gives 0.12 / 12 = 0.01.
        switch (RegularlyPeriodType) {
            case RegularlyPeriod_Year:
                yearCount = 1;
                rate = rate / yearCount;//每期利率
                break;
            case RegularlyPeriod_Quarter:
                yearCount = 4;
                rate = rate / yearCount;//每期利率
                break;
            case RegularlyPeriod_Month:
                yearCount = 12;
                rate = rate / yearCount;//每期利率
                break;
            case RegularlyPeriod_TwoWeek:
                yearCount = 26;
                rate = rate / yearCount;//每期利率
                break;
            case RegularlyPeriod_Week:
                yearCount = 52;
                rate = rate / yearCount;//每期利率
                break;
            default:
                rate = 0;
                break;
        }
        // rate is a float, so the per-period rate carries float precision into Math.pow.
        float  timesper=1+rate;
        // Annuity factor ((1+i)^n - 1) / i; with i = 0.01 and n = 12 it is about 12.6825, and a
        // zero rate falls back to n to avoid dividing by zero.
        double timesofpower = rate == 0 ? count : (Math.pow(timesper, (count))-1)/(rate);
        // Example: 1268.25 / 12.6825 gives a deposit of about 100 per period.
        double timesofall = total/(timesofpower);
        mTvResult.setText(df.format(timesofall));
    }



    /**
     * 计算定投终值
     */
    private void calculateRegularlyInvest() {
        // Computes the future value of an initial sum plus equal deposits each period, using the
        // period chosen in rgRegularlyPeriod.
        String initialCapital = mEtInitialCapital.getText().toString();//初始金额
        String regularlyAmount = mEtRegularlyAmount.getText().toString();//每期定投金额
        //周期在 选项中获取
        String regularlyNum = mEtRegularlyNum.getText().toString();//定投周期数
        String rateYearText = mEtRateYear.getText().toString();
        // All four inputs are required; any empty one returns with no change to the result.
        if (TextUtils.isEmpty(initialCapital)
                || TextUtils.isEmpty(regularlyAmount)
                || TextUtils.isEmpty(regularlyNum) || TextUtils.isEmpty(rateYearText)) {
            return;
        }
        //终期价值Y=P*(1+i)^n+J*((1+i)^n-1)/i
        //J：每期投入金额，i:每期收益率，n:定投期数，P：初始投资；i为0时 Y=P+J*n
        double  investfund= Double.valueOf(initialCapital);
        double  regular = Double.valueOf(regularlyAmount);
        int countno = Integer.valueOf(regularlyNum);
        float rate = Float.valueOf(rateYearText) / 100;//平均年收益 ，根据周期转化为每期的收益
        // The yearly case leaves the annual rate unchanged since one period is one year.
        switch (RegularlyPeriodType) {
            case RegularlyPeriod_Year:
                break;
            case RegularlyPeriod_Quarter:
                rate = rate / 4;
                break;
            case RegularlyPeriod_Month:
                rate = rate / 12;
                break;
            case RegularlyPeriod_TwoWeek:
                rate = rate / 26;
                break;
            case RegularlyPeriod_Week:
                rate = rate / 52;
                break;
            default:
                rate = 0;
                break;
        }
        float growth = 1 + rate;
        // Deposit part J*((1+i)^n - 1)/i; with J = 100, i = 0.01, n = 12 it is about 1268.25.
        double rightend = rate == 0 ? regular * countno : regular * (Math.pow(growth, countno) - 1) / rate;
        // Adds the grown initial sum: 1000 * 1.01^12 ≈ 1126.83, giving about 2395.08 in total.
        double totalamount = investfund * Math.pow(growth, countno) + rightend;
        mTvResult.setText(df.format(totalamount));
    }

    /**
     * 计算复利- 本金
     */
    private void calculateInitialCapital() {
        // Discounts a target amount back over whole years at the annual rate to get the needed
        // starting sum.
        String endAmount = mEtEndAmount.getText().toString();
        String yearlimit = mEtYearlimit.getText().toString();
        String rateYearText = mEtRateYear.getText().toString();
        if (TextUtils.isEmpty(endAmount) || TextUtils.isEmpty(yearlimit) || TextUtils.isEmpty(rateYearText)) {
            return;
        }
        //本金=（终值/(1+平均年收益)^投资年限）
        double initialfund = Double.valueOf(endAmount);
        float rateYear = Float.valueOf(rateYearText) / 100;//年利率
        int years = Integer.valueOf(yearlimit);
        // Example: 11576.25 / 1.05^3 ≈ 10000 for 3 years at 5%.
        double result = initialfund / Math.pow((1 + rateYear), years);
        mTvResult.setText(df.format(result));
    }

    /**
     * 计算复利-求终值
     */
    private void calculateCompound() {
        // Grows a starting sum over whole years at the annual rate, compounding once a year.
        String initialCapital = mEtInitialCapital.getText().toString();
        String yearlimit = mEtYearlimit.getText().toString();
        String rateYearText = mEtRateYear.getText().toString();

        // An empty field returns without touching mTvResult.
        if (TextUtils.isEmpty(initialCapital) || TextUtils.isEmpty(yearlimit) || TextUtils.isEmpty(rateYearText)) {
            return;
        }
        //终值=（本金*(1+平均年收益率)^投资年限）
        double initialfund = Double.valueOf(initialCapital);
        float rateYear = Float.valueOf(rateYearText) / 100;//年利率
        int years = Integer.valueOf(yearlimit);
        // Example: 10000 * 1.05^3 = 11576.25 for 3 years at 5%.
        double result = initialfund * Math.pow((1 + rateYear), years);
        mTvResult.setText(df.format(result));
    }

}
