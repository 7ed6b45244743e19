package com.ixlator.server;

import java.util.Map;

/** One backend path: gets the posted form and returns the reply, which the server writes with Gson. */
public interface Handler {
    Object handle(Map<String, String> form);
}
