package doraemonlibrary;

/**
 * Actions of the IDaaS service/invoke call.
 */
public enum ServiceAction {
    ObtainPhoneNumber, VerifyPhoneNumber, SimpleAuthInit, SimpleAuth, CheckStatus, Update
}
