/*
 * Exposes the same AccountStateHelpers singleton under a second holder path and keeps no state of
 * its own.
 */
package share.wechat;

/**
 * Another way the pay screens reach the one WeChat pay helper.
 */
public class LoginStateHolder {

    public static class Holder {
        public static final AccountStateHelpers INSTANCE = AccountStateHelpers.Holder.INSTANCE;
    }
}
