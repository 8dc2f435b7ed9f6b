package com.velvator.calculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app as a user does: starts the package's MAIN/LAUNCHER activity, resolved through
 * the package manager, opens a page by its tab, types and taps.
 */
public final class Launcher {

    public static MainActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Launches the app, taps the tab and returns the page's view. */
    public static View page(int tabId, Class<? extends Fragment> type) throws ClassNotFoundException {
        MainActivity activity = launch();
        tap(activity.findViewById(tabId));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Taps a view, then lets ButterKnife's debouncing listener reset before the next tap. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the text one key at a time, so that each key goes through the field's filters. */
    public static void type(View root, int fieldId, String text) {
        EditText field = root.findViewById(fieldId);
        field.setText("");
        for (char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
    }

    public static String text(View root, int viewId) {
        return ((TextView) root.findViewById(viewId)).getText().toString();
    }

    /** "1" for each view shown, "0" for each one gone. */
    public static String shown(View root, int... viewIds) {
        StringBuilder shown = new StringBuilder();
        for (int id : viewIds) {
            shown.append(root.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return shown.toString();
    }
}
