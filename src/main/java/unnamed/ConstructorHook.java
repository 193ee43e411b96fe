package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app lock PIN pad's digit keys change places: kind 0 after each constructor, so a new pad
 * starts shuffled even where the class has no onAttachedToWindow of its own, and kind 1 on
 * onAttachedToWindow, each time the pad is shown. Whole keys move, each with its own click
 * handler, so every digit still enters its own value.
 */
public final class ConstructorHook implements XposedInterface.Hooker {
    private static final SecureRandom RANDOM = new SecureRandom();
    public final int kind;
    public HookScope scope;

    public ConstructorHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        List<View> keys = new ArrayList<>();
        digitKeys((ViewGroup) chain.getThisObject(), keys);
        if (keys.isEmpty()) scope.registry.log("app lock: no digit keys to shuffle");
        int n = keys.size();
        ViewGroup[] parents = new ViewGroup[n];
        int[] places = new int[n];
        ViewGroup.LayoutParams[] params = new ViewGroup.LayoutParams[n];
        for (int i = 0; i < n; i++) {
            parents[i] = (ViewGroup) keys.get(i).getParent();
            places[i] = parents[i].indexOfChild(keys.get(i));
            params[i] = keys.get(i).getLayoutParams();
        }
        List<View> order = new ArrayList<>(keys);
        Collections.shuffle(order, RANDOM);
        for (int i = 0; i < n; i++) parents[i].removeView(keys.get(i));
        // Places are re-filled in the order they were found, lowest index first in each parent.
        for (int i = 0; i < n; i++) parents[i].addView(order.get(i), places[i], params[i]);
        return result;
    }

    /** The keys labelled with one digit, in layout order. */
    private static void digitKeys(ViewGroup group, List<View> keys) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView t && t.getText().toString().matches("[0-9]")) keys.add(v);
            else if (v instanceof ViewGroup g) digitKeys(g, keys);
        }
    }
}
