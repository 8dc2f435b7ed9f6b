/*
 * Shows a loan repayment breakdown for a loan made of two parts, each with its own amount and
 * annual rate (the fields call them reserved fund and business). A caller packs the loan type,
 * repayment type, term in years, first repayment year and month, and both amounts and rates into
 * an Intent through startActivity. onCreate binds the views and then runs initData, which reads
 * the values back and converts amounts and rates into base units. initData then fills the summary
 * fields and builds one HouseItemBean per monthly period for the list adapter. It computes either
 * equal monthly installments or equal principal with falling payments, working out each part
 * separately and adding them period by period.
 */
package com.velvator.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvator.calculator.adapter.HouseDetailAdapter;
import com.velvator.calculator.bean.HouseItemBean;
import com.velvator.calculator.fragment.HouseFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseDetailActivity extends AppCompatActivity {
    private static final String TAG = "HouseDetailActivity";
    @BindView(R.id.tvhintMonthPay)
    TextView mTvhintMonthPay;
    @BindView(R.id.tvMonthPay)
    TextView mTvMonthPay;
    @BindView(R.id.tvhintPayType)
    TextView mTvhintPayType;
    @BindView(R.id.tvPayType)
    TextView mTvPayType;
    @BindView(R.id.tvhintLoanTotal)
    TextView mTvhintLoanTotal;
    @BindView(R.id.tvLoanTotal)
    TextView mTvLoanTotal;
    @BindView(R.id.tvhintLoanTime)
    TextView mTvhintLoanTime;
    @BindView(R.id.tvLoanTime)
    TextView mTvLoanTime;
    @BindView(R.id.tvhintRepaymentTotal)
    TextView mTvhintRepaymentTotal;
    @BindView(R.id.tvRepaymentTotal)
    TextView mTvRepaymentTotal;
    @BindView(R.id.tvhintInterestTotal)
    TextView mTvhintInterestTotal;
    @BindView(R.id.tvInterestTotal)
    TextView mTvInterestTotal;
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * Amounts arrive in units of ten thousand. Multiplying by this gives the base unit used in all
     * schedule arithmetic, and dividing by it converts totals back for the summary fields.
     */
    private final int wanyuanBase = 10000;  //1万元
    private int loanType;  //贷款类型
    private int repaymentType;  //还款类型
    private int loanTime;  //贷款时间
    private int firstYear;  //第一次还款年份
    private int firstMonth;  //第一次还款月份
    private double reservedFundLoanMoney;  //公积金贷款金额
    private double reservedFundLoanRate;  //公积金贷款利率
    private double businessLoanMoney;  //商业贷款金额
    private double businessLoanRate;  //商业贷款利率

    /**
     * Prints at most two decimals with no forced zeros. Because initData sets HALF_DOWN rounding
     * before the first format call, an exact tie such as 0.125 shows as 0.12.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("##.##");
    /**
     * Gets one row per period from initData and is then handed to the list adapter. It is never
     * cleared, so rows would pile up if initData ran twice on one instance.
     */
    private List<HouseItemBean> mList = new ArrayList<>();

    /**
     * The keys written here must match those read in initData. Amounts are expected in
     * ten-thousands and rates as percentages, e.g. 4.9 for 4.9%.
     */
    public static void startActivity(Context context, int loanType, int repaymentType, int loanTime, int firstYear, int firstMonth, double reservedFundLoanMoney, double reservedFundLoanRate, double businessLoanMoney, double businessLoanRate) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("loanType", loanType);
        intent.putExtra("repaymentType", repaymentType);
        intent.putExtra("loanTime", loanTime);
        intent.putExtra("firstYear", firstYear);
        intent.putExtra("firstMonth", firstMonth);
        intent.putExtra("reservedFundLoanMoney", reservedFundLoanMoney);
        intent.putExtra("reservedFundLoanRate", reservedFundLoanRate);
        intent.putExtra("businessLoanMoney", businessLoanMoney);
        intent.putExtra("businessLoanRate", businessLoanRate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because initData writes to the bound views.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing loanTime reads as 0, so both schedule loops run zero times and the list stays
        // empty.
        loanType = intent.getIntExtra("loanType", 0);
        repaymentType = intent.getIntExtra("repaymentType", 0);
        loanTime = intent.getIntExtra("loanTime", 0);
        firstYear = intent.getIntExtra("firstYear", 0);
        firstMonth = intent.getIntExtra("firstMonth", 0);
        reservedFundLoanMoney = intent.getDoubleExtra("reservedFundLoanMoney", 0) * wanyuanBase;  //公积金贷款总金额
        // Converts a percentage to a fraction, so 4.9 becomes 0.049. The schedules below divide by
        // 12 to get the monthly rate.
        reservedFundLoanRate = intent.getDoubleExtra("reservedFundLoanRate", 0) / 100;  //公积金贷款年利率
        businessLoanMoney = intent.getDoubleExtra("businessLoanMoney", 0) * wanyuanBase;  //商业贷款总金额
        businessLoanRate = intent.getDoubleExtra("businessLoanRate", 0) / 100;  //商业贷款年利率
        Log.e(TAG, "initData: loanType=" + loanType + ",repaymentType=" + repaymentType + ",loanTime=" + loanTime + ",reservedFundLoanMoney=" +
                reservedFundLoanMoney + ",reservedFundLoanRate=" + reservedFundLoanRate + ",businessLoanMoney=" + businessLoanMoney + ",businessLoanRate=" + businessLoanRate);

        // Set before any format call, so summary figures and list rows all round the same way.
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        double totalLoanMoney = reservedFundLoanMoney + businessLoanMoney;  //贷款总金额
        mTvLoanTotal.setText(mDecimalFormat.format(totalLoanMoney / wanyuanBase));  //转成万
        // Shows years plus the period count; 20 years prints as 20年(240期).
        mTvLoanTime.setText(loanTime + "年(" + (loanTime * 12) + "期)");

        double fundMonthPay, businessMonthPay;
        double totalMonthPay;
        double repaymentTotal;  //贷款本息总额
        double interestTotal;  //总利息
        double countFundMoney, countBusinessMoney;  //当前已还款的本金
        // Only the two repayment types from HouseFragment are handled. Any other value leaves the
        // monthly, repayment and interest fields unfilled and the list without an adapter.
        switch (repaymentType) {
            case HouseFragment.repaymentType_PrincipalInterest:
                mTvhintMonthPay.setText("每月还款(元)");
                mTvhintPayType.setText("还款方式");
                //月平均还款额 = (贷款本金*月利率)* （1+月利率）^n次方 / （（1+月利率）^n次方 -１）
                fundMonthPay = (reservedFundLoanMoney * (reservedFundLoanRate / 12) * (Math.pow((1 + (reservedFundLoanRate / 12)), (loanTime * 12)))) /
                        ((Math.pow((1 + (reservedFundLoanRate / 12)), (loanTime * 12))) - 1);
                // Each part is computed separately because the rates can differ. A part with a
                // zero amount and a nonzero rate gives 0 here, since only its numerator is zero.
                businessMonthPay = (businessLoanMoney * (businessLoanRate / 12) * (Math.pow((1 + (businessLoanRate / 12)), (loanTime * 12)))) /
                        ((Math.pow((1 + (businessLoanRate / 12)), (loanTime * 12))) - 1);
                // A zero rate or a zero term turns the formula into 0/0, which is NaN. At a zero
                // rate that part repays its amount in equal shares; a zero term shows 0.
                if (Double.isNaN(fundMonthPay)) {  //若是利率为0
                    // Example: 120000 at a zero rate over 10 years gives 120000 / 120 = 1000 per
                    // month.
                    fundMonthPay = loanTime == 0 ? 0 : reservedFundLoanMoney / (loanTime * 12);
                }
                if (Double.isNaN(businessMonthPay)) {  //若是利率为0
                    businessMonthPay = loanTime == 0 ? 0 : businessLoanMoney / (loanTime * 12);
                }
                totalMonthPay = fundMonthPay + businessMonthPay;
                repaymentTotal = totalMonthPay * loanTime * 12;  //贷款本息总额 = 月平均还款额 * 贷款总月数
                interestTotal = repaymentTotal - totalLoanMoney;  //贷款利息总额 = 贷款本息总额 - 贷款本金总额
                Log.d(TAG, "initData: 等额本息 - 每月的还款金额相同  fundMonthPay=" + fundMonthPay + ",businessMonthPay=" + businessMonthPay +
                        ",monthPayTotal=" + totalMonthPay + ",repaymentTotal=" + repaymentTotal + ",interestTotal=" + interestTotal);

                // The monthly figure stays in base units, while the two totals below are shown in
                // ten-thousands.
                mTvMonthPay.setText(mDecimalFormat.format(totalMonthPay));
                mTvRepaymentTotal.setText(mDecimalFormat.format(repaymentTotal / wanyuanBase));  //转成万
                mTvInterestTotal.setText(mDecimalFormat.format(interestTotal / wanyuanBase));  //转成万

                countFundMoney = 0;
                countBusinessMoney = 0;
                for (int i = 0; i < loanTime * 12; i++) {
                    // Months are 1-based and wrap by 12, and the year advances after month 12.
                    // With firstMonth 11 and first year Y, periods 1, 2 and 3 fall on Y-11, Y-12
                    // and (Y+1)-01, because 12 % 12 == 0 maps to month 12 and (12 - 1) / 12 adds
                    // no year.
                    int month = (firstMonth + i) % 12 == 0 ? 12 : (firstMonth + i) % 12;
                    int year = firstYear + (((firstMonth + i) % 12 == 0 ? firstMonth + i - 1 : firstMonth + i)) / 12;
                    String monthStr = String.format("%02d", month);  //月要两位数
                    String data = year + "-" + monthStr + "(" + (i + 1) + "期)";
                    Log.d(TAG, "initData: month=" + month + ",year=" + year + ",data=" + data);

                    double fundInterest = 0;  //公积金本期的利息
                    double businessInterest = 0; //商业本期的利息
                    // Each part tracks its own repaid principal because its interest is its own
                    // remaining balance times its own monthly rate. The principal share is the
                    // fixed installment minus that interest, so it grows as the balance shrinks.
                    if (reservedFundLoanMoney != 0) {
                        fundInterest = (reservedFundLoanMoney - countFundMoney) * (reservedFundLoanRate / 12);
                        countFundMoney += (fundMonthPay - fundInterest);
                    }
                    if (businessLoanMoney != 0) {
                        businessInterest = (businessLoanMoney - countBusinessMoney) * (businessLoanRate / 12);
                        countBusinessMoney += (businessMonthPay - businessInterest);
                    }
                    double totalInterestItem = fundInterest + businessInterest;
                    // The row's principal is the combined installment minus the combined interest,
                    // so principal plus interest equals the installment on every row.
                    double principalItem = totalMonthPay - totalInterestItem; //当期本金
                    // The first argument is false for every row built here. Payment, principal and
                    // interest are stored as already-formatted strings.
                    mList.add(new HouseItemBean(false, data, mDecimalFormat.format(totalMonthPay),
                            mDecimalFormat.format(principalItem), mDecimalFormat.format(totalInterestItem)));
                }
                mListView.setAdapter(new HouseDetailAdapter(this, mList));
                break;
            case HouseFragment.repaymentType_Principal:
                mTvhintMonthPay.setText("首月还款(元)");
                mTvhintPayType.setText("每月递减(元)");

                //首月还款额 = 每月本金 + 贷款本金 * 月利率
                totalMonthPay = totalLoanMoney / (loanTime * 12) + (businessLoanRate / 12 * businessLoanMoney) + (reservedFundLoanRate / 12 * reservedFundLoanMoney);
                // Example: 120000 at 6% over 10 years has 1000 principal per month plus 120000 ×
                // 0.005 = 600 first-month interest, so 1600 is shown.
                mTvMonthPay.setText(mDecimalFormat.format(totalMonthPay));
                //每月递减金额 = 每月本金 * 月利率
                double monthDown = (reservedFundLoanRate / 12 * reservedFundLoanMoney - (reservedFundLoanMoney - reservedFundLoanMoney / (loanTime * 12)) * (reservedFundLoanRate / 12)) +
                        (businessLoanRate / 12 * businessLoanMoney - (businessLoanMoney - businessLoanMoney / (loanTime * 12)) * (businessLoanRate / 12));
                // Each part's expression reduces to its monthly principal share times its monthly
                // rate. In the example that is 1000 × 0.005 = 5 less each month.
                mTvPayType.setText(mDecimalFormat.format(monthDown));
                //贷款本息总额 = (总期数+1)*贷款本金*月利率/2+贷款本金
                repaymentTotal = (((loanTime * 12 + 1) * reservedFundLoanMoney * reservedFundLoanRate / 2 / 12) + reservedFundLoanMoney) +
                        (((loanTime * 12 + 1) * businessLoanMoney * businessLoanRate / 2 / 12) + businessLoanMoney);
                //总利息
                interestTotal = (((loanTime * 12 + 1) * reservedFundLoanMoney * reservedFundLoanRate / 2 / 12)) +
                        ((loanTime * 12 + 1) * businessLoanMoney * businessLoanRate / 2 / 12);
                // The totals rely on interest summing over a balance that falls by equal steps,
                // which gives monthly rate × amount × (n + 1) / 2. In the example, 121 × 120000 ×
                // 0.06 / 24 = 36300 interest and 156300 repaid, shown as 3.63 and 15.63.
                mTvRepaymentTotal.setText(mDecimalFormat.format(repaymentTotal / wanyuanBase));  //转成万
                mTvInterestTotal.setText(mDecimalFormat.format(interestTotal / wanyuanBase));  //转成万

                countFundMoney = 0;
                countBusinessMoney = 0;
                for (int i = 0; i < loanTime * 12; i++) {
                    int month = (firstMonth + i) % 12 == 0 ? 12 : (firstMonth + i) % 12;
                    int year = firstYear + (((firstMonth + i) % 12 == 0 ? firstMonth + i - 1 : firstMonth + i)) / 12;
                    String monthStr = String.format("%02d", month);  //月要两位数
                    String data = year + "-" + monthStr + "(" + (i + 1) + "期)";
                    Log.d(TAG, "initData: month=" + month + ",year=" + year + ",data=" + data);

                    double fundPayItem = 0; //该项目本期的还款金额
                    double businessPayItem = 0; //该项目本期的还款金额
                    // Interest each period is charged on principal not yet repaid, which shrinks
                    // by a fixed share, so payments fall by a constant step.
                    if (reservedFundLoanMoney != 0) {
                        fundPayItem = (reservedFundLoanMoney / (loanTime * 12)) + (reservedFundLoanMoney - countFundMoney) * reservedFundLoanRate / 12; //公积金本期还款=本金+利息
                        countFundMoney += reservedFundLoanMoney / (loanTime * 12);
                    }
                    if (businessLoanMoney != 0) {
                        businessPayItem = (businessLoanMoney / (loanTime * 12)) + (businessLoanMoney - countBusinessMoney) * businessLoanRate / 12; //商业本期还款=本金+利息
                        countBusinessMoney += businessLoanMoney / (loanTime * 12);
                    }
                    double totalMonthPayItem = fundPayItem + businessPayItem;  //公积金+商业=本月还款

                    // The principal column uses the combined fixed share, and interest is the
                    // period's payment minus it. In the example, period 2 pays 1000 + 119000 ×
                    // 0.005 = 1595, of which 595 is interest.
                    double principalItem = totalLoanMoney / (loanTime * 12); //当期本金
                    mList.add(new HouseItemBean(false, data, mDecimalFormat.format(totalMonthPayItem),
                            mDecimalFormat.format(principalItem), mDecimalFormat.format(totalMonthPayItem - principalItem)));
                }
                mListView.setAdapter(new HouseDetailAdapter(this, mList));
                break;
        }
    }
}
