// Part of the stand-in for the app's backend server (not served anywhere): answers the app's API calls from stubs/server/data.
package com.rennevo.expert.stub.server;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.UUID;

/**
 * Starts the stand-in backend (StubServer, data from stubs/server, resolved against the
 * working directory: the project root) for the tests and the start command, and sets the system
 * properties that the native library's stand-in (stubs/native) reads, "expert.native." + method
 * name, so that the app's own code reaches the server: ApiClient.url() gives the base, where the Url
 * call answers with Setting.url; urlApi, dictionaryUrl and lightenerUrl are the paths under it.
 * The API credentials are new for each start.
 */
public final class StubBackend {
    private static StubServer server;

    private StubBackend() {
    }

    /** Starts the server once (later calls give the running one) and sets the properties. */
    public static synchronized StubServer start() throws IOException {
        if (server != null) return server;
        String token = UUID.randomUUID().toString(), username = UUID.randomUUID().toString(),
                password = UUID.randomUUID().toString();
        server = new StubServer(Paths.get("stubs/server"), token, username, password);
        String[] properties = {
                "getToken", token, "getUsername", username, "getPassword", password,
                "url", server.base(), "urlApi", StubServer.API,
                "dictionaryUrl", StubServer.FILES, "lightenerUrl", StubServer.FILES,
                "dictionaryName", "dictionary.zip", "dictionaryDatabase", "dictionary.db",
                "lightenerDatabase", "leitner.db",
                "rootFilesAddress", "/Android/data/****/files", "rootFilesName", "expert",
                "addId", UUID.randomUUID().toString(),
                // Country codes: nothing but the start reads these.
                "mccIr", "", "mccAf", "", "mcc1", "", "mcc2", "", "mcc3", "", "mcc4", "", "mcc5", "",
                "mcc6", "", "mcc7", "", "mcc8", "", "mcc9", ""};
        for (int i = 0; i < properties.length; i += 2) {
            System.setProperty("expert.native." + properties[i], properties[i + 1]);
        }
        return server;
    }
}
