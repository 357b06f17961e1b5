package com.valmeza.etas;

/**
 * IFAA 公共定义：错误码、认证状态、HTTP 流程阶段和密钥协商算法套件
 */
public class IfaaCommon {

    /**
     * The STATUS_RESULT_* values are the authenticator's result codes, so a screen can hand either to ResultDispatcher.
     */
    public enum IFAAErrorCodeEnum {
        SUCCESS(0),
        STATUS_NOT_SUPPORT(1),
        STATUS_NOT_ENROLLED(2),
        STATUS_NOT_REGISTERED(3),
        STATUS_REGISTERED(4),
        STATUS_DELETED(5),
        STATUS_RESULT_FALLBACK(6),
        STATUS_RESULT_SYSTEM_ERROR(7),
        PERMISSION_DENIED(8),
        WRONG_AUTHDATAINDEX(9),
        CLIENT_ERROR(10),
        CLIENT_ERROR_MULTI_FP_NOT_SUPPORT(11),
        SERVER_ERROR(12),
        NETWORK_ERROR(13),
        POLICY_REJECTED(14),
        USER_REJECTED(15),
        APPID_NOT_FOUNDAPPID_NOT_FOUND(16),
        DEVICE_MODEL_NOT_FOUND(17),
        ERR_SIGNATURE_FAIL(18),
        DEVICE_KEY_NOT_FOUND(19),
        PROTECT_PAYLOAD_NOT_MATCH(20),
        AUTHENTICATOR_DISABLE(21),
        AUTHENTICATOR_NOT_FOUND(22),
        STATUS_RESULT_CANCELED(102),
        STATUS_RESULT_AUTH_FAIL(103),
        STATUS_RESULT_TIMEOUT(113),
        STATUS_RESULT_SYSTEM_BLOCK(129),
        STATUS_RESULT_TEE_ERROR(405);

        private final int value;

        IFAAErrorCodeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AuthStatusCode {
        STATUS_WAITING_FOR_INPUT,
        STATUS_INPUTTING,
        STATUS_NO_MATCH,
        RESULT_SUCCESS,
        RESULT_FAIL,
        RESULT_CANCELED,
        RESULT_TIMEOUT,
        RESULT_SYSTEMBLOCK,
        RESULT_FALLBACK,
        RESULT_COMPLETED
    }

    public enum IFAAProcess {
        REG_GETREQ,
        REG_SENDRESP,
        AUTH_GETREQ,
        AUTH_SENDRESP,
        DEREG_REQ,
        CHECK_REG_STATUS,
        MUITLFINGERS_AUTH_SENDRESP
    }

    public enum EtasCipherSuite {
        ECDSA_AES256_SHA256(1),
        RSA_AES256_SHA256(2);

        private final int value;

        EtasCipherSuite(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
