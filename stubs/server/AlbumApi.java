// Stand-in backend (stubs/server): the share link of a person's photo album.
package server;

import java.util.Map;

final class AlbumApi {
    static void register(ApiServer server) {
        server.secured("/user/dradaVo/getSharePhotoUrl", call -> shareUrl(server, call));
    }

    /** MyPhotosEntity: the album page of user_uuid (the signed-in user when empty) in the company */
    static Object shareUrl(ApiServer server, ApiServer.Call call) {
        String user = call.params.getOrDefault("user_uuid", "");
        if (user.isEmpty()) user = call.session.userUuid;
        return Map.of("url", server.baseUrl() + "personal/photos?uuid=" + user + "&company_uuid=" + call.companyUuid());
    }
}
