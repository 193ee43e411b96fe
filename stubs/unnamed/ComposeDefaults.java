package unnamed;

import android.view.ViewGroup;

/** Stand-in for ComponentActivity.setContent's default layout parameters. */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams LayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeDefaults() {
    }
}
