/*
 * Checks that the tab radio buttons and the ViewPager move together in both directions. The app
 * opens on page 0 with rbMine gone. Checking rbHouse turns to page 2, whose fragment is a
 * HouseFragment, and setting page 1 checks rbFluctuate.
 */
package com.velvator.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velvator.calculator.adapter.VpAdapter;
import com.velvator.calculator.fragment.HouseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsAndPagerStayInStep() throws Exception {
        MainActivity activity = Launcher.launch();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.rbMine).getVisibility());

        activity.mRbHouse.setChecked(true);
        // Lets any main-thread work queued by the check run before the pager is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((VpAdapter) pager.getAdapter()).getItem(2) instanceof HouseFragment);

        // Going the other way: moving the pager to page 1 must check that page's tab.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.mRbFluctuate.isChecked());
    }
}
