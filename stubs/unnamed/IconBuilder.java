// Stand-in for Compose's ImageVector.Builder: records the icon's sizes and its filled paths.
package unnamed;

import java.util.ArrayList;

public final class IconBuilder {
    private final IconImage image;

    /** Sizes in dp, viewport in path units; mask marks Compose's defaulted arguments (tint colour, blend mode), not kept. */
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror, int mask) {
        image = new IconImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror);
    }

    /**
     * Adds one filled path, as Material's materialPath: fillType 0 non-zero / 1 even-odd; no stroke
     * is drawn, so strokeLineJoin (2 = bevel) and strokeLineMiter are not kept.
     */
    public static void addPath(IconBuilder builder, ArrayList nodes, int fillType, SolidFill fill, float fillAlpha, int strokeLineJoin, float strokeLineMiter) {
        builder.image.layers.add(new IconImage.Layer(nodes, fillType, fill, fillAlpha));
    }

    public IconImage build() {
        // Can be called again, and later addPath calls still change the image; Compose's Builder
        // throws after build.
        return image;
    }
}
