/*
 * The constructor starts the server before Robolectric creates any sandbox or application.
 * createClassLoaderConfig extends Robolectric's default class loader rules for each test method.
 */
package com.gallatix.ubanquan;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, with the server stand-in started before the app is created (so `app.server` is set when
 * BaseApplication reads its hosts) and shared by every test: its classes stay outside the sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // JUnit builds the runner before running any test, so the property already exists when the
        // application starts.
        AppServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes Robolectric acquires are reloaded inside each sandbox. Leaving these packages
        // and AppServer to the outer loader means all tests see one static server field instead of
        // each starting its own.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(AppServer.class.getName())
                .build();
    }
}
