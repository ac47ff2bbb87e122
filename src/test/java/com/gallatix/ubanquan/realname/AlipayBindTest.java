/*
 * Binds Alipay from Settings without the Alipay app installed: the SDK's tap only opens its H5
 * page, so the test builds the screen's own auth callback by reflection and feeds it a success
 * carrying an auth code. It then waits for the server-side binding and the bound label, and taps
 * the same row again to unbind.
 */
package com.gallatix.ubanquan.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.H5OpenAuthActivity;
import com.alipay.sdk.app.OpenAuthTask;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

/** Mine -> Settings -> bind Alipay (the auth code comes back only by the test's own call), then unbind. */
@RunWith(AppTestRunner.class)
public class AlipayBindTest {

    static final String PHONE = "13900041014";

    @Test
    public void bindWithTheReturnedAuthCodeThenUnbind() throws Exception {
        TestUser.signIn(PHONE);
        MainActivity main = Steps.mine();
        SettingActivity settings = Steps.tap(main, R.id.menu_nftMinePersonInfo, SettingActivity.class);
        // The underscore-suffixed label is the one visible while nothing is bound.
        assertEquals(View.VISIBLE, settings.setting_tvUserBindAlipayState_.getVisibility());

        // with no Alipay app on the device, the SDK opens its H5 landing page and nothing comes back
        // (the SDK refuses a start within 3 s of its clock's last one: the user reads Settings first)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Steps.click(settings.findViewById(R.id.setting_llUserBindAlipay));
        Intent h5 = shadowOf(settings).getNextStartedActivity();
        assertEquals(H5OpenAuthActivity.class.getName(), h5.getComponent().getClassName());
        Steps.settle();
        // The H5 page hands nothing back, so no binding exists yet.
        assertEquals(0, bindings().size());

        // the Alipay side answers the callback the screen gave the SDK with result 9000 and an auth code
        Bundle result = new Bundle();
        result.putString("auth_code", "alipay-auth-0414");
        // OpenAuthTask.OK with an auth_code bundle is the success answer; the callback's success
        // path must send this code, as the stored authResponse below checks.
        authCallback(settings).onResult(OpenAuthTask.OK, "OK", result);
        Steps.until("the binding", () -> bindings().size() == 1);
        assertEquals("alipay-auth-0414", bindings().get(0).getAsJsonObject().get("authResponse").getAsString());
        Steps.until("the bound state", () -> settings.setting_tvUserBindAlipayState.getVisibility() == View.VISIBLE);

        // With a binding present, the same row unbinds instead of opening the SDK again.
        Steps.click(settings.findViewById(R.id.setting_llUserBindAlipay));
        Steps.until("the unbinding", () -> bindings().size() == 0);
        Steps.until("the unbound state", () -> settings.setting_tvUserBindAlipayState_.getVisibility() == View.VISIBLE);
        assertTrue(settings.thirdBindEntity == null);
    }

    static JsonArray bindings() {
        // A user without a bindings key counts as an empty array, so size() reads 0 before the
        // first bind.
        return Steps.store().user(PHONE).has("bindings") ? Steps.store().user(PHONE).getAsJsonArray("bindings") : new JsonArray();
    }

    /** The OpenAuthTask.Callback SettingActivity.openAuthScheme hands the SDK (its one anonymous class). */
    static OpenAuthTask.Callback authCallback(SettingActivity settings) throws Exception {
        // Walks SettingActivity$1, $2 and so on, skipping classes that are not Callbacks, and
        // builds the first match through its first declared constructor, passing the activity and
        // a WeakReference to it; that constructor must take exactly these two arguments or
        // newInstance throws. If no numbered class implements Callback, Class.forName ends the
        // loop with ClassNotFoundException. The result is a fresh instance, not the one given to
        // the SDK.
        for (int i = 1; ; i++) {
            Class<?> c = Class.forName(SettingActivity.class.getName() + "$" + i);
            if (!OpenAuthTask.Callback.class.isAssignableFrom(c)) continue;
            Constructor<?> k = c.getDeclaredConstructors()[0];
            k.setAccessible(true);
            return (OpenAuthTask.Callback) k.newInstance(settings, new WeakReference<Context>(settings));
        }
    }
}
