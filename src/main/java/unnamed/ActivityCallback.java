package unnamed;

import android.view.Window;

import io.github.valvirel.xsecurity.MainActivity;

/** Kind 26: restyles the activity's system bars for the window's dark (TRUE) or light look. */
public final class ActivityCallback implements Transformer {
    public final int kind;
    public MainActivity activity;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean dark = (Boolean) value;
        // The same pairs as onCreate: transparent status bar, the theme's navigation bar colours.
        ColorPair status = new ColorPair();
        status.light = 0;
        status.dark = 0;
        ColorPair navigation = new ColorPair();
        navigation.light = ThemeColors.lightBar;
        navigation.dark = ThemeColors.darkBar;
        SystemBarStyler styler = ThemeColors.styler;
        if (styler == null) {
            styler = new SystemBarStyler();
            ThemeColors.styler = styler;
        }
        Window window = activity.getWindow();
        styler.setUp(status, navigation, window, window.getDecorView(), dark, dark);
        return UnitValue.INSTANCE;
    }
}
