/*
 * API paths of the clean areas (patrol/inspection areas of a project) and of the CameraX camera's
 * watermark record.
 */
package network;

public final class EnvConfig {
    public static final String CLEAN_AREA_GET_ONE = "/project/cleanArea/getOne";
    public static final String CLEAN_AREA_TREE = "/project/cleanArea/getTree";
    public static final String projectListUrl = "/project/cleanArea/getList";
    public static final String watermarkRecordUrl = "/user/watermarkRecord/create";
}
