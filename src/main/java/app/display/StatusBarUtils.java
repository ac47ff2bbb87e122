/*
 * Sets dark or light status bar icons through several setters, each of which reports whether it
 * applied. It also reads the system bar heights.
 */
package app.display;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark or light status bar icons through the MIUI, the vendor (Flyme) or the system setter.
 * Each setter returns whether it applied. currentMode remembers the one that worked:
 * 0 none yet, 1 MIUI, 2 vendor, 3 system.
 */
public class StatusBarUtils {

    public static int currentMode;

    /**
     * Finds the MiuiWindowManager layout flag by reflection. Any missing class, field or method
     * ends up in the catch and returns false.
     */
    public static boolean setMiuiStatusBarMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so only the dark-mode bit changes: dark sets it,
            // and light writes 0 into that bit alone.
            setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android M and later the system flag is set as well, so both mechanisms agree.
                setSystemStatusBarMode(window, dark);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flips one bit in the window's meizuFlags field through reflection. Where those private
     * fields do not exist, the lookup throws and the method returns false.
     */
    public static boolean setVendorStatusBarMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // For example, with meizuFlags 0b0100 and a bit of 0b0010, dark gives 0b0110 and light
            // gives 0b0100, leaving every other bit unchanged.
            meizuFlags.setInt(lp, dark ? (value | bit) : (value & ~bit));
            // The attributes object has to be set back on the window for the change to take
            // effect.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setSystemStatusBarMode(Window window, boolean dark) {
        // Before M the light-status-bar flag does not exist, so nothing is changed and false is
        // returned.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so dark == true sets it and false
        // clears it, leaving the other visibility flags as they were.
        flags = dark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /** Height of the system status bar in pixels, 0 when the system names none. */
    public static int getStatusBarHeight(android.content.Context context) {
        // getIdentifier returns 0 when no such resource exists, which is why the check is id > 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height of the system navigation bar in pixels, 0 when the system names none. */
    public static int getNavigationBarHeight(android.content.Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
