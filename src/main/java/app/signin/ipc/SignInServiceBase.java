/*
 * Abstract layer with no members between SignInServiceImpl and BaseStub.
 */
package app.signin.ipc;

import app.ipc.BaseStub;

public abstract class SignInServiceBase extends BaseStub {
}
