/*
 * Binds views from a CompoundFragment's inflated layout into its fields and routes its two
 * clickable views to onViewClicked. The constructor looks each id up in the source view, casts it
 * to the field's declared type and assigns it. Both clickable views get debouncing listeners and
 * are kept so they can be detached later. unbind reverses this once: it nulls every field it
 * assigned, removes both listeners and rejects any further call.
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

/**
 * Created when ButterKnife.bind is called with the fragment; the instance is the Unbinder the
 * fragment stores.
 */
public class CompoundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind uses null here to detect a repeated call.
   */
  private CompoundFragment target;

  /**
   * Held so unbind can remove the click listener without going through the target's fields.
   */
  private View tvCalculateView;

  private View tvDetailView;

  public CompoundFragment_ViewBinding(final CompoundFragment target, View source) {
    this.target = target;

    View view;
    // The required-lookup helpers fail with an exception naming the field if the id is absent from
    // the layout or the view has the wrong type.
    target.mRbItemCompound = Utils.findRequiredViewAsType(source, R.id.rbItemCompound, "field 'mRbItemCompound'", RadioButton.class);
    target.mRbItemInitialCapital = Utils.findRequiredViewAsType(source, R.id.rbItemInitialCapital, "field 'mRbItemInitialCapital'", RadioButton.class);
    target.mRbItemRegularlyInvest = Utils.findRequiredViewAsType(source, R.id.rbItemRegularlyInvest, "field 'mRbItemRegularlyInvest'", RadioButton.class);
    target.mRgCompound = Utils.findRequiredViewAsType(source, R.id.rgCompound, "field 'mRgCompound'", RadioGroup.class);
    target.mEtInitialCapital = Utils.findRequiredViewAsType(source, R.id.etInitialCapital, "field 'mEtInitialCapital'", EditText.class);
    target.mLlInitialCapital = Utils.findRequiredViewAsType(source, R.id.llInitialCapital, "field 'mLlInitialCapital'", LinearLayout.class);
    target.mEtYearlimit = Utils.findRequiredViewAsType(source, R.id.etYearlimit, "field 'mEtYearlimit'", EditText.class);
    target.mLlYearlimit = Utils.findRequiredViewAsType(source, R.id.llYearlimit, "field 'mLlYearlimit'", LinearLayout.class);
    target.mEtRateYear = Utils.findRequiredViewAsType(source, R.id.etRateYear, "field 'mEtRateYear'", EditText.class);
    target.mLlRateYear = Utils.findRequiredViewAsType(source, R.id.llRateYear, "field 'mLlRateYear'", LinearLayout.class);
    target.mTvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'mTvResultTitle'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'mLlResult'", LinearLayout.class);
    // Looked up as a plain View first because the same view also gets a click listener and is kept
    // in tvCalculateView.
    view = Utils.findRequiredView(source, R.id.tvCalculate, "field 'mTvCalculate' and method 'onViewClicked'");
    target.mTvCalculate = Utils.castView(view, R.id.tvCalculate, "field 'mTvCalculate'", TextView.class);
    tvCalculateView = view;
    // DebouncingOnClickListener drops taps that arrive too quickly after one it is still handling,
    // so rapid taps do not trigger several calculations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as tvCalculate; both clicks reach one method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tvDetail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tvDetail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLineInitialCapital = Utils.findRequiredView(source, R.id.line_InitialCapital, "field 'mLineInitialCapital'");
    target.mEtEndAmount = Utils.findRequiredViewAsType(source, R.id.etEndAmount, "field 'mEtEndAmount'", EditText.class);
    target.mLlEndAmount = Utils.findRequiredViewAsType(source, R.id.llEndAmount, "field 'mLlEndAmount'", LinearLayout.class);
    target.mLineEndAmount = Utils.findRequiredView(source, R.id.line_EndAmount, "field 'mLineEndAmount'");
    target.mLineYearlimit = Utils.findRequiredView(source, R.id.line_Yearlimit, "field 'mLineYearlimit'");
    target.mLineRateYear = Utils.findRequiredView(source, R.id.line_RateYear, "field 'mLineRateYear'");
    target.mEtRegularlyAmount = Utils.findRequiredViewAsType(source, R.id.etRegularlyAmount, "field 'mEtRegularlyAmount'", EditText.class);
    target.mLlRegularlyAmount = Utils.findRequiredViewAsType(source, R.id.llRegularlyAmount, "field 'mLlRegularlyAmount'", LinearLayout.class);
    target.mLineRegularlyAmount = Utils.findRequiredView(source, R.id.line_RegularlyAmount, "field 'mLineRegularlyAmount'");
    target.mRbEveryYear = Utils.findRequiredViewAsType(source, R.id.rbEveryYear, "field 'mRbEveryYear'", RadioButton.class);
    target.mRbEveryQuarter = Utils.findRequiredViewAsType(source, R.id.rbEveryQuarter, "field 'mRbEveryQuarter'", RadioButton.class);
    target.mRbEveryMonth = Utils.findRequiredViewAsType(source, R.id.rbEveryMonth, "field 'mRbEveryMonth'", RadioButton.class);
    target.mRbEveryTwoWeek = Utils.findRequiredViewAsType(source, R.id.rbEveryTwoWeek, "field 'mRbEveryTwoWeek'", RadioButton.class);
    target.mRbEveryWeek = Utils.findRequiredViewAsType(source, R.id.rbEveryWeek, "field 'mRbEveryWeek'", RadioButton.class);
    target.mRgRegularlyPeriod = Utils.findRequiredViewAsType(source, R.id.rgRegularlyPeriod, "field 'mRgRegularlyPeriod'", RadioGroup.class);
    target.mLineRegularlyPeriod = Utils.findRequiredView(source, R.id.line_RegularlyPeriod, "field 'mLineRegularlyPeriod'");
    target.mEtRegularlyNum = Utils.findRequiredViewAsType(source, R.id.etRegularlyNum, "field 'mEtRegularlyNum'", EditText.class);
    target.mLlRegularlyNum = Utils.findRequiredViewAsType(source, R.id.llRegularlyNum, "field 'mLlRegularlyNum'", LinearLayout.class);
    target.mLineRegularlyNum = Utils.findRequiredView(source, R.id.line_RegularlyNum, "field 'mLineRegularlyNum'");
    target.mLlRegularlyPeriod = Utils.findRequiredViewAsType(source, R.id.llRegularlyPeriod, "field 'mLlRegularlyPeriod'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompoundFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that a failure partway through still counts as unbound.
    this.target = null;

    target.mRbItemCompound = null;
    target.mRbItemInitialCapital = null;
    target.mRbItemRegularlyInvest = null;
    target.mRgCompound = null;
    target.mEtInitialCapital = null;
    target.mLlInitialCapital = null;
    target.mEtYearlimit = null;
    target.mLlYearlimit = null;
    target.mEtRateYear = null;
    target.mLlRateYear = null;
    target.mTvResultTitle = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mTvCalculate = null;
    target.mTvDetail = null;
    target.mLineInitialCapital = null;
    target.mEtEndAmount = null;
    target.mLlEndAmount = null;
    target.mLineEndAmount = null;
    target.mLineYearlimit = null;
    target.mLineRateYear = null;
    target.mEtRegularlyAmount = null;
    target.mLlRegularlyAmount = null;
    target.mLineRegularlyAmount = null;
    target.mRbEveryYear = null;
    target.mRbEveryQuarter = null;
    target.mRbEveryMonth = null;
    target.mRbEveryTwoWeek = null;
    target.mRbEveryWeek = null;
    target.mRgRegularlyPeriod = null;
    target.mLineRegularlyPeriod = null;
    target.mEtRegularlyNum = null;
    target.mLlRegularlyNum = null;
    target.mLineRegularlyNum = null;
    target.mLlRegularlyPeriod = null;

    // Detaching the listeners drops their references to target, so a retained view does not keep
    // the fragment alive.
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
