package com.peldevex.cc;

import org.junit.Before;
import org.junit.BeforeClass;
import server.StubServer;

/** Base of the tests that reach the app's servers: one stand-in for the JVM, back to its seed before each test. */
public abstract class ServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
    }

    @Before
    public void resetServer() {
        server.reset();
        app.core.AppHelpers.enabled = true;
    }
}
