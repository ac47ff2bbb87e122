/*
 * Signs a user in by asking AppServer's Store for the login JSON, parsing it into a LoginEntity
 * with Gson, and saving it through AppUtils.saveLoginInfo. Activities built afterwards then read
 * that user as logged in, so tests call this before building any screen.
 */
package com.gallatix.ubanquan;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.google.gson.Gson;

import app.account.AppUtils;

/** A signed-in user for the tests: signs in on the server stand-in and keeps the login as LoginActivity does. */
public final class TestUser {

    /** The seed's user with real name, balance, trade password 123456, Alipay binding and assets. */
    public static final String RICH = "13800000001";
    /** The seed's fresh user. */
    public static final String FRESH = "13800000002";

    public static LoginEntity signIn(String phone) {
        LoginEntity login = new Gson().fromJson(AppServer.get().store().signIn(phone), LoginEntity.class);
        AppUtils.saveLoginInfo(BaseApplication.instance, login);
        return login;
    }
}
