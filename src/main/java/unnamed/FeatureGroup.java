package unnamed;

import java.util.List;

/** A group of the catalog: its category key, icon, colour (a packed Compose colour) and items. */
public final class FeatureGroup {
    public final String key;
    public final IconImage icon;
    public final long color;
    public final List items;

    public FeatureGroup(String key, IconImage icon, long color, List items) {
        this.key = key;
        this.icon = icon;
        this.color = color;
        this.items = items;
    }
}
