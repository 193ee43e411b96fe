/*
 * ROWS holds one row per feature, with eleven columns: the key, then a title and summary pair for
 * each language in LocaleCode's declaration order. For ordinal o the pair sits at columns 1 + 2o
 * and 2 + 2o, so EN uses columns 3 and 4. itemsFor passes the whole table and the locale to
 * SettingItems.overlay and returns a raw Map of the kind LocalizedStrings.items holds.
 */
package unnamed;

import java.util.Map;

/** Texts of the ROM-level system features (calls, network, battery saver) the base maps lack. */
public final class RomOverrides {
    // Each row: key, then title and summary in TR, EN, RU, ES, ZH.
    private static final String[][] ROWS = {
            {"ims_global_icons",
                    "VoLTE ve VoWiFi simgeleri", "Durum çubuğunda VoLTE ve Wi-Fi arama simgeleri global ROM'lardaki gibi görünür",
                    "VoLTE and VoWiFi icons", "The status bar shows the VoLTE and Wi-Fi calling icons as on global ROMs",
                    "Значки VoLTE и VoWiFi", "В строке состояния видны значки VoLTE и Wi-Fi-звонков, как в глобальных прошивках",
                    "Iconos de VoLTE y VoWiFi", "La barra de estado muestra los iconos de VoLTE y llamadas por Wi-Fi como en las ROM globales",
                    "VoLTE 和 VoWiFi 图标", "状态栏像国际版 ROM 一样显示 VoLTE 和 WLAN 通话图标"},
            {"sim_volte_wfc_menus",
                    "VoLTE ve Wi-Fi arama menüleri", "Operatör listede olmasa da SIM ayarlarında VoLTE ve Wi-Fi arama anahtarları görünür",
                    "VoLTE and Wi-Fi calling menus", "The SIM settings show the VoLTE and Wi-Fi calling switches, even if the carrier is not listed",
                    "Меню VoLTE и Wi-Fi-звонков", "В настройках SIM видны переключатели VoLTE и Wi-Fi-звонков, даже если оператора нет в списке",
                    "Menús de VoLTE y llamadas por Wi-Fi", "Los ajustes de SIM muestran los interruptores de VoLTE y llamadas por Wi-Fi aunque el operador no esté en la lista",
                    "VoLTE 和 WLAN 通话菜单", "即使运营商不在列表中，SIM 卡设置也显示 VoLTE 和 WLAN 通话开关"},
            {"network_app_controls",
                    "Her uygulama için ağ denetimi", "Mobil veri ve Wi-Fi erişimi sistem ve önceden yüklü uygulamalar için de kısıtlanabilir",
                    "Network controls for every app", "Mobile data and Wi-Fi access can be limited for system and preset apps too",
                    "Управление сетью для всех приложений", "Доступ к мобильным данным и Wi-Fi можно ограничить и для системных и предустановленных приложений",
                    "Control de red para todas las apps", "El acceso a datos móviles y Wi-Fi también se puede limitar para apps del sistema y preinstaladas",
                    "所有应用的联网控制", "系统应用和预装应用也可以限制移动数据和 WLAN 联网"},
            {"power_save_keep_refresh",
                    "Güç tasarrufunda yenileme hızını koru", "Pil tasarrufu ekranı 60 Hz'e düşürmez",
                    "Keep refresh rate in power saving", "Battery saver no longer drops the screen to 60 Hz",
                    "Частота обновления в энергосбережении", "Режим энергосбережения больше не снижает частоту экрана до 60 Гц",
                    "Mantener la tasa de refresco al ahorrar batería", "El ahorro de batería ya no baja la pantalla a 60 Hz",
                    "省电模式保持刷新率", "省电模式不再将屏幕降至 60 Hz"},
            {"power_save_keep_brightness",
                    "Güç tasarrufunda parlaklığı koru", "Pil tasarrufu ekran parlaklığını düşürmez",
                    "Keep brightness in power saving", "Battery saver no longer lowers the screen brightness",
                    "Яркость в энергосбережении", "Режим энергосбережения больше не снижает яркость экрана",
                    "Mantener el brillo al ahorrar batería", "El ahorro de batería ya no baja el brillo de la pantalla",
                    "省电模式保持亮度", "省电模式不再降低屏幕亮度"},
            {"power_save_keep_on_boot",
                    "Yeniden başlatınca güç tasarrufu açık kalsın", "Telefon yeniden başlayınca pil tasarrufu kapanmaz",
                    "Keep power saving after restart", "Battery saver stays on when the phone restarts",
                    "Энергосбережение после перезагрузки", "Режим энергосбережения остаётся включённым после перезагрузки телефона",
                    "Mantener el ahorro tras reiniciar", "El ahorro de batería sigue activo al reiniciar el teléfono",
                    "重启后保持省电模式", "手机重启后省电模式保持开启"}};

    /**
     * Rebuilt from the same static table on every call; nothing is cached here.
     */
    public static Map itemsFor(LocaleCode locale) {
        return SettingItems.overlay(locale, ROWS);
    }

    /** Hands the value on to the state stand-in. */
    public static StateHolder stateOf(Object value) {
        // Returns a new StateHolder on each call; nothing is shared between calls.
        return new StateHolder(value);
    }
}
