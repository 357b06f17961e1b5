// Stand-in for Lottie's MutablePair (com.airbnb.android:lottie, renamed); the tree only creates one.
package pair;

public final class Pair<T> {
}
