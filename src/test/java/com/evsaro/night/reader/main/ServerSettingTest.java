/*
 * Tests ServiceFactory.serverUrl and the reader.server system property. With the property unset, a
 * URL comes back as given. With it set, only the scheme, host and port are replaced, and the path
 * is kept. Services built by getService use the rewritten base URL.
 */
package com.evsaro.night.reader.main;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import app.http.ServiceFactory;

/**
 * The one setting that sends the code's base URLs to another server.
 */
public class ServerSettingTest {

    /**
     * Clearing the property after each test keeps other tests on the URLs in the code.
     */
    @After
    public void clear() {
        System.clearProperty("reader.server");
    }

    @Test
    public void unsetKeepsTheCodesUrlAndSetReplacesSchemeHostAndPortOnly() {
        System.clearProperty("reader.server");
        assertEquals("http://203.0.113.109:9085/", ServiceFactory.serverUrl("http://203.0.113.109:9085/"));

        System.setProperty("reader.server", "http://127.0.0.1:4567");
        // A bare root URL keeps its trailing slash after the rewrite.
        assertEquals("http://127.0.0.1:4567/", ServiceFactory.serverUrl("http://203.0.113.98:9085/"));
        assertEquals("http://127.0.0.1:4567/shop/", ServiceFactory.serverUrl("https://mall-api.example/shop/"));
        // The service's base URL is rewritten too, so a relative API path resolves against the set
        // server.
        assertEquals("http://127.0.0.1:4567/api/getAdConfig",
                ServiceFactory.getInstance().getService("http://203.0.113.109:9085/").baseUrl().resolve("api/getAdConfig").toString());
    }
}
