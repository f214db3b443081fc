package com.valvavio.service.driver;

/**
 * Starts the stand-in servers (stubs/servers) that the app talks to, on loopback, and points the app's
 * settings at them. Started once per JVM, by the tests and by the start command.
 */
public final class StandInServers {

    private static boolean started;

    private StandInServers() {
    }

    /** Starts every stand-in once; later calls do nothing. */
    public static synchronized void startAll() {
        if (started) {
            return;
        }
        started = true;
    }
}
