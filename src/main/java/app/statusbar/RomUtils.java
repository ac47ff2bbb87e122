package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * What the device's ROM allows for the status bar. romName is the MIUI version name ("v9", ...,
 * empty on other ROMs); romTags holds manufacturer, brand and display id in lower case.
 */
public class RomUtils {

    public static final String romName = systemProperty("ro.miui.ui.version.name").toLowerCase(Locale.ROOT);

    public static final String romTags = (Build.MANUFACTURER + " " + Build.BRAND + " " + Build.DISPLAY)
            .toLowerCase(Locale.ROOT);

    /** Before Lollipop a window cannot colour the status bar, only make it translucent. */
    public static boolean isTranslucentOnlyRom() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** EMUI 3 draws white icons on a transparent bar, so a scrim is kept behind them. */
    public static boolean isScrimRequiredRom() {
        return systemProperty("ro.build.version.emui").contains("EmotionUI_3");
    }

    /** Dark icons need Android M, MIUI or Flyme. */
    public static boolean isDarkTextUnsupportedRom() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M && TextUtils.isEmpty(romName) && !isFlyme();
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value != null ? value.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
