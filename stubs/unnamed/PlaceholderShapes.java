// Stand-in for the art of the Material icons the holders serve: plain black shapes in a 24x24 viewport.
package unnamed;

final class PlaceholderShapes {
    private PlaceholderShapes() {
    }

    private static IconImage build(String name, IconPath path) {
        IconBuilder builder = new IconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        IconBuilder.addPath(builder, path.nodes, 0, new SolidFill(-72057594037927936L), 1.0f, 2, 1.0f);
        return builder.build();
    }

    /** A closed polygon through the points x0, y0, x1, y1, ... */
    static IconImage poly(String name, float... xy) {
        IconPath path = IconPaths.startAt(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            if (xy[i] == xy[i - 2]) path.verticalLineTo(xy[i + 1]);
            else if (xy[i + 1] == xy[i - 1]) path.horizontalLineTo(xy[i]);
            else path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
        return build(name, path);
    }

    /** An ellipse around (cx, cy) with radii rx, ry, from four cubic arcs. */
    static IconImage oval(String name, float cx, float cy, float rx, float ry) {
        float k = 0.5523f;
        IconPath path = IconPaths.startAt(cx - rx, cy);
        path.curveTo(cx - rx, cy - k * ry, cx - k * rx, cy - ry, cx, cy - ry);
        path.reflectiveCurveToRelative(rx, (1 - k) * ry, rx, ry);
        path.curveToRelative(0, k * ry, (k - 1) * rx, ry, -rx, ry);
        path.reflectiveCurveTo(cx - rx, cy + k * ry, cx - rx, cy);
        path.close();
        return build(name, path);
    }
}
