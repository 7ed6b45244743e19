// Part of the stand-in for the app's backend, which can't be had: a small in-memory server that the tests and AppLaunch
// start beside the app on a loopback port (stubs/server, test code only). This file: ShareHandlers.
package com.ixlator.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Share and photo paths: the avatar upload (photo.PhotoSelectorActivity). The share screens post nothing.
 */
final class ShareHandlers {
    private ShareHandlers() {
    }

    static void register(Map<String, Handler> routes, State s) {
        // PhotoEntity {flag, icon}: the uploaded image (its file name, from the multipart form) becomes the token
        // member's avatar address, which goMember.go then gives as filePath; flag 6 without an image
        routes.put("/app/member/replaceIcon.go", form -> {
            JsonObject me = s.member(form.get("token"));
            String image = form.get("image");
            JsonObject reply = new JsonObject();
            reply.addProperty("flag", me == null ? 1 : image == null || image.isEmpty() ? 6 : 0);
            if (reply.get("flag").getAsInt() == 0) {
                me.addProperty("filePath", "http://img.example/icon/" + me.get("id").getAsString() + "/" + image);
                reply.add("icon", me.get("filePath"));
            }
            return reply;
        });
    }
}
