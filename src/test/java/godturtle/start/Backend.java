package godturtle.start;

import godturtle.backend.BackendServer;
import org.junit.BeforeClass;

/**
 * Starts the backend stand-in once for the JVM and points the app at it through its one setting, the
 * system property godturtle.backend (read before the app's Application is created).
 */
public abstract class Backend {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty("godturtle.backend", server.baseUrl());
    }
}
