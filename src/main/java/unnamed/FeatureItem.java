/*
 * Holds one catalog feature's key and icon; the no-argument constructor leaves both null so they
 * can be assigned later.
 */
package unnamed;

/** One feature switch of the catalog: its key and icon. */
public final class FeatureItem {
    public String key;
    public IconImage icon;

    public FeatureItem() {
    }

    public FeatureItem(String key, IconImage icon) {
        this.key = key;
        this.icon = icon;
    }
}
