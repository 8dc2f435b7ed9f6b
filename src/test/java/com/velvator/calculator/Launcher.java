package com.velvator.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does: the package's MAIN/LAUNCHER activity, resolved through the
 * package manager.
 */
public final class Launcher {

    public static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Taps a view, then lets ButterKnife's debouncing listener reset before the next tap. */
    public static void tap(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
