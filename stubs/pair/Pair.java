// Stand-in for Lottie's MutablePair (com.airbnb.android:lottie, renamed).
package pair;

public final class Pair<T> {
    public T first;
    public T second;
}
