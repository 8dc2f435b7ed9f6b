/*
 * Immutable row of the fluctuation table; the adapter bolds and tints the rows whose isTitle is
 * true.
 */
package com.velvator.calculator.bean;

/**
 * 波动表的一行：isTitle 为 true 时是列标题行
 */
public class WaveBean {
    private boolean isTitle;
    /**
     * The cells are preformatted text, for example a percentage such as "5%" with prices such as
     * "21" and "19".
     */
    private String wave;  //波动
    private String revenue;  //收益
    private String loss;  //亏损

    public WaveBean(boolean isTitle, String wave, String revenue, String loss) {
        this.isTitle = isTitle;
        this.wave = wave;
        this.revenue = revenue;
        this.loss = loss;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public String getWave() {
        return wave;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getLoss() {
        return loss;
    }
}
