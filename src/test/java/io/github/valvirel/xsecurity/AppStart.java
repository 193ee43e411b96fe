/*
 * A manual check of the rendered screen rather than an assertion test. It stores a language,
 * builds and resumes the activity, and prints the view tree. It then clicks the Settings tab,
 * found by its text, and prints the tree again.
 */
package io.github.valvirel.xsecurity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in the language -Dlang (tr, en, ru, es, zh) and prints the window's texts by
 * depth, switches and choices as [x] on / [ ] off; then again on the Settings tab.
 * Run: mvn -q test -Dtest=AppStart -Dlang=en
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // The language is committed before the activity is built, because startup reads it; commit
        // writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", MainActivity.DEFAULT_MODE).edit()
                .putString("language", System.getProperty("lang", "en")).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        print(content, 0);
        // find returns null when the tab text is not shown, and performClick on it then throws
        // NullPointerException.
        find(content, activity.getStrings().settingsTab).performClick();
        print(content, 0);
    }

    static View find(View view, String text) {
        // A depth-first search that returns the first TextView, in child order, whose text matches
        // exactly.
        if (view instanceof TextView t && text.equals(t.getText().toString())) return view;
        // The instanceof pattern in the loop condition ends the loop at once for views that are
        // not groups.
        for (int i = 0; view instanceof ViewGroup g && i < g.getChildCount(); i++) {
            View found = find(g.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void print(View view, int depth) {
        String indent = "  ".repeat(depth);
        // CompoundButton is checked first because it extends TextView; otherwise switches would
        // print without their state.
        if (view instanceof CompoundButton b) System.out.println(indent + (b.isChecked() ? "[x] " : "[ ] ") + b.getText());
        else if (view instanceof TextView t) System.out.println(indent + t.getText());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
