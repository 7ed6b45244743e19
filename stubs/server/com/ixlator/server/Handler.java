// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: Handler.
package com.ixlator.server;

import java.util.Map;

/** One backend path: gets the posted form and returns the reply, which the server writes with Gson. */
public interface Handler {
    Object handle(Map<String, String> form);
}
