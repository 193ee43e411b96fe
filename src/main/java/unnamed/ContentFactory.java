package unnamed;

import android.app.AlertDialog;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import io.github.valvirel.xsecurity.MainActivity;
import io.github.valvirel.xsecurity.XSecurityApp;

/**
 * The window's content. Kind 0 draws the whole screen from the activity's UiState: the top bar,
 * the Home and Settings tabs and the selected tab, then restyles the system bars.
 */
public final class ContentFactory implements Combiner {
    /** Key colour for the wallpaper palette when the wallpaper gives none. */
    static final int DEFAULT_KEY = 0xFF0D84FF;

    public final int kind;
    public MainActivity activity;
    public Actions actions;
    // The palette of the pass being drawn.
    int background, card, fg, sub, accent;
    SwitchColors switches;

    public ContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        UiState state = activity.getUiState();
        LocalizedStrings s = activity.getStrings();
        ThemeSettings t = state.theme;
        boolean dark = t.theme == 2 || t.theme == 0
                && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // HyperOS look: grey page, white cards, blue accent; Material look: tinted surfaces, purple accent.
        background = t.hyper ? (dark ? 0xFF000000 : 0xFFF5F5F5) : (dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        card = t.hyper ? (dark ? 0xFF1F1F1F : 0xFFFFFFFF) : (dark ? 0xFF2B2930 : 0xFFF3EDF7);
        fg = dark ? 0xFFFFFFFF : 0xFF1C1B1F;
        sub = dark ? 0xB3FFFFFF : 0x99000000;
        accent = t.monet ? wallpaperAccent() : t.hyper ? DEFAULT_KEY : dark ? 0xFFD0BCFF : 0xFF6750A4;
        switches = new SwitchColors(0xFFFFFFFF, accent, 0xFFFFFFFF, dark ? 0xFF5C5C5C : 0xFFBDBDBD);
        StateHolder tab = (StateHolder) c.remember("tab", () -> new StateHolder(0));
        int selected = (Integer) tab.getValue();
        LinearLayout root = box(true, background);
        // The bars are drawn over the window: keep the content clear of them.
        root.setFitsSystemWindows(true);
        c.inside(root, () -> {
            // Blurred: the bar is a translucent card colour over the page, like frosted glass.
            LinearLayout bar = box(true, t.blur ? card & 0xFFFFFF | 0xB3000000 : background);
            bar.setPadding(dp(20), dp(16), dp(20), dp(8));
            c.inside(bar, () -> {
                text(c, "XSecurity", 24, fg).setTypeface(Typeface.DEFAULT_BOLD);
                text(c, s.subtitle, 14, sub);
            });
            c.inside(box(false, background), () -> {
                tab(c, s.homeTab, 0, tab, selected);
                tab(c, s.settingsTab, 1, tab, selected);
            });
            ScrollView scroll = new ScrollView(activity);
            scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            // Composing builds new views, so the scroll position is kept per tab across passes.
            int[] y = (int[]) c.remember("scroll" + selected, () -> new int[1]);
            scroll.setOnScrollChangeListener((v, x, ny, ox, oy) -> y[0] = ny);
            scroll.post(() -> scroll.scrollTo(0, y[0]));
            c.inside(scroll, () -> c.inside(box(true, 0), () -> {
                if (selected == 0) home(c, state, s);
                else settings(c, state, s);
            }));
        });
        actions.activityCallback.invoke(dark);
        return UnitValue.INSTANCE;
    }

    /** The primary wallpaper colour's (or the default key colour's) LCh hue solved to an accent. */
    int wallpaperAccent() {
        int key = DEFAULT_KEY;
        try {
            WallpaperColors colors = WallpaperManager.getInstance(activity).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            if (colors != null) key = colors.getPrimaryColor().toArgb();
        } catch (LinkageError | RuntimeException e) {
            // No wallpaper service here (Robolectric's sdk 35 one fails to load): the default key.
        }
        float[] lab = Color.valueOf(key).convert(ColorSpace.get(ColorSpace.Named.CIE_LAB)).getComponents();
        return ComposeUtils.solveBisection((Math.toDegrees(Math.atan2(lab[2], lab[1])) + 360) % 360, 48).segment.argb;
    }

    void home(ComposerScope c, UiState state, LocalizedStrings s) {
        card(c, () -> {
            if (state.service != null) {
                text(c, s.working, 18, accent);
                text(c, s.workingHint, 13, sub);
                text(c, (String) s.apiLabel.invoke(XSecurityApp.getApiVersion(state.service)), 13, sub);
            } else if (state.answered) {
                text(c, s.notConnected, 18, fg);
            } else if (state.timedOut) {
                text(c, s.notActive, 18, fg);
                text(c, s.notActiveHint, 13, sub);
            } else {
                text(c, s.waiting, 18, fg);
            }
        });
        FeatureState features = state.features();
        for (Object g : FeatureCatalog.groups) {
            FeatureGroup group = (FeatureGroup) g;
            LinearLayout header = box(false, 0);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(dp(20), dp(12), dp(20), 0);
            c.inside(header, () -> {
                icon(c, group.icon, (int) (group.color >>> 32));
                text(c, (String) s.categories.get(group.key), 15, fg).setTypeface(Typeface.DEFAULT_BOLD);
            });
            card(c, () -> {
                for (Object f : group.items) {
                    FeatureItem feature = (FeatureItem) f;
                    String key = feature.key;
                    SettingItems item = (SettingItems) s.items.get(key);
                    boolean on = FeatureFlags.isEnabled(features, key);
                    boolean clipboard = key.equals("clipboard_whitelist");
                    switchRow(c, feature.icon, item.title, item.summary, on, FeatureCatalog.isAllowed(features, key),
                            () -> actions.onChange.invoke(key, !on),
                            clipboard ? (String) s.clipboardCount.invoke(state.clipboardCount) : null);
                }
            });
        }
    }

