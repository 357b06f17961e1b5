package doraemonlibrary;

/**
 * IDaaS services an application can have.
 */
public enum ServiceType {
    IFAA, PHONE_VERIFICATION
}
