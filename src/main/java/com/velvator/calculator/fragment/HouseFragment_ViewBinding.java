/*
 * Connects HouseFragment's annotated fields to the inflated layout and clears them again. The
 * constructor looks up each view by id in the source view, assigns it to the fragment's field and
 * gives the date field and the calculate button click listeners that call onViewClicked. unbind
 * nulls those fields and removes the two listeners, and it can run once per binding.
 */
package com.velvator.calculator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvator.calculator.R;

public class HouseFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; set to null there to mark the binding as cleared.
   */
  private HouseFragment target;

  /**
   * The date field, kept so unbind can remove its click listener.
   */
  private View view7f07003e;

  /**
   * The calculate button, kept for the same reason.
   */
  private View view7f0700df;

  /**
   * Each findRequired call fails if the id is missing from source or has the wrong type, and the
   * text names the field in that failure.
   */
  public HouseFragment_ViewBinding(final HouseFragment target, View source) {
    this.target = target;

    View view;
    target.mRbItemReservedFund = Utils.findRequiredViewAsType(source, R.id.rbItemReservedFund, "field 'mRbItemReservedFund'", RadioButton.class);
    target.mRbItemBusinessLoan = Utils.findRequiredViewAsType(source, R.id.rbItemBusinessLoan, "field 'mRbItemBusinessLoan'", RadioButton.class);
    target.mRbItemGroupLoan = Utils.findRequiredViewAsType(source, R.id.rbItemGroupLoan, "field 'mRbItemGroupLoan'", RadioButton.class);
    target.mRgLoan = Utils.findRequiredViewAsType(source, R.id.rgLoan, "field 'mRgLoan'", RadioGroup.class);
    target.mLlLoan = Utils.findRequiredViewAsType(source, R.id.llLoan, "field 'mLlLoan'", LinearLayout.class);
    target.mRbItemPrincipalInterest = Utils.findRequiredViewAsType(source, R.id.rbItemPrincipalInterest, "field 'mRbItemPrincipalInterest'", RadioButton.class);
    target.mRbItemPrincipal = Utils.findRequiredViewAsType(source, R.id.rbItemPrincipal, "field 'mRbItemPrincipal'", RadioButton.class);
    target.mRgRepayment = Utils.findRequiredViewAsType(source, R.id.rgRepayment, "field 'mRgRepayment'", RadioGroup.class);
    target.mLlRepayment = Utils.findRequiredViewAsType(source, R.id.llRepayment, "field 'mLlRepayment'", LinearLayout.class);
    target.mEtLoanTime = Utils.findRequiredViewAsType(source, R.id.etLoanTime, "field 'mEtLoanTime'", EditText.class);
    target.mLlLoanTime = Utils.findRequiredViewAsType(source, R.id.llLoanTime, "field 'mLlLoanTime'", LinearLayout.class);
    // The divider lines are plain View fields, so they need no type cast.
    target.mLineLoanTime = Utils.findRequiredView(source, R.id.line_LoanTime, "field 'mLineLoanTime'");
    target.mEtBusinessLoanMoney = Utils.findRequiredViewAsType(source, R.id.etBusinessLoanMoney, "field 'mEtBusinessLoanMoney'", EditText.class);
    target.mLlBusinessLoanMoney = Utils.findRequiredViewAsType(source, R.id.llBusinessLoanMoney, "field 'mLlBusinessLoanMoney'", LinearLayout.class);
    target.mLineBusinessLoanMoney = Utils.findRequiredView(source, R.id.line_BusinessLoanMoney, "field 'mLineBusinessLoanMoney'");
    target.mEtBusinessLoanRate = Utils.findRequiredViewAsType(source, R.id.etBusinessLoanRate, "field 'mEtBusinessLoanRate'", EditText.class);
    target.mLlBusinessLoanRate = Utils.findRequiredViewAsType(source, R.id.llBusinessLoanRate, "field 'mLlBusinessLoanRate'", LinearLayout.class);
    target.mLineBusinessLoanRate = Utils.findRequiredView(source, R.id.line_BusinessLoanRate, "field 'mLineBusinessLoanRate'");
    target.mEtReservedFundLoanMoney = Utils.findRequiredViewAsType(source, R.id.etReservedFundLoanMoney, "field 'mEtReservedFundLoanMoney'", EditText.class);
    target.mLlReservedFundLoanMoney = Utils.findRequiredViewAsType(source, R.id.llReservedFundLoanMoney, "field 'mLlReservedFundLoanMoney'", LinearLayout.class);
    target.mLineReservedFundLoanMoney = Utils.findRequiredView(source, R.id.line_ReservedFundLoanMoney, "field 'mLineReservedFundLoanMoney'");
    target.mEtReservedFundLoanRate = Utils.findRequiredViewAsType(source, R.id.etReservedFundLoanRate, "field 'mEtReservedFundLoanRate'", EditText.class);
    target.mLlReservedFundLoanRate = Utils.findRequiredViewAsType(source, R.id.llReservedFundLoanRate, "field 'mLlReservedFundLoanRate'", LinearLayout.class);
    target.mLineReservedFundLoanRate = Utils.findRequiredView(source, R.id.line_ReservedFundLoanRate, "field 'mLineReservedFundLoanRate'");
    // The date view is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.etFirstTime, "field 'mEtFirstTime' and method 'onViewClicked'");
    target.mEtFirstTime = Utils.castView(view, R.id.etFirstTime, "field 'mEtFirstTime'", TextView.class);
    view7f07003e = view;
    // A debouncing listener ignores rapid repeated clicks, so a double tap does not open two
    // pickers or start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlFirstTime = Utils.findRequiredViewAsType(source, R.id.llFirstTime, "field 'mLlFirstTime'", LinearLayout.class);
    target.mLineFirstTime = Utils.findRequiredView(source, R.id.line_FirstTime, "field 'mLineFirstTime'");
    // The calculate button follows the same pattern, with its own debounced listener.
    view = Utils.findRequiredView(source, R.id.tvCalculate, "field 'mTvCalculate' and method 'onViewClicked'");
    target.mTvCalculate = Utils.castView(view, R.id.tvCalculate, "field 'mTvCalculate'", TextView.class);
    view7f0700df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field null, any use of the views after onDestroyView throws NullPointerException
    // rather than touching a destroyed layout.
    target.mRbItemReservedFund = null;
    target.mRbItemBusinessLoan = null;
    target.mRbItemGroupLoan = null;
    target.mRgLoan = null;
    target.mLlLoan = null;
    target.mRbItemPrincipalInterest = null;
    target.mRbItemPrincipal = null;
    target.mRgRepayment = null;
    target.mLlRepayment = null;
    target.mEtLoanTime = null;
    target.mLlLoanTime = null;
    target.mLineLoanTime = null;
    target.mEtBusinessLoanMoney = null;
    target.mLlBusinessLoanMoney = null;
    target.mLineBusinessLoanMoney = null;
    target.mEtBusinessLoanRate = null;
    target.mLlBusinessLoanRate = null;
    target.mLineBusinessLoanRate = null;
    target.mEtReservedFundLoanMoney = null;
    target.mLlReservedFundLoanMoney = null;
    target.mLineReservedFundLoanMoney = null;
    target.mEtReservedFundLoanRate = null;
    target.mLlReservedFundLoanRate = null;
    target.mLineReservedFundLoanRate = null;
    target.mEtFirstTime = null;
    target.mLlFirstTime = null;
    target.mLineFirstTime = null;
    target.mTvCalculate = null;

    // Removing the listeners means the views no longer hold the click handlers, which reference
    // the fragment.
    view7f07003e.setOnClickListener(null);
    view7f07003e = null;
    view7f0700df.setOnClickListener(null);
    view7f0700df = null;
  }
}