    void settings(ComposerScope c, UiState state, LocalizedStrings s) {
        ThemeSettings t = state.theme;
        text(c, s.look, 15, fg).setPadding(dp(20), dp(12), dp(20), 0);
        card(c, () -> {
            text(c, s.language, 16, fg);
            for (LocaleCode code : LocaleCode.ALL) {
                radio(c, code.label, code == state.locale, () -> actions.onChangeLanguage.invoke(code));
            }
            text(c, s.theme, 16, fg);
            String[] themes = {s.followSystem, s.light, s.dark};
            for (int i = 0; i < 3; i++) {
                int theme = i;
                radio(c, themes[i], t.theme == i, () -> actions.onChangeLook.invoke(new ThemeSettings(t.hyper, theme, t.monet, t.blur)));
            }
            switchRow(c, null, s.hyperLook, s.hyperLookSummary, t.hyper, true,
                    () -> actions.onChangeLook.invoke(new ThemeSettings(!t.hyper, t.theme, t.monet, t.blur)), null);
            switchRow(c, null, s.monet, s.monetSummary, t.monet, true,
                    () -> actions.onChangeLook.invoke(new ThemeSettings(t.hyper, t.theme, !t.monet, t.blur)), null);
            switchRow(c, null, s.blur, s.blurSummary, t.blur, true,
                    () -> actions.onChangeLook.invoke(new ThemeSettings(t.hyper, t.theme, t.monet, !t.blur)), null);
        });
        text(c, s.app, 15, fg).setPadding(dp(20), dp(12), dp(20), 0);
        card(c, () -> {
            row(c, s.restartApps, s.restartAppsSummary, actions.onRestartApps);
            row(c, s.openLsposed, s.openLsposedSummary, actions.onOpenLsposed);
            // Hiding asks first; showing the icon again needs no confirmation.
            switchRow(c, null, s.hideIcon, s.hideIconSummary, state.iconHidden, true, () -> {
                if (state.iconHidden) return actions.onSetIconHidden.invoke(false);
                return new AlertDialog.Builder(activity).setTitle(s.hideDialogTitle).setMessage(s.hideDialogText)
                        .setPositiveButton(s.hide, (d, w) -> actions.onSetIconHidden.invoke(true))
                        .setNegativeButton(s.cancel, null).show();
            }, null);
        });
        text(c, s.about, 15, fg).setPadding(dp(20), dp(12), dp(20), 0);
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        String label = (String) s.versionLabel.invoke(version);
        card(c, () -> text(c, label, 14, sub));
    }

    /** A switch row through renderSwitch: icon, title, summary and an optional note that opens the clipboard picker. */
    void switchRow(ComposerScope c, IconImage icon, String title, String summary, boolean on, boolean enabled, Producer click, String note) {
        ComposableLambda label = new ComposableContent(0, true, (composer, changed) -> {
            ComposerScope k = (ComposerScope) composer;
            if (icon != null) icon(k, icon, accent);
            LinearLayout column = box(true, 0);
            column.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            column.setAlpha(enabled ? 1f : 0.4f);
            k.inside(column, () -> {
                text(k, title, 16, fg);
                text(k, summary, 13, sub);
                if (note != null) text(k, note, 13, accent).setOnClickListener(v -> actions.onPickClipboardApps.invoke());
            });
            return UnitValue.INSTANCE;
        });
        // changed = 1 keeps the colours, size and enabled given here.
        ComposeUtils.renderSwitch(on, EmptyModifier.INSTANCE, switches, null, enabled, click, SwitchDefaults.size, label, c, 1);
    }

    void row(ComposerScope c, String title, String summary, Producer click) {
        LinearLayout row = box(true, 0);
        row.setPadding(0, dp(8), 0, dp(8));
        row.setOnClickListener(v -> click.invoke());
        c.inside(row, () -> {
            text(c, title, 16, fg);
            text(c, summary, 13, sub);
        });
    }

    void radio(ComposerScope c, String label, boolean checked, Producer click) {
        RadioButton button = c.add(new RadioButton(activity));
        button.setText(label);
        button.setTextColor(fg);
        button.setButtonTintList(android.content.res.ColorStateList.valueOf(accent));
        button.setChecked(checked);
        button.setOnClickListener(v -> click.invoke());
    }

    void tab(ComposerScope c, String label, int index, StateHolder tab, int selected) {
        TextView view = text(c, label, 15, index == selected ? accent : sub);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, dp(44), 1f));
        view.setGravity(Gravity.CENTER);
        view.setSelected(index == selected);
        if (index == selected) view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setOnClickListener(v -> tab.setValue(index));
    }

    void card(ComposerScope c, Runnable content) {
        LinearLayout box = box(true, 0);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(card);
        shape.setCornerRadius(dp(16));
        box.setBackground(shape);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(16), dp(6), dp(16), dp(6));
        box.setLayoutParams(params);
        box.setPadding(dp(16), dp(12), dp(16), dp(12));
        c.inside(box, content);
    }

    void icon(ComposerScope c, IconImage icon, int tint) {
        ImageView view = new ImageView(activity);
        view.setImageDrawable(icon.toDrawable(tint));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(24), dp(24));
        params.setMarginEnd(dp(12));
        view.setLayoutParams(params);
        c.add(view);
    }

    TextView text(ComposerScope c, String value, int sp, int color) {
        TextView view = c.add(new TextView(activity));
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    LinearLayout box(boolean vertical, int color) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (color != 0) box.setBackgroundColor(color);
        return box;
    }

    int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
