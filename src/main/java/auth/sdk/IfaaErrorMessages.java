/*
 * Turns an IFAA authentication type and error code into a Chinese message for display.
 * buildMessage first picks a noun for face, gesture or fingerprint. It then returns a fixed text,
 * fills the noun into a template chosen by the code, or falls back to the noun followed by the
 * enum constant's name.
 */
package auth.sdk;

import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon.IFAAErrorCodeEnum;

public final class IfaaErrorMessages {
    public static String buildMessage(IFAAAuthTypeEnum startAuthType, IFAAErrorCodeEnum errorCodeEnum) {
        // Any other auth type keeps this empty, so the templates read without a noun.
        String authName = "";
        if (startAuthType == IFAAAuthTypeEnum.AUTHTYPE_FACE) {
            authName = "人脸";
        } else if (startAuthType == IFAAAuthTypeEnum.AUTHTYPE_GESTURE) {
            authName = "手势";
        } else if (startAuthType == IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT) {
            authName = "指纹";
        }

        // This is the fallback for codes not matched below. For example, fingerprint with an
        // unlisted code X yields the fingerprint noun followed by "X". errorCodeEnum must be
        // non-null, because name() runs before any comparison.
        String message = authName + errorCodeEnum.name();
        // SUCCESS and STATUS_NOT_ENROLLED return fixed texts that ignore the auth type. The other
        // matched codes overwrite the fallback message.
        if (errorCodeEnum == IFAAErrorCodeEnum.SUCCESS) {
            return "成功";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_NOT_SUPPORT) {
            message = "设备不支持" + authName;
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_NOT_ENROLLED) {
            return "设备系统未设置密码或未开启生物识别功能";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_NOT_REGISTERED) {
            message = "设备未注册" + authName;
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_DELETED) {
            message = "设备" + authName + "已经删除";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_REGISTERED) {
            message = "设备已经注册" + authName;
        } else if (errorCodeEnum == IFAAErrorCodeEnum.WRONG_AUTHDATAINDEX) {
            message = "设备" + authName + "索引错误";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.PERMISSION_DENIED) {
            message = authName + "需要授权";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.AUTHENTICATOR_DISABLE) {
            message = authName + "已禁用";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.AUTHENTICATOR_NOT_FOUND) {
            message = authName + "设备不存在";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.DEVICE_KEY_NOT_FOUND) {
            message = authName + "秘钥不存在";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_RESULT_CANCELED) {
            message = authName + "认证操作已取消";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL) {
            message = authName + "验证失败";
        } else if (errorCodeEnum == IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK) {
            message = "连续多次校验失败，" + authName + "校验被暂时锁定";
        }

        return message;
    }
}
