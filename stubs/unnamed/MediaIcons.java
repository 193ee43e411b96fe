// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class MediaIcons {
    /** Built and stored by FeatureCatalog. */
    public static IconImage slowMotionVideoIcon;
    private static IconImage launcher, oldDevice, screenTime, secondSpace, video;

    public static IconImage launcherIcon() { return launcher != null ? launcher : (launcher = poly("Launcher", 9, 2, 15, 2, 15, 9, 22, 9, 22, 15, 15, 15, 15, 22, 9, 22, 9, 15, 2, 15, 2, 9, 9, 9)); }
    public static IconImage oldDeviceIcon() { return oldDevice != null ? oldDevice : (oldDevice = poly("OldDevice", 6, 1, 18, 1, 18, 23, 6, 23)); }
    public static IconImage screenTimeIcon() { return screenTime != null ? screenTime : (screenTime = poly("ScreenTime", 5, 2, 19, 2, 12, 12, 19, 22, 5, 22, 12, 12)); }
    public static IconImage secondSpaceIcon() { return secondSpace != null ? secondSpace : (secondSpace = poly("SecondSpace", 7, 4, 22, 4, 17, 20, 2, 20)); }
    public static IconImage videoIcon() { return video != null ? video : (video = poly("Video", 2, 6, 16, 6, 16, 10, 22, 6, 22, 18, 16, 14, 16, 18, 2, 18)); }
}
