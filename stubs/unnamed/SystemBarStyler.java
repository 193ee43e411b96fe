package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;

/** Stand-in for AndroidX's EdgeToEdge implementation (API 30 and later). */
public final class SystemBarStyler {
    /** Draws behind the bars, colours each bar with its pair's dark or light colour, and picks dark icons on light bars. */
    public void setUp(ColorPair statusBar, ColorPair navBar, Window window, View decor, boolean statusDark, boolean navDark) {
        window.setDecorFitsSystemWindows(false);
        // Always the pair's dark or light colour, with navigation contrast off; AndroidX instead
        // gives auto styles a transparent bar with navigation contrast enforced.
        window.setStatusBarColor(statusDark ? statusBar.dark : statusBar.light);
        window.setNavigationBarColor(navDark ? navBar.dark : navBar.light);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        int light = (statusDark ? 0 : APPEARANCE_LIGHT_STATUS_BARS) | (navDark ? 0 : APPEARANCE_LIGHT_NAVIGATION_BARS);
        decor.getWindowInsetsController().setSystemBarsAppearance(light, APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** Lets the content reach into display cutouts on every edge. */
    public void adjustLayout(Window window) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attrs);
    }
}
