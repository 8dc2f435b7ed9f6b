/*
 * Binds WaveBean rows to item_fluctuate_lv views for a ListView. getView reuses a recycled row
 * when one is passed in. It finds the row's three TextViews only once, through the ViewHolder kept
 * in the view's tag. It then writes that position's text, font and background. The adapter keeps
 * the caller's list, so the count and the rows are read from it on every call.
 */
package com.velvator.calculator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvator.calculator.R;
import com.velvator.calculator.bean.WaveBean;

import java.util.List;

/**
 * 波动表：每行显示波动、收益、亏损，标题行加粗并有底色
 */
public class FluctuateLvAdapter extends BaseAdapter {
    private Context mContext;
    private List<WaveBean> mList;

    public FluctuateLvAdapter(Context context, List<WaveBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public WaveBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled row; passing parent with attachToRoot false
        // gives the row its layout params while leaving it to the ListView to add the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fluctuate_lv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WaveBean bean = mList.get(position);
        holder.tvWave.setText(bean.getWave());
        holder.tvRevenue.setText(bean.getRevenue());
        holder.tvLoss.setText(bean.getLoss());
        // 标题行与数据行区分开
        Typeface typeface = bean.isTitle() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        holder.tvWave.setTypeface(typeface);
        holder.tvRevenue.setTypeface(typeface);
        holder.tvLoss.setTypeface(typeface);
        // Font and background are set for every row because a recycled view may last have shown
        // the title row; colour 0 is fully transparent, so it clears that tint.
        convertView.setBackgroundColor(bean.isTitle() ? ContextCompat.getColor(mContext, R.color.title_row) : 0);
        return convertView;
    }

    /**
     * Caches the three cells so findViewById runs once per inflated row instead of on every bind.
     */
    static class ViewHolder {
        TextView tvWave;
        TextView tvRevenue;
        TextView tvLoss;

        ViewHolder(View view) {
            tvWave = view.findViewById(R.id.tvWave);
            tvRevenue = view.findViewById(R.id.tvRevenue);
            tvLoss = view.findViewById(R.id.tvLoss);
        }
    }
}
