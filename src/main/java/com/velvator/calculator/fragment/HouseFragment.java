/*
 * Runs the house-loan form: it reads the loan type, repayment type, loan term, first repayment
 * date and the amounts and rates, then hands them to the detail screen. onCreateView binds the
 * layout through ButterKnife and calls initView, which wires the two radio groups and the input
 * filters and sets defaults. The loan-type listener updates loanType and which input rows show,
 * and the repayment listener updates repaymentType. Clicking the date field opens a picker that
 * rewrites mYear, mMonth and mDay. Clicking calculate validates the text, parses it into the
 * fields and passes everything to calculateLoan, which starts HouseDetailActivity.
 */
package com.velvator.calculator.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvator.calculator.HouseDetailActivity;
import com.velvator.calculator.R;
import com.velvator.calculator.Util.MoneyValueFilter;
import com.velvator.calculator.Util.Utils;

import java.util.Calendar;

public class HouseFragment extends Fragment
{
    public static final  String             TAG                         = "HouseFragment";
    /**
     * The calendar is read once, when the fragment is constructed, so the default date is the
     * creation date. mMonth is zero-based as Calendar returns it, for example 2 for March.
     */
    private              Calendar           mCalendar                   = Calendar.getInstance();
    private              int                mYear                       = mCalendar.get(Calendar.YEAR);
    private              int                mMonth                      = mCalendar.get(Calendar.MONTH);
    private              int                mDay                        = mCalendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Holds one of the loanType_ constants below and picks which inputs calculate reads; the
     * loan-type listener changes it.
     */
    private              int                loanType                    = loanType_ReservedFund;        //公积金贷款、商业、组合贷款
    private              int                repaymentType               = repaymentType_PrincipalInterest; //等额本金、等额本息
    /**
     * Filled only when calculate is clicked, from the loan-time field parsed as a whole number.
     */
    private              int                loanYear                    = 0;                            //贷款年限
    /**
     * The four amount and rate fields are overwritten only for the loan type being calculated; the
     * rest keep earlier values.
     */
    private              double             BusinessLoanMoney           = 0;                            //商业贷款金额
    private              double             BusinessLoanRate            = 0;                            //商业贷款利率
    private              double             ReservedFundLoanMoney       = 0;                            //公积金贷款金额
    private              double             ReservedFundLoanRate        = 0;                            //公积金贷款利率
    public static final  int                loanType_ReservedFund       = 0;                            //公积金贷款
    public static final  int                loanType_BusinessLoan       = 1;                            //商业贷款
    public static final  int                loanType_GroupLoan          = 2;                            //组合贷款
    public static final  int                repaymentType_PrincipalInterest = 0;                            //等额本息
    public static final  int                repaymentType_Principal         = 1;                            //等额本金
    /**
     * The eight rows and divider lines that depend on the loan type; built in initView once the
     * views are bound.
     */
    private              View[]             mAllViews;                                                      //所有隐藏的View
    private              Unbinder           mUnbinder;
    @BindView(R.id.rbItemReservedFund)
    RadioButton                             mRbItemReservedFund;                                            //公积金贷款
    @BindView(R.id.rbItemBusinessLoan)
    RadioButton                             mRbItemBusinessLoan;                                            //商业贷款
    @BindView(R.id.rbItemGroupLoan)
    RadioButton                             mRbItemGroupLoan;                                               //组合贷款
    @BindView(R.id.rgLoan)
    RadioGroup                              mRgLoan;                                                        //总的贷款类型
    @BindView(R.id.llLoan)
    LinearLayout                            mLlLoan;
    @BindView(R.id.rbItemPrincipalInterest)
    RadioButton                             mRbItemPrincipalInterest;                                       //等额本息
    @BindView(R.id.rbItemPrincipal)
    RadioButton                             mRbItemPrincipal;                                               //等额本金
    @BindView(R.id.rgRepayment)
    RadioGroup                              mRgRepayment;                                                   //总的还贷方式
    @BindView(R.id.llRepayment)
    LinearLayout                            mLlRepayment;
    @BindView(R.id.etLoanTime)
    EditText                                mEtLoanTime;                                                    //贷款年限
    @BindView(R.id.llLoanTime)
    LinearLayout                            mLlLoanTime;
    @BindView(R.id.line_LoanTime)
    View                                    mLineLoanTime;
    @BindView(R.id.etBusinessLoanMoney)
    EditText                                mEtBusinessLoanMoney;                                           //商业贷款金额
    @BindView(R.id.llBusinessLoanMoney)
    LinearLayout                            mLlBusinessLoanMoney;
    @BindView(R.id.line_BusinessLoanMoney)
    View                                    mLineBusinessLoanMoney;
    @BindView(R.id.etBusinessLoanRate)
    EditText                                mEtBusinessLoanRate;                                            //商业贷款利率
    @BindView(R.id.llBusinessLoanRate)
    LinearLayout                            mLlBusinessLoanRate;
    @BindView(R.id.line_BusinessLoanRate)
    View                                    mLineBusinessLoanRate;
    @BindView(R.id.etReservedFundLoanMoney)
    EditText                                mEtReservedFundLoanMoney;                                       //公积金贷款金额
    @BindView(R.id.llReservedFundLoanMoney)
    LinearLayout                            mLlReservedFundLoanMoney;
    @BindView(R.id.line_ReservedFundLoanMoney)
    View                                    mLineReservedFundLoanMoney;
    @BindView(R.id.etReservedFundLoanRate)
    EditText                                mEtReservedFundLoanRate;                                        //公积金贷款利率
    @BindView(R.id.llReservedFundLoanRate)
    LinearLayout                            mLlReservedFundLoanRate;
    @BindView(R.id.line_ReservedFundLoanRate)
    View                                    mLineReservedFundLoanRate;
    @BindView(R.id.etFirstTime)
    TextView                                mEtFirstTime;                                                   //每月还款日
    @BindView(R.id.llFirstTime)
    LinearLayout                            mLlFirstTime;
    @BindView(R.id.line_FirstTime)
    View                                    mLineFirstTime;
    @BindView(R.id.tvCalculate)
    TextView                                mTvCalculate;                                                   //计算还贷

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public HouseFragment()
    {
    }

