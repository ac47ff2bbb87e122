/*
 * Network configuration that only passes the base URL to NetworkConfig.
 */
package app.framework.lib.net.config;

import app.toolkit.core.net.config.NetworkConfig;

/**
 * The network settings HttpClientFactory fills in; a null base URL leaves RetrofitClient's default.
 */
public class RetrofitConfig extends NetworkConfig {

    public RetrofitConfig(String baseUrl) {
        super(baseUrl);
    }
}
