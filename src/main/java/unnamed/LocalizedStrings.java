/*
 * Immutable bundle of one language's UI texts, filled by passing every value by position to the
 * single constructor. Because most slots are String, a swapped pair still compiles and only shows
 * up as the wrong text on screen. The two maps are raw types, so their key and value types are up
 * to the caller. The SectionLabels and SectionSummary slots hold formatters for texts that depend
 * on a number or version, not fixed strings.
 */
package unnamed;

import java.util.Map;

/**
 * One language's texts, in the 41 slots that ModuleStrings fills: apiLabel formats the LSPosed API
 * version, clipboardCount the number of whitelisted apps and versionLabel the app's version; the
 * category map takes a group key to its name and the item map a feature key to its SettingItems.
 */
public final class LocalizedStrings {
    public final String subtitle;
    public final String homeTab;
    public final String settingsTab;
    public final String waiting;
    public final String working;
    public final String workingHint;
    public final String notActive;
    public final String notActiveHint;
    public final String notConnected;
    public final SectionLabels apiLabel;
    public final SectionSummary clipboardCount;
    /**
     * Raw Map stored as given; reads elsewhere must cast its values.
     */
    public final Map categories;
    public final Map items;
    public final String restartApps;
    public final String restartAppsSummary;
    public final String restarted;
    public final String restartFailed;
    public final String changeNote;
    public final String look;
    public final String language;
    public final String theme;
    public final String followSystem;
    public final String light;
    public final String dark;
    public final String hyperLook;
    public final String hyperLookSummary;
    public final String monet;
    public final String monetSummary;
    public final String blur;
    public final String blurSummary;
    public final String app;
    public final String openLsposed;
    public final String openLsposedSummary;
    public final String about;
    public final SectionLabels versionLabel;
    public final String hideIcon;
    public final String hideIconSummary;
    public final String hideDialogTitle;
    public final String hideDialogText;
    public final String hide;
    public final String cancel;

    /**
     * Forty-one parameters in the same order as the fields; none is checked for null, so a missing
     * text only fails when it is used.
     */
    public LocalizedStrings(String subtitle, String homeTab, String settingsTab, String waiting, String working, String workingHint, String notActive, String notActiveHint, String notConnected, SectionLabels apiLabel, SectionSummary clipboardCount, Map categories, Map items, String restartApps, String restartAppsSummary, String restarted, String restartFailed, String changeNote, String look, String language, String theme, String followSystem, String light, String dark, String hyperLook, String hyperLookSummary, String monet, String monetSummary, String blur, String blurSummary, String app, String openLsposed, String openLsposedSummary, String about, SectionLabels versionLabel, String hideIcon, String hideIconSummary, String hideDialogTitle, String hideDialogText, String hide, String cancel) {
        // Plain assignments with no copies made, so later changes to the passed maps show through
        // these fields.
        this.subtitle = subtitle;
        this.homeTab = homeTab;
        this.settingsTab = settingsTab;
        this.waiting = waiting;
        this.working = working;
        this.workingHint = workingHint;
        this.notActive = notActive;
        this.notActiveHint = notActiveHint;
        this.notConnected = notConnected;
        this.apiLabel = apiLabel;
        this.clipboardCount = clipboardCount;
        this.categories = categories;
        this.items = items;
        this.restartApps = restartApps;
        this.restartAppsSummary = restartAppsSummary;
        this.restarted = restarted;
        this.restartFailed = restartFailed;
        this.changeNote = changeNote;
        this.look = look;
        this.language = language;
        this.theme = theme;
        this.followSystem = followSystem;
        this.light = light;
        this.dark = dark;
        this.hyperLook = hyperLook;
        this.hyperLookSummary = hyperLookSummary;
        this.monet = monet;
        this.monetSummary = monetSummary;
        this.blur = blur;
        this.blurSummary = blurSummary;
        this.app = app;
        this.openLsposed = openLsposed;
        this.openLsposedSummary = openLsposedSummary;
        this.about = about;
        this.versionLabel = versionLabel;
        this.hideIcon = hideIcon;
        this.hideIconSummary = hideIconSummary;
        this.hideDialogTitle = hideDialogTitle;
        this.hideDialogText = hideDialogText;
        this.hide = hide;
        this.cancel = cancel;
    }
}