    /**
     * Takes no arguments and stores no Bundle.
     */
    public static HouseFragment newInstance()
    {
        HouseFragment fragment = new HouseFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false; the framework adds the view to container itself.
        View view = inflater.inflate(R.layout.fragment_house, container, false);
        // Fills every @BindView field and the click handler; the returned Unbinder is kept for
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound view fields, so nothing may touch them after the view is destroyed.
        mUnbinder.unbind();
    }

    /**
     * 初始化View
     */
    private void initView()
    {
        // Needs the bound views, so it must run after ButterKnife.bind.
        mAllViews = new View[]{mLlReservedFundLoanMoney, mLineReservedFundLoanMoney, mLlReservedFundLoanRate, mLineReservedFundLoanRate, mLlBusinessLoanMoney, mLineBusinessLoanMoney, mLlBusinessLoanRate, mLineBusinessLoanRate};
        //商业贷款金额、利率
        mEtBusinessLoanMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        // Amount fields use setDigits(2) and rate fields setDigits(4).
        mEtBusinessLoanRate.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(4)});
        //公积金贷款金额、利率
        mEtReservedFundLoanMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        mEtReservedFundLoanRate.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(4)});
        //贷款类型
        mRgLoan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Any other id leaves loanType and the visible rows as they are.
                switch (checkedId)
                {
                    case R.id.rbItemReservedFund: //公积金贷款
                    {
                        loanType = loanType_ReservedFund;
                        // Passes the full set of dependent views and the subset for reserved-fund
                        // loans.
                        Utils.visibilityLayout(mAllViews, new View[]{mLlReservedFundLoanMoney, mLineReservedFundLoanMoney, mLlReservedFundLoanRate, mLineReservedFundLoanRate});
                        break;
                    }
                    case R.id.rbItemBusinessLoan: //商业贷款
                    {
                        loanType = loanType_BusinessLoan;
                        Utils.visibilityLayout(mAllViews, new View[]{mLlBusinessLoanMoney, mLineBusinessLoanMoney, mLlBusinessLoanRate, mLineBusinessLoanRate});
                        break;
                    }
                    case R.id.rbItemGroupLoan: //组合贷款
                    {
                        loanType = loanType_GroupLoan;
                        // A group loan uses both amounts and both rates, so the full set is passed
                        // as the subset too.
                        Utils.visibilityLayout(mAllViews, mAllViews);
                        break;
                    }
                }
            }
        });
        //还款方式
        mRgRepayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Only the two repayment buttons change repaymentType; other ids are ignored.
                switch (checkedId)
                {
                    case R.id.rbItemPrincipalInterest:
                        repaymentType = repaymentType_PrincipalInterest;
                        break;
                    case R.id.rbItemPrincipal:
                        repaymentType = repaymentType_Principal;
                        break;
                }
            }
        });
        // The listeners are registered first, so a check change here runs them and sets loanType,
        // the visible rows and repaymentType to match the defaults.
        mRbItemReservedFund.setChecked(true);
        mRbItemPrincipalInterest.setChecked(true);
        //默认当前时间
        mEtFirstTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
    }

    @OnClick({R.id.etFirstTime, R.id.tvCalculate})
    public void onViewClicked(View view)
    {
        // Both ids are wired in the binding class to this one handler.
        switch (view.getId())
        {
            case R.id.etFirstTime: //选择时间
                // The picker opens on the date last chosen, or on the creation date if none was
                // chosen.
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day)
                    {
                        // The picker gives a zero-based month, the same as Calendar, so mMonth
                        // keeps that form.
                        mYear = year;
                        mMonth = month;
                        mDay = day;
                        // Shown with the month plus one, for example year 2024, month 0, day 5
                        // becomes "2024-1-5".
                        mEtFirstTime.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                    }
                }, mYear, mMonth, mDay).show();
                break;

            case R.id.tvCalculate: //计算还贷
                //各种值
                String sLoanTime = mEtLoanTime.getText().toString(); //贷款时间
                String sReservedFundLoanMoney = mEtReservedFundLoanMoney.getText().toString(); //公积金贷款金额
                String sReservedFundLoanRate = mEtReservedFundLoanRate.getText().toString(); //公积金贷款利率
                String sBusinessLoanMoney = mEtBusinessLoanMoney.getText().toString(); //商业贷款金额
                String sBusinessLoanRate = mEtBusinessLoanRate.getText().toString(); //商业贷款利率
                // An empty term ends the click with no message, and so does any empty required
                // field below.
                if (TextUtils.isEmpty(sLoanTime)) //必填项为空，直接返回
                {
                    return;
                }
                // Stored in the field because calculateLoan reads loanYear from there, not from a
                // parameter.
                loanYear = Integer.parseInt(sLoanTime); //贷款时间
                // Only the inputs for the current loan type are checked; hidden fields may be
                // empty.
                switch (loanType)
                {
                    case loanType_ReservedFund: //公积金贷款
                        if (TextUtils.isEmpty(sReservedFundLoanMoney) || TextUtils.isEmpty(sReservedFundLoanRate))
                        {
                            return;
                        }
                        ReservedFundLoanMoney = Double.parseDouble(sReservedFundLoanMoney);
                        ReservedFundLoanRate = Double.parseDouble(sReservedFundLoanRate);
                        // A reserved-fund loan passes 0 for the business amount and rate.
                        calculateLoan(ReservedFundLoanMoney, ReservedFundLoanRate, 0, 0);
                        break;
                    case loanType_BusinessLoan: //商业贷款
                        if (TextUtils.isEmpty(sBusinessLoanMoney) || TextUtils.isEmpty(sBusinessLoanRate))
                        {
                            return;
                        }
                        BusinessLoanMoney = Double.parseDouble(sBusinessLoanMoney);
                        BusinessLoanRate = Double.parseDouble(sBusinessLoanRate);
                        // A business loan passes 0 for the reserved-fund amount and rate.
                        calculateLoan(0, 0, BusinessLoanMoney, BusinessLoanRate);
                        break;
                    case loanType_GroupLoan: //组合贷款
                        if (TextUtils.isEmpty(sReservedFundLoanMoney) || TextUtils.isEmpty(sReservedFundLoanRate) || TextUtils.isEmpty(sBusinessLoanMoney) || TextUtils.isEmpty(sBusinessLoanRate))
                        {
                            return;
                        }
                        ReservedFundLoanMoney = Double.parseDouble(sReservedFundLoanMoney);
                        ReservedFundLoanRate = Double.parseDouble(sReservedFundLoanRate);
                        BusinessLoanMoney = Double.parseDouble(sBusinessLoanMoney);
                        BusinessLoanRate = Double.parseDouble(sBusinessLoanRate);
                        // A group loan needs all four values and passes both loans.
                        calculateLoan(ReservedFundLoanMoney, ReservedFundLoanRate, BusinessLoanMoney, BusinessLoanRate);
                        break;
                }
                break;
        }
    }

    /**
     * 计算贷款
     */
    private void calculateLoan(double reservedFundLoanMoney, double reservedFundLoanRate, double businessLoanMoney, double businessLoanRate)
    {
        // The fragment fields loanType, repaymentType, loanYear, mYear and mMonth are read here,
        // so they must be current before the call.
        Log.d(TAG, "calculateLoan: ReservedFundLoanMoney=" + reservedFundLoanMoney + ",ReservedFundLoanRate=" + reservedFundLoanRate + ",BusinessLoanMoney=" + businessLoanMoney + ",BusinessLoanRate=" + businessLoanRate);
        // The month is passed one-based, for example mMonth 2 goes as 3, and the day of the month
        // is not passed.
        HouseDetailActivity.startActivity(getContext(), loanType, repaymentType, loanYear, mYear, mMonth + 1, reservedFundLoanMoney, reservedFundLoanRate, businessLoanMoney, businessLoanRate);
    }
}
