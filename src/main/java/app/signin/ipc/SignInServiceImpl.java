/*
 * Concrete subclass with no members; all behavior comes from BaseStub.
 */
package app.signin.ipc;

public class SignInServiceImpl extends SignInServiceBase {
}
