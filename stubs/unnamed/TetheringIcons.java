// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class TetheringIcons {
    /** Built and stored by FeatureCatalog. */
    public static IconImage wifiTetheringIcon;
    private static IconImage usb;

    public static IconImage usbIcon() { return usb != null ? usb : (usb = poly("Usb", 7, 2, 17, 2, 17, 14, 12, 22, 7, 14)); }
}
