// Stand-in for Compose's ImageVector: the recorded icon, drawn through android.graphics.Path.
package unnamed;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import java.util.ArrayList;
import java.util.List;

public final class IconImage {
    /** One path of the icon: its nodes (IconPath.Node) and fill. */
    public record Layer(ArrayList nodes, int fillType, SolidFill fill, float fillAlpha) {
    }

    public final String name;
    public final float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public final boolean autoMirror;
    final List<Layer> layers = new ArrayList<>();

    IconImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    /** All layers as one path in viewport units (the last layer's fill type applies). */
    public Path toPath() {
        Path p = new Path();
        for (Layer layer : layers) {
            p.setFillType(layer.fillType() == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            // Current point, start of the open contour, last second control point
            float x = 0, y = 0, sx = 0, sy = 0, cx = 0, cy = 0;
            char prev = 'Z';
            for (Object o : layer.nodes()) {
                IconPath.Node n = (IconPath.Node) o;
                float[] a = n.args();
                boolean rel = Character.isLowerCase(n.command());
                float ox = rel ? x : 0, oy = rel ? y : 0;
                switch (Character.toUpperCase(n.command())) {
                    case 'M' -> p.moveTo(sx = x = ox + a[0], sy = y = oy + a[1]);
                    case 'L' -> p.lineTo(x = ox + a[0], y = oy + a[1]);
                    case 'H' -> p.lineTo(x = ox + a[0], y);
                    case 'V' -> p.lineTo(x, y = oy + a[0]);
                    case 'C' -> p.cubicTo(ox + a[0], oy + a[1], cx = ox + a[2], cy = oy + a[3], x = ox + a[4], y = oy + a[5]);
                    case 'S' -> {
                        // The first control point mirrors the previous curve's second one, else it is the current point
                        boolean curve = "CcSs".indexOf(prev) >= 0;
                        p.cubicTo(curve ? 2 * x - cx : x, curve ? 2 * y - cy : y, cx = ox + a[0], cy = oy + a[1], x = ox + a[2], y = oy + a[3]);
                    }
                    default -> {
                        // Any other command closes the contour; Compose's parser also draws
                        // quadratic and arc commands.
                        p.close();
                        x = sx;
                        y = sy;
                    }
                }
                prev = n.command();
            }
        }
        return p;
    }

    /** The path filled with argb, sized to the icon's default size in dp. */
    public Drawable toDrawable(int argb) {
        ShapeDrawable d = new ShapeDrawable(new PathShape(toPath(), viewportWidth, viewportHeight));
        // Only argb is used: each layer's fill and fillAlpha and autoMirror are ignored, while
        // Compose draws each path with its own brush and alpha and mirrors it in RTL.
        d.getPaint().setColor(argb);
        float density = Resources.getSystem().getDisplayMetrics().density;
        d.setIntrinsicWidth(Math.round(defaultWidth * density));
        d.setIntrinsicHeight(Math.round(defaultHeight * density));
        return d;
    }
}
