// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class GameIcons {
    private static IconImage games, networkTools, touch;

    public static IconImage gamesIcon() { return games != null ? games : (games = oval("Games", 12, 12, 10, 6)); }
    public static IconImage networkToolsIcon() { return networkTools != null ? networkTools : (networkTools = poly("NetworkTools", 12, 2, 21, 7, 21, 17, 12, 22, 3, 17, 3, 7)); }
    public static IconImage touchIcon() { return touch != null ? touch : (touch = oval("Touch", 12, 12, 5, 5)); }
}
