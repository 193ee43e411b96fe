// Stand-in for Material's SwitchDefaults: the default colours and the row's minimum height in dp.
package unnamed;

public final class SwitchDefaults {
    /**
     * Fixed values, where Material's SwitchDefaults.colors() reads them from the theme.
     */
    public static final SwitchColors colors = new SwitchColors(0xFFFFFFFF, 0xFF3482FF, 0xFFFFFFFF, 0xFFBDBDBD);
    public static final float size = 56f;
}
