/*
 * View the old home page offers for sending the user to name authentication.
 */
package app.client.core.mvp.contract;

/**
 * 旧版首页：需要实名认证时跳转认证
 */
public interface HomeView {

    void navigateToNameAuth();
}
