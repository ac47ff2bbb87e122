/*
 * Starts the server on the first call to get and keeps it in a static field, so every later call
 * in the same JVM returns that one instance. synchronized makes the null check and the start
 * happen only once, even with concurrent first callers.
 */
package com.gallatix.ubanquan;

import standin.server.StandInServer;

/** The server stand-in for the whole test JVM, on a free loopback port; `app.server` points the app at it. */
public final class AppServer {
    static StandInServer server;

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start(0);
            // Set only after the server is up, so anything that reads app.server before the first
            // get finds no value.
            System.setProperty("app.server", server.baseUrl());
        }
        return server;
    }
}
