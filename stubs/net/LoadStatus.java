// Stand-in for MvvmHelper's LoadStatusEntity (the status of a finished request handed to a screen), renamed into net.
package net;

public final class LoadStatus {
}
