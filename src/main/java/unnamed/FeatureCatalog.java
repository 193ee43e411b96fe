/*
 * Builds, once when the class is initialised, a fixed two-level catalog of toggleable features:
 * twelve named groups, each holding an ordered list of items that pair a string key with an icon,
 * published through the static groups list. Icons come from holder classes; for five of them the
 * initializer itself checks the holder's static field, draws the vector outline when the field is
 * null and writes the result back. Each item is filled either field by field on a fresh object
 * followed by a store-store fence, or through a two-argument constructor. Two static queries then
 * decide, from a feature state and a key, whether a feature may be offered and whether it counts
 * as enabled.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so the catalog is reached through the class rather than an instance;
 * all of its content is built by the static initializer, which the JVM runs once, on first
 * initialisation of the class.
 */
public abstract class FeatureCatalog {

    /**
     * Assigned only at the very end of the static initializer, after every group and item exists;
     * its order is the slot order of the allGroups array.
     */
    public static final List groups;

    static {
        // The updater group icon and the second updater item's icon both come from this accessor,
        // called separately at each use.
        IconImage updaterGroupIcon = UpdateIcons.updaterIcon();
        // Icons are built once and cached in their holder classes
        IconImage updateDisabled = UpdateIcons.updateDisabledIcon;
        // When the holder field is still null the outline is drawn below and the finished icon is
        // written back at the end of the block, so a later read of the field skips the drawing;
        // the tethering, slow-motion, HDR and security icons further down repeat the same null
        // check, build and store.
        if (updateDisabled == null) {
            // Every icon drawn in this initializer passes the same numeric builder arguments and
            // differs only in the name string and path; each is finished by one
            // IconBuilder.addPath call and build().
            IconBuilder builder = new IconBuilder("Rounded.UpdateDisabled", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            IconPath path = new IconPath(24);
            path.moveTo(20.49f, 20.49f);
            path.lineTo(3.51f, 3.51f);
            // Relative commands measure from the current point: from (3.51, 3.51) this curve ends
            // at (2.10, 3.51), and the second curve below ends at (2.10, 4.92).
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            path.lineToRelative(0.0f, 0.0f);
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
            // From (2.10, 4.92) this segment reaches (4.41, 7.23), where the absolute curves below
            // take over.
            path.lineToRelative(2.31f, 2.31f);
            path.curveTo(3.57f, 8.56f, 3.05f, 10.09f, 3.0f, 11.74f);
            path.curveTo(2.86f, 16.83f, 6.94f, 21.0f, 12.0f, 21.0f);
            path.curveToRelative(1.76f, 0.0f, 3.39f, -0.52f, 4.78f, -1.39f);
            path.lineToRelative(2.29f, 2.29f);
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
            path.lineToRelative(0.0f, 0.0f);
            path.curveTo(20.88f, 21.51f, 20.88f, 20.88f, 20.49f, 20.49f);
            path.close();
            path.moveTo(10.72f, 18.89f);
            path.curveToRelative(-2.78f, -0.49f, -5.04f, -2.71f, -5.58f, -5.47f);
            path.curveToRelative(-0.34f, -1.72f, -0.03f, -3.36f, 0.72f, -4.73f);
            path.lineToRelative(9.46f, 9.46f);
            path.curveTo(13.98f, 18.87f, 12.4f, 19.18f, 10.72f, 18.89f);
            path.close();
            // A small closed subpath traced end to end: (13, 8) up the vertical by 2.17 to (13,
            // 10.17), diagonally to (11, 8.17), to (11, 8), a curve to (12, 7), and the reflective
            // curve lands back on (13, 8).
            path.moveTo(13.0f, 8.0f);
            path.verticalLineToRelative(2.17f);
            path.lineToRelative(-2.0f, -2.0f);
            path.verticalLineTo(8.0f);
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            // A reflective curve mirrors the previous curve's second control point, so only one
            // control point and the end point are given here.
            path.reflectiveCurveTo(13.0f, 7.45f, 13.0f, 8.0f);
            path.close();
            path.moveTo(20.72f, 14.23f);
            path.curveToRelative(-0.23f, 0.92f, -0.61f, 1.77f, -1.1f, 2.55f);
            path.lineToRelative(-1.47f, -1.47f);
            path.curveToRelative(0.27f, -0.5f, 0.49f, -1.03f, 0.63f, -1.59f);
            path.curveTo(18.89f, 13.3f, 19.29f, 13.0f, 19.73f, 13.0f);
            path.horizontalLineToRelative(0.0f);
            path.curveTo(20.38f, 13.0f, 20.88f, 13.61f, 20.72f, 14.23f);
            path.close();
            path.moveTo(7.24f, 4.41f);
            path.curveToRelative(1.46f, -0.93f, 3.18f, -1.45f, 5.0f, -1.41f);
            path.curveToRelative(2.65f, 0.07f, 5.0f, 1.28f, 6.6f, 3.16f);
            path.lineToRelative(1.31f, -1.31f);
            path.curveTo(20.46f, 4.54f, 21.0f, 4.76f, 21.0f, 5.21f);
            path.verticalLineTo(9.5f);
            path.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
            path.horizontalLineToRelative(-4.29f);
            path.curveToRelative(-0.45f, 0.0f, -0.67f, -0.54f, -0.35f, -0.85f);
            path.lineToRelative(1.55f, -1.55f);
            path.curveTo(16.12f, 6.02f, 14.18f, 5.0f, 12.0f, 5.0f);
            path.curveToRelative(-1.2f, 0.0f, -2.33f, 0.31f, -3.32f, 0.85f);
            path.lineTo(7.24f, 4.41f);
            path.close();
            // The path's node list goes to the builder together with the fill made above; build()
            // then yields the IconImage kept both in the local variable and in the holder field.
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            updateDisabled = builder.build();
            UpdateIcons.updateDisabledIcon = updateDisabled;
        }
        // Slot order fixes the order items appear in the group; slot 0 is the item using the
        // freshly drawn disabled icon.
        FeatureItem[] updaterItems = new FeatureItem[2];
        FeatureItem noAutoDialog = new FeatureItem();
        noAutoDialog.key = "updater_no_auto_dialog";
        noAutoDialog.icon = updateDisabled;
        updaterItems[0] = noAutoDialog;
        // storeStoreFence keeps the earlier stores to key and icon from being reordered after any
        // later store; each item in this initializer that is filled field by field is followed by
        // such a fence.
        VarHandle.storeStoreFence();
        IconImage otaValidateIcon = UpdateIcons.updaterIcon();
        FeatureItem otaValidateOff = new FeatureItem();
        otaValidateOff.key = "updater_ota_validate_off";
        otaValidateOff.icon = otaValidateIcon;
        updaterItems[1] = otaValidateOff;
        VarHandle.storeStoreFence();
        // Both slots are filled before the array is wrapped, so the list holds no null entries.
        List updaterList = Lists.listOf(updaterItems);
        // A group is made from its name, its group icon, a numeric constant passed through as
        // given, and its item list.
        FeatureGroup updater = new FeatureGroup("updater", updaterGroupIcon, -57276863520702464L, updaterList);

        // The charge group and its first item both take their icon from this accessor.
        IconImage chargeGroupIcon = ChargeIcons.chargeIcon();
        IconImage chargeProtectIcon = ChargeIcons.chargeIcon();
        FeatureItem chargeProtect = new FeatureItem();
        chargeProtect.key = "charge_protect";
        chargeProtect.icon = chargeProtectIcon;
        VarHandle.storeStoreFence();
        // The same accessor later supplies the games-modes item's icon.
        IconImage smartChargeIcon = CommonIcons.smartChargeIcon();
        FeatureItem smartChargeUnlock = new FeatureItem();
        smartChargeUnlock.key = "smart_charge_unlock";
        smartChargeUnlock.icon = smartChargeIcon;
        VarHandle.storeStoreFence();
        // Same build-once step, for the icon of the third charge item; the first two items already
        // exist at this point.
        IconImage wifiTethering = TetheringIcons.wifiTetheringIcon;
        if (wifiTethering == null) {
            IconBuilder builder = new IconBuilder("Rounded.WifiTethering", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            // The path is begun through IconPaths.startAt rather than a new IconPath and moveTo;
            // the commands below use the returned IconPath as the other blocks use theirs.
            IconPath path = IconPaths.startAt(12.0f, 11.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            // The first curve ends at (10, 13); these three reflective curves move by (2, 2), (2,
            // -2) and (-2, -2), passing (12, 15) and (14, 13) and returning to the starting point
            // (12, 11).
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(18.0f, 13.0f);
            path.curveToRelative(0.0f, -3.56f, -3.11f, -6.4f, -6.75f, -5.95f);
            path.curveToRelative(-2.62f, 0.32f, -4.78f, 2.41f, -5.18f, 5.02f);
            path.curveToRelative(-0.33f, 2.15f, 0.49f, 4.11f, 1.93f, 5.4f);
            path.curveToRelative(0.48f, 0.43f, 1.23f, 0.33f, 1.56f, -0.23f);
            path.lineToRelative(0.01f, -0.01f);
            path.curveToRelative(0.24f, -0.42f, 0.14f, -0.93f, -0.22f, -1.26f);
            path.curveToRelative(-1.03f, -0.93f, -1.59f, -2.37f, -1.22f, -3.94f);
            path.curveToRelative(0.33f, -1.42f, 1.48f, -2.57f, 2.9f, -2.91f);
            path.curveTo(13.65f, 8.49f, 16.0f, 10.47f, 16.0f, 13.0f);
            path.curveToRelative(0.0f, 1.18f, -0.52f, 2.23f, -1.33f, 2.96f);
            path.curveToRelative(-0.36f, 0.32f, -0.47f, 0.84f, -0.23f, 1.26f);
            path.lineToRelative(0.01f, 0.01f);
            path.curveToRelative(0.31f, 0.53f, 1.03f, 0.69f, 1.5f, 0.28f);
            path.curveTo(17.2f, 16.41f, 18.0f, 14.8f, 18.0f, 13.0f);
            path.close();
            path.moveTo(10.83f, 3.07f);
            path.curveToRelative(-4.62f, 0.52f, -8.35f, 4.33f, -8.78f, 8.96f);
            path.curveToRelative(-0.35f, 3.7f, 1.32f, 7.02f, 4.02f, 9.01f);
            path.curveToRelative(0.48f, 0.35f, 1.16f, 0.2f, 1.46f, -0.31f);
            path.curveToRelative(0.25f, -0.43f, 0.14f, -0.99f, -0.26f, -1.29f);
            path.curveToRelative(-2.28f, -1.69f, -3.65f, -4.55f, -3.16f, -7.7f);
            path.curveToRelative(0.54f, -3.5f, 3.46f, -6.29f, 6.98f, -6.68f);
            path.curveTo(15.91f, 4.51f, 20.0f, 8.28f, 20.0f, 13.0f);
            path.curveToRelative(0.0f, 2.65f, -1.29f, 4.98f, -3.27f, 6.44f);
            path.curveToRelative(-0.4f, 0.3f, -0.51f, 0.85f, -0.26f, 1.29f);
            path.curveToRelative(0.3f, 0.52f, 0.98f, 0.66f, 1.46f, 0.31f);
            path.curveTo(20.4f, 19.22f, 22.0f, 16.3f, 22.0f, 13.0f);
            path.curveToRelative(0.0f, -5.91f, -5.13f, -10.62f, -11.17f, -9.93f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            wifiTethering = builder.build();
            TetheringIcons.wifiTetheringIcon = wifiTethering;
        }
        // The two charge items built earlier are placed only now, once the tethering icon exists
        // for the third.
        FeatureItem[] chargeItems = new FeatureItem[3];
        chargeItems[0] = chargeProtect;
        chargeItems[1] = smartChargeUnlock;
        FeatureItem superWirelessCharge = new FeatureItem();
        superWirelessCharge.key = "super_wireless_charge";
        superWirelessCharge.icon = wifiTethering;
        chargeItems[2] = superWirelessCharge;
        VarHandle.storeStoreFence();
        List chargeList = Lists.listOf(chargeItems);
        FeatureGroup charge = new FeatureGroup("charge", chargeGroupIcon, -58906945343455232L, chargeList);

        // The games group icon and the keep-enabled item's icon come from the same accessor.
        IconImage gamesGroupIcon = GameIcons.gamesIcon();
        // This accessor also supplies the icon of the power-save keep-refresh item and of the
        // first launcher item.
        IconImage gameFpsIcon = UpdateIcons.gameFpsIcon();
        FeatureItem gameFps = new FeatureItem();
        gameFps.key = "game_fps";
        gameFps.icon = gameFpsIcon;
        VarHandle.storeStoreFence();
        IconImage keepEnabledIcon = GameIcons.gamesIcon();
        FeatureItem gameKeepEnabled = new FeatureItem();
        gameKeepEnabled.key = "game_keep_enabled";
        gameKeepEnabled.icon = keepEnabledIcon;
        VarHandle.storeStoreFence();
        IconImage gameModesIcon = CommonIcons.smartChargeIcon();
        FeatureItem gameModes = new FeatureItem();
        gameModes.key = "game_modes";
        gameModes.icon = gameModesIcon;
        VarHandle.storeStoreFence();
        // Same build-once step, here for the super-resolution games item.
        IconImage slowMotionVideo = MediaIcons.slowMotionVideoIcon;
        if (slowMotionVideo == null) {
            IconBuilder builder = new IconBuilder("Rounded.SlowMotionVideo", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            IconPath path = new IconPath(24);
            // Closed triangle-like subpath: from (10, 8.5) to (10, 15.5), a curve to (10.8, 15.9),
            // a line to (15.47, 12.4), a curve to (15.47, 11.6), a line to (10.8, 8.1) and a final
            // curve back to (10, 8.5).
            path.moveTo(10.0f, 8.5f);
            path.verticalLineToRelative(7.0f);
            path.curveToRelative(0.0f, 0.41f, 0.47f, 0.65f, 0.8f, 0.4f);
            path.lineToRelative(4.67f, -3.5f);
            path.curveToRelative(0.27f, -0.2f, 0.27f, -0.6f, 0.0f, -0.8f);
            path.lineTo(10.8f, 8.1f);
            path.curveToRelative(-0.33f, -0.25f, -0.8f, -0.01f, -0.8f, 0.4f);
            path.close();
            path.moveTo(11.0f, 3.23f);
            path.curveToRelative(0.0f, -0.64f, -0.59f, -1.13f, -1.21f, -0.99f);
            path.curveToRelative(-1.12f, 0.26f, -2.18f, 0.7f, -3.12f, 1.3f);
            path.curveToRelative(-0.53f, 0.34f, -0.61f, 1.1f, -0.16f, 1.55f);
            path.curveToRelative(0.32f, 0.32f, 0.83f, 0.4f, 1.21f, 0.16f);
            path.curveToRelative(0.77f, -0.49f, 1.62f, -0.85f, 2.54f, -1.05f);
            path.curveToRelative(0.44f, -0.1f, 0.74f, -0.51f, 0.74f, -0.97f);
            path.close();
            path.moveTo(5.1f, 6.51f);
            path.curveToRelative(-0.46f, -0.45f, -1.21f, -0.38f, -1.55f, 0.16f);
            path.curveToRelative(-0.6f, 0.94f, -1.04f, 2.0f, -1.3f, 3.12f);
            path.curveToRelative(-0.14f, 0.62f, 0.34f, 1.21f, 0.98f, 1.21f);
            path.curveToRelative(0.45f, 0.0f, 0.87f, -0.3f, 0.96f, -0.74f);
            path.curveToRelative(0.2f, -0.91f, 0.57f, -1.77f, 1.05f, -2.53f);
            path.curveToRelative(0.26f, -0.39f, 0.18f, -0.9f, -0.14f, -1.22f);
            path.close();
            path.moveTo(3.23f, 13.0f);
            path.curveToRelative(-0.64f, 0.0f, -1.13f, 0.59f, -0.99f, 1.21f);
            path.curveToRelative(0.26f, 1.12f, 0.7f, 2.17f, 1.3f, 3.12f);
            path.curveToRelative(0.34f, 0.54f, 1.1f, 0.61f, 1.55f, 0.16f);
            path.curveToRelative(0.32f, -0.32f, 0.4f, -0.83f, 0.15f, -1.21f);
            path.curveToRelative(-0.49f, -0.76f, -0.85f, -1.61f, -1.05f, -2.53f);
            path.curveToRelative(-0.09f, -0.45f, -0.5f, -0.75f, -0.96f, -0.75f);
            path.close();
            path.moveTo(6.67f, 20.45f);
            path.curveToRelative(0.95f, 0.6f, 2.0f, 1.04f, 3.12f, 1.3f);
            path.curveToRelative(0.62f, 0.14f, 1.21f, -0.35f, 1.21f, -0.98f);
            path.curveToRelative(0.0f, -0.45f, -0.3f, -0.87f, -0.74f, -0.96f);
            path.curveToRelative(-0.91f, -0.2f, -1.77f, -0.57f, -2.53f, -1.05f);
            path.curveToRelative(-0.39f, -0.24f, -0.89f, -0.17f, -1.21f, 0.16f);
            path.curveToRelative(-0.46f, 0.44f, -0.39f, 1.19f, 0.15f, 1.53f);
            path.close();
            path.moveTo(22.0f, 12.0f);
            path.curveToRelative(0.0f, 4.73f, -3.3f, 8.71f, -7.73f, 9.74f);
            path.curveToRelative(-0.62f, 0.15f, -1.22f, -0.34f, -1.22f, -0.98f);
            path.curveToRelative(0.0f, -0.46f, 0.31f, -0.86f, 0.75f, -0.97f);
            path.curveToRelative(3.55f, -0.82f, 6.2f, -4.0f, 6.2f, -7.79f);
            path.reflectiveCurveToRelative(-2.65f, -6.97f, -6.2f, -7.79f);
            path.curveToRelative(-0.44f, -0.1f, -0.75f, -0.51f, -0.75f, -0.97f);
            path.curveToRelative(0.0f, -0.64f, 0.6f, -1.13f, 1.22f, -0.98f);
            path.curveTo(18.7f, 3.29f, 22.0f, 7.27f, 22.0f, 12.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            slowMotionVideo = builder.build();
            MediaIcons.slowMotionVideoIcon = slowMotionVideo;
        }
        FeatureItem superRes = new FeatureItem();
        superRes.key = "gt_super_res";
        superRes.icon = slowMotionVideo;
        VarHandle.storeStoreFence();
        // Same build-once step, for the HDR games item.
        IconImage hdrOn = SystemIcons.hdrOnIcon;
        if (hdrOn == null) {
            IconBuilder builder = new IconBuilder("Rounded.HdrOn", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            IconPath path = IconPaths.startAt(7.25f, 9.0f);
            path.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f);
            path.lineTo(6.5f, 11.0f);
            path.horizontalLineToRelative(-2.0f);
            path.lineTo(4.5f, 9.75f);
            path.curveToRelative(0.0f, -0.41f, -0.34f, -0.75f, -0.75f, -0.75f);
            path.reflectiveCurveTo(3.0f, 9.34f, 3.0f, 9.75f);
            path.verticalLineToRelative(4.5f);
            path.curveToRelative(0.0f, 0.41f, 0.34f, 0.75f, 0.75f, 0.75f);
            path.reflectiveCurveToRelative(0.75f, -0.34f, 0.75f, -0.75f);
            path.lineTo(4.5f, 12.5f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(1.75f);
            path.curveToRelative(0.0f, 0.41f, 0.34f, 0.75f, 0.75f, 0.75f);
            path.reflectiveCurveToRelative(0.75f, -0.34f, 0.75f, -0.75f);
            path.verticalLineToRelative(-4.5f);
            path.curveTo(8.0f, 9.34f, 7.66f, 9.0f, 7.25f, 9.0f);
            path.close();
            path.moveTo(21.0f, 11.5f);
            path.verticalLineToRelative(-1.0f);
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            path.lineTo(17.0f, 9.0f);
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            path.verticalLineToRelative(4.25f);
            path.curveToRelative(0.0f, 0.41f, 0.34f, 0.75f, 0.75f, 0.75f);
            path.reflectiveCurveToRelative(0.75f, -0.34f, 0.75f, -0.75f);
            path.lineTo(17.5f, 13.0f);
            path.horizontalLineToRelative(1.1f);
            path.lineToRelative(0.72f, 1.59f);
            path.curveToRelative(0.11f, 0.25f, 0.36f, 0.41f, 0.63f, 0.41f);
            path.curveToRelative(0.5f, 0.0f, 0.83f, -0.51f, 0.64f, -0.96f);
            path.lineToRelative(-0.49f, -1.14f);
            path.curveToRelative(0.5f, -0.3f, 0.9f, -0.8f, 0.9f, -1.4f);
            path.close();
            // A closed 2 by 1 rectangle: from (17.5, 11.5) to (17.5, 10.5), (19.5, 10.5), (19.5,
            // 11.5) and back to the start.
            path.moveTo(17.5f, 11.5f);
            path.verticalLineToRelative(-1.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(1.0f);
            path.horizontalLineToRelative(-2.0f);
            path.close();
            path.moveTo(13.0f, 9.0f);
            path.horizontalLineToRelative(-3.0f);
            path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
            path.verticalLineToRelative(5.0f);
            path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
            path.horizontalLineToRelative(3.0f);
            path.curveToRelative(0.82f, 0.0f, 1.5f, -0.68f, 1.5f, -1.5f);
            path.verticalLineToRelative(-3.0f);
            path.curveToRelative(0.0f, -0.82f, -0.68f, -1.5f, -1.5f, -1.5f);
            path.close();
            // A closed 2 by 3 rectangle: from (13, 13.5) to (11, 13.5), (11, 10.5), (13, 10.5) and
            // back to the start.
            path.moveTo(13.0f, 13.5f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-3.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(3.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            hdrOn = builder.build();
            SystemIcons.hdrOnIcon = hdrOn;
        }
        // Fourteen slots; slot 0 is filled at once and slots 1 to 13 only after every remaining
        // games item has been made, so the array is complete before Lists.listOf reads it.
        FeatureItem[] gameItems = new FeatureItem[14];
        gameItems[0] = gameFps;
        FeatureItem hdr = new FeatureItem();
        hdr.key = "gt_hdr";
        hdr.icon = hdrOn;
        VarHandle.storeStoreFence();
        // The same accessor supplies the icon of the power-save keep-brightness item.
        IconImage dynamicPerfIcon = UpdateIcons.dynamicPerfIcon();
        FeatureItem dynamicPerf = new FeatureItem();
        dynamicPerf.key = "gt_dynamic_perf";
        dynamicPerf.icon = dynamicPerfIcon;
        VarHandle.storeStoreFence();
        IconImage touchIcon = GameIcons.touchIcon();
        FeatureItem touch = new FeatureItem();
        touch.key = "gt_touch";
        touch.icon = touchIcon;
        VarHandle.storeStoreFence();
        IconImage miTimeIcon = TimeIcons.miTimeIcon();
        FeatureItem miTime = new FeatureItem();
        miTime.key = "gt_mi_time";
        miTime.icon = miTimeIcon;
        VarHandle.storeStoreFence();
        IconImage extrasIcon = SecurityIcons.extrasIcon();
        FeatureItem extras = new FeatureItem();
        extras.key = "gt_extras";
        extras.icon = extrasIcon;
        VarHandle.storeStoreFence();
        IconImage toastOffIcon = ToastIcons.toastOffIcon();
        FeatureItem gameToastOff = new FeatureItem();
        gameToastOff.key = "game_toast_off";
        gameToastOff.icon = toastOffIcon;
        VarHandle.storeStoreFence();
        // SecurityIcons.macroIcon is shared with both PIN-scramble items of the system group.
        IconImage macroIcon = SecurityIcons.macroIcon();
        FeatureItem macroAllApps = new FeatureItem();
        macroAllApps.key = "game_macro_all_apps";
        macroAllApps.icon = macroIcon;
        VarHandle.storeStoreFence();
        // This accessor also supplies the network app-controls and hotspot items.
        IconImage networkToolsIcon = GameIcons.networkToolsIcon();
        FeatureItem networkTools = new FeatureItem();
        networkTools.key = "game_network_tools";
        networkTools.icon = networkToolsIcon;
        VarHandle.storeStoreFence();
        IconImage gpuTunerIcon = PatchIcons.gpuTunerIcon();
        FeatureItem gpuTuner = new FeatureItem();
        gpuTuner.key = "joyose_gpu_tuner";
        gpuTuner.icon = gpuTunerIcon;
        VarHandle.storeStoreFence();
        // The last two games items carry a different key prefix from the rest; grouping here comes
        // only from the array an item is placed in, never from its key.
        IconImage cloudOffIcon = CloudIcons.cloudOffIcon();
        FeatureItem cloudOff = new FeatureItem();
        cloudOff.key = "joyose_cloud_off";
        cloudOff.icon = cloudOffIcon;
        VarHandle.storeStoreFence();
        // Slots follow creation order from here, with superRes and hdr in slots 3 and 4.
        gameItems[1] = gameKeepEnabled;
        gameItems[2] = gameModes;
        gameItems[3] = superRes;
        gameItems[4] = hdr;
        gameItems[5] = dynamicPerf;
        gameItems[6] = touch;
        gameItems[7] = miTime;
        gameItems[8] = extras;
        gameItems[9] = gameToastOff;
        gameItems[10] = macroAllApps;
        gameItems[11] = networkTools;
        gameItems[12] = gpuTuner;
        gameItems[13] = cloudOff;
        List gameList = Lists.listOf(gameItems);
        FeatureGroup games = new FeatureGroup("games", gamesGroupIcon, -7520328821506048L, gameList);

        // Six slots; slots 0 to 3 are filled as each item is made, while the hotspot and
        // data-usage items are made first and placed in slots 4 and 5 afterwards.
        IconImage networkGroupIcon = CommonIcons.networkIcon();
        FeatureItem[] networkItems = new FeatureItem[6];
        // PatchIcons.simIcon supplies the first two network items and the SIM-success item of the
        // system group.
        IconImage imsIcon = PatchIcons.simIcon();
        FeatureItem imsGlobalIcons = new FeatureItem();
        imsGlobalIcons.key = "ims_global_icons";
        imsGlobalIcons.icon = imsIcon;
        networkItems[0] = imsGlobalIcons;
        VarHandle.storeStoreFence();
        IconImage volteIcon = PatchIcons.simIcon();
        FeatureItem volteWfcMenus = new FeatureItem();
        volteWfcMenus.key = "sim_volte_wfc_menus";
        volteWfcMenus.icon = volteIcon;
        networkItems[1] = volteWfcMenus;
        VarHandle.storeStoreFence();
        IconImage appControlsIcon = GameIcons.networkToolsIcon();
        FeatureItem appControls = new FeatureItem();
        appControls.key = "network_app_controls";
        appControls.icon = appControlsIcon;
        networkItems[2] = appControls;
        VarHandle.storeStoreFence();
        // DataIcons supplies this quota icon as well as the battery-life, overseas-tip and theme
        // icons.
        IconImage quotaIcon = DataIcons.dataQuotaIcon();
        FeatureItem quotaKeepData = new FeatureItem();
        quotaKeepData.key = "net_quota_keep_data";
        quotaKeepData.icon = quotaIcon;
        networkItems[3] = quotaKeepData;
        VarHandle.storeStoreFence();
        IconImage hotspotIcon = GameIcons.networkToolsIcon();
        FeatureItem hotspotKeep = new FeatureItem();
        hotspotKeep.key = "net_hotspot_keep";
        hotspotKeep.icon = hotspotIcon;
        VarHandle.storeStoreFence();
        IconImage dataUsageIcon = PatchIcons.dataUsageIcon();
        FeatureItem dataUsageControlCenter = new FeatureItem();
        dataUsageControlCenter.key = "data_usage_control_center";
        dataUsageControlCenter.icon = dataUsageIcon;
        VarHandle.storeStoreFence();
        networkItems[4] = hotspotKeep;
        networkItems[5] = dataUsageControlCenter;
        List networkList = Lists.listOf(networkItems);
        FeatureGroup network = new FeatureGroup("network", networkGroupIcon, -32001535034523648L, networkList);

        IconImage batteryGroupIcon = CommonIcons.batteryIcon();
        // Nine slots; the first four are filled as each item is made, slots 4 to 8 only after the
        // last battery item exists.
        FeatureItem[] batteryItems = new FeatureItem[9];
        IconImage rankingIcon = SecurityIcons.batteryRankingIcon();
        FeatureItem batteryRanking = new FeatureItem();
        batteryRanking.key = "battery_ranking";
        batteryRanking.icon = rankingIcon;
        batteryItems[0] = batteryRanking;
        VarHandle.storeStoreFence();
        IconImage screenTimeIcon = MediaIcons.screenTimeIcon();
        FeatureItem batteryScreenTime = new FeatureItem();
        batteryScreenTime.key = "battery_screen_time";
        batteryScreenTime.icon = screenTimeIcon;
        batteryItems[1] = batteryScreenTime;
        VarHandle.storeStoreFence();
        IconImage healthIcon = CommonIcons.batteryIcon();
        FeatureItem batteryHealth = new FeatureItem();
        batteryHealth.key = "battery_health";
        batteryHealth.icon = healthIcon;
        batteryItems[2] = batteryHealth;
        VarHandle.storeStoreFence();
        IconImage lifeIcon = DataIcons.batteryLifeIcon();
        FeatureItem batteryLife = new FeatureItem();
        batteryLife.key = "battery_life";
        batteryLife.icon = lifeIcon;
        batteryItems[3] = batteryLife;
        VarHandle.storeStoreFence();
        IconImage powerExtrasIcon = SecurityIcons.powerIcon();
        FeatureItem powerExtras = new FeatureItem();
        powerExtras.key = "power_extras";
        powerExtras.icon = powerExtrasIcon;
        VarHandle.storeStoreFence();
        IconImage keepRefreshIcon = UpdateIcons.gameFpsIcon();
        FeatureItem keepRefresh = new FeatureItem();
        keepRefresh.key = "power_save_keep_refresh";
        keepRefresh.icon = keepRefreshIcon;
        VarHandle.storeStoreFence();
        IconImage keepBrightnessIcon = UpdateIcons.dynamicPerfIcon();
        // From here on every item is made with the two-argument constructor, key first and icon
        // second, and no fence follows these items.
        FeatureItem keepBrightness = new FeatureItem("power_save_keep_brightness", keepBrightnessIcon);
        IconImage keepOnBootIcon = SecurityIcons.powerIcon();
        FeatureItem keepOnBoot = new FeatureItem("power_save_keep_on_boot", keepOnBootIcon);
        IconImage quietIcon = ToastIcons.toastOffIcon();
        FeatureItem lowBatteryQuiet = new FeatureItem("low_battery_quiet", quietIcon);
        batteryItems[4] = powerExtras;
        batteryItems[5] = keepRefresh;
        batteryItems[6] = keepBrightness;
        batteryItems[7] = keepOnBoot;
        batteryItems[8] = lowBatteryQuiet;
        List batteryList = Lists.listOf(batteryItems);
        FeatureGroup battery = new FeatureGroup("battery", batteryGroupIcon, -3763512337760256L, batteryList);

        // Two slots, each filled directly from a constructor call; the group icon and the first
        // item's icon come from the same accessor.
        IconImage mediaGroupIcon = MediaIcons.videoIcon();
        FeatureItem[] mediaItems = new FeatureItem[2];
        IconImage videoToolboxIcon = MediaIcons.videoIcon();
        mediaItems[0] = new FeatureItem("video_toolbox", videoToolboxIcon);
        IconImage callToolboxIcon = CallIcons.callIcon();
        mediaItems[1] = new FeatureItem("call_toolbox", callToolboxIcon);
        List mediaList = Lists.listOf(mediaItems);
        FeatureGroup media = new FeatureGroup("media", mediaGroupIcon, -8913130881024000L, mediaList);

        // Fourteen system items are made before the security icon is drawn; only slots 0 and 1 are
        // filled at once, and the rest are placed after the last five items exist.
        IconImage systemGroupIcon = SystemIcons.systemIcon();
        IconImage flagSecureIcon = SystemIcons.flagSecureIcon();
        FeatureItem flagSecureOff = new FeatureItem("flag_secure_off", flagSecureIcon);
        IconImage appInfoActionsIcon = SystemIcons.systemIcon();
        FeatureItem appInfoActions = new FeatureItem("app_info_actions", appInfoActionsIcon);
        IconImage appInfoButtonsIcon = GameIcons.touchIcon();
        FeatureItem appInfoButtons = new FeatureItem("app_info_buttons", appInfoButtonsIcon);
        IconImage iconLaunchIcon = GameIcons.touchIcon();
        FeatureItem appInfoIconLaunch = new FeatureItem("app_info_icon_launch", iconLaunchIcon);
        IconImage toolboxIcon = CommonIcons.toolboxIcon();
        FeatureItem toolboxLayout = new FeatureItem("toolbox_layout", toolboxIcon);
        IconImage dockIcon = UpdateIcons.dockIcon();
        FeatureItem dockApps = new FeatureItem("dock_50_apps", dockIcon);
        IconImage permissionIcon = PermissionIcons.permissionIcon();
        FeatureItem permNoWait = new FeatureItem("perm_no_wait", permissionIcon);
        IconImage appLockIcon = SecurityIcons.macroIcon();
        FeatureItem appLockPinScramble = new FeatureItem("applock_pin_scramble", appLockIcon);
        IconImage lockscreenIcon = SecurityIcons.macroIcon();
        FeatureItem lockscreenPinScramble = new FeatureItem("lockscreen_pin_scramble", lockscreenIcon);
        IconImage carSicknessIcon = AlertIcons.alertIcon();
        FeatureItem carSicknessRelief = new FeatureItem("car_sickness_relief", carSicknessIcon);
        IconImage secondSpaceIcon = MediaIcons.secondSpaceIcon();
        FeatureItem secondSpace = new FeatureItem("second_space", secondSpaceIcon);
        IconImage warningsIcon = AlertIcons.alertIcon();
        FeatureItem warnings = new FeatureItem("warnings", warningsIcon);
        IconImage fboIcon = FboIcons.fboIcon();
        FeatureItem fbo = new FeatureItem("fbo", fboIcon);
        IconImage simSuccessIcon = PatchIcons.simIcon();
        FeatureItem simSuccessDialogOff = new FeatureItem("sim_success_dialog_off", simSuccessIcon);
        // Same build-once step, for the root-check item's icon.
        IconImage security = SecurityIcons.securityIcon;
        if (security == null) {
            IconBuilder builder = new IconBuilder("Rounded.Security", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
            SolidFill fill = new SolidFill(-72057594037927936L);
            IconPath path = new IconPath(24);
            // The outline is mirrored about x = 12: from (11.19, 1.36) it passes (4.19, 4.47), (3,
            // 6.3), (3, 11), (12, 23), (21, 11), (21, 6.3), (19.81, 4.47) and (12.81, 1.36) before
            // closing at the start.
            path.moveTo(11.19f, 1.36f);
            path.lineToRelative(-7.0f, 3.11f);
            path.curveTo(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f);
            path.verticalLineTo(11.0f);
            path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
            path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
            path.verticalLineTo(6.3f);
            path.curveToRelative(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f);
            path.lineToRelative(-7.0f, -3.11f);
            path.curveToRelative(-0.51f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f);
            path.close();
            path.moveTo(12.0f, 11.99f);
            path.horizontalLineToRelative(7.0f);
            path.curveToRelative(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
            path.verticalLineTo(12.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineTo(6.3f);
            path.lineToRelative(7.0f, -3.11f);
            path.verticalLineToRelative(8.8f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            security = builder.build();
            SecurityIcons.securityIcon = security;
        }
        // Nineteen slots; root_check_off, the first item to use the newly drawn security icon,
        // lands in slot 14, behind every item made before it.
        FeatureItem[] systemItems = new FeatureItem[19];
        systemItems[0] = flagSecureOff;
        systemItems[1] = appInfoActions;
        FeatureItem rootCheckOff = new FeatureItem("root_check_off", security);
        IconImage usbIcon = TetheringIcons.usbIcon();
        FeatureItem usbInstallCheckOff = new FeatureItem("usb_install_check_off", usbIcon);
        IconImage darkModeIcon = CloudIcons.darkModeIcon();
        FeatureItem darkModeAllApps = new FeatureItem("dark_mode_all_apps", darkModeIcon);
        IconImage clipboardIcon = CloudIcons.clipboardIcon();
        FeatureItem clipboardWhitelist = new FeatureItem("clipboard_whitelist", clipboardIcon);
        IconImage appListIcon = CloudIcons.cloudOffIcon();
        FeatureItem appListUploadOff = new FeatureItem("applist_upload_off", appListIcon);
        systemItems[2] = appInfoButtons;
        systemItems[3] = appInfoIconLaunch;
        systemItems[4] = toolboxLayout;
        systemItems[5] = dockApps;
        systemItems[6] = permNoWait;
        systemItems[7] = appLockPinScramble;
        systemItems[8] = lockscreenPinScramble;
        systemItems[9] = carSicknessRelief;
        systemItems[10] = secondSpace;
        systemItems[11] = warnings;
        systemItems[12] = fbo;
        systemItems[13] = simSuccessDialogOff;
        systemItems[14] = rootCheckOff;
        systemItems[15] = usbInstallCheckOff;
        systemItems[16] = darkModeAllApps;
        systemItems[17] = clipboardWhitelist;
        systemItems[18] = appListUploadOff;
        List systemList = Lists.listOf(systemItems);
        FeatureGroup system = new FeatureGroup("system", systemGroupIcon, -40963924895465472L, systemList);

        IconImage messagesGroupIcon = SystemIcons.messagesIcon();
        // Five slots, each filled right after its icon is fetched, so list order matches
        // construction order.
        FeatureItem[] messageItems = new FeatureItem[5];
        IconImage adIcon = AdIcons.adIcon();
        messageItems[0] = new FeatureItem("mms_disable_ad", adIcon);
        IconImage fraudTipIcon = UpdateIcons.fraudTipIcon();
        messageItems[1] = new FeatureItem("mms_disable_fraud_risk_tip", fraudTipIcon);
        IconImage overseasIcon = DataIcons.overseasIcon();
        messageItems[2] = new FeatureItem("mms_disable_overseas_risk_tip", overseasIcon);
        IconImage oldDeviceIcon = MediaIcons.oldDeviceIcon();
        messageItems[3] = new FeatureItem("mms_im_old_device", oldDeviceIcon);
        IconImage copyIcon = CommonIcons.copyIcon();
        messageItems[4] = new FeatureItem("mms_verification_code_auto_copy", copyIcon);
        List messageList = Lists.listOf(messageItems);
        FeatureGroup messages = new FeatureGroup("messages", messagesGroupIcon, -58937645769687040L, messageList);

        // These two launcher keys are exactly the keys isAllowed withholds when a state is
        // restricted.
        IconImage launcherGroupIcon = MediaIcons.launcherIcon();
        FeatureItem[] launcherItems = new FeatureItem[2];
        IconImage prestartIcon = UpdateIcons.gameFpsIcon();
        launcherItems[0] = new FeatureItem("home_other_disable_prestart", prestartIcon);
        IconImage reportIcon = ToastIcons.reportIcon();
        launcherItems[1] = new FeatureItem("home_title_hide_report", reportIcon);
        List launcherList = Lists.listOf(launcherItems);
        FeatureGroup launcher = new FeatureGroup("launcher", launcherGroupIcon, -43474852971020288L, launcherList);

        // The store group icon and the chooser item's icon come from the same accessor; the theme
        // group below follows the same pattern with DataIcons.themeIcon.
        IconImage storeGroupIcon = UpdateIcons.storeIcon();
        FeatureItem[] storeItems = new FeatureItem[2];
        IconImage chooserIcon = UpdateIcons.storeIcon();
        storeItems[0] = new FeatureItem("store_force_chooser", chooserIcon);
        IconImage detailMiniIcon = PermissionIcons.detailMiniIcon();
        storeItems[1] = new FeatureItem("store_getapps_detailmini", detailMiniIcon);
        List storeList = Lists.listOf(storeItems);
        FeatureGroup store = new FeatureGroup("store", storeGroupIcon, -63153035911626752L, storeList);

        IconImage themeGroupIcon = DataIcons.themeIcon();
        FeatureItem[] themeItems = new FeatureItem[2];
        IconImage thirdPartyIcon = DataIcons.themeIcon();
        themeItems[0] = new FeatureItem("theme_third_party", thirdPartyIcon);
        IconImage resetIcon = PatchIcons.resetIcon();
        themeItems[1] = new FeatureItem("theme_fix_reset", resetIcon);
        List themeList = Lists.listOf(themeItems);
        FeatureGroup theme = new FeatureGroup("theme", themeGroupIcon, -11750897377869824L, themeList);

        // Unlike the other groups, items here come from the shared CorePatchKeys.keys array and
        // are collected in an ArrayList sized for twelve rather than passed through Lists.listOf;
        // the group and every item use the same icon accessor.
        IconImage corePatchGroupIcon = PatchIcons.gpuTunerIcon();
        String[] corePatchKeys = CorePatchKeys.keys;
        ArrayList corePatchItems = new ArrayList<>(12);
        // The loop reads exactly indices 0 to 11: an array with fewer than twelve keys throws
        // ArrayIndexOutOfBoundsException, which during static initialisation surfaces as
        // ExceptionInInitializerError and leaves the class unusable, and keys past index 11 never
        // enter the catalog.
        for (int i = 0; i < 12; i++) {
            String key = corePatchKeys[i];
            IconImage corePatchIcon = PatchIcons.gpuTunerIcon();
            corePatchItems.add(new FeatureItem(key, corePatchIcon));
        }
        // Slot order fixes the order of the published groups, updater first and corepatch last,
        // even though corePatch is created just before the slots are filled.
        FeatureGroup[] allGroups = new FeatureGroup[12];
        FeatureGroup corePatch = new FeatureGroup("corepatch", corePatchGroupIcon, -28860788659716096L, corePatchItems);
        allGroups[0] = updater;
        allGroups[1] = charge;
        allGroups[2] = games;
        allGroups[3] = network;
        allGroups[4] = battery;
        allGroups[5] = media;
        allGroups[6] = system;
        allGroups[7] = messages;
        allGroups[8] = launcher;
        allGroups[9] = store;
        allGroups[10] = theme;
        allGroups[11] = corePatch;
        // Published last, so any code reading groups after initialisation sees all twelve groups
        // fully built.
        groups = Lists.listOf(allGroups);
    }

    /**
     * Returns false only when the state is restricted and the key is one of the two listed
     * launcher keys; any other key, or any key in an unrestricted state, is allowed. For example,
     * a restricted state with home_title_hide_report gives false, and with game_fps gives true.
     * The two-key set is built anew on every call.
     */
    public static final boolean isAllowed(FeatureState state, String key) {
        // The launcher tweaks are not offered while the state is restricted
        return !state.restricted || !SetUtil.setOf(new String[]{"home_other_disable_prestart", "home_title_hide_report"}).contains(key);
    }

    /**
     * Combines a global switch with the per-key rule: a state whose enabled value equals
     * Boolean.FALSE disables every key; otherwise a key is enabled when isAllowed passes or its
     * override equals Boolean.TRUE. Example: a restricted state with enabled TRUE and key
     * home_other_disable_prestart gives false, unless overrides maps that key to TRUE, which turns
     * it back on; an override of FALSE does not turn off a key that isAllowed accepts.
     */
    public static final boolean isEnabled(FeatureState state, String key) {
        // Both operators short-circuit: when enabled equals FALSE neither isAllowed nor the
        // overrides lookup runs, and the lookup runs only for keys that isAllowed rejects.
        return !ObjectUtil.areEqual(state.enabled, Boolean.FALSE)
                && (isAllowed(state, key) || ObjectUtil.areEqual(state.overrides.get(key), Boolean.TRUE));
    }
}
