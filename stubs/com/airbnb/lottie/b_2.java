// Stand-in for Lottie's ImageAssetDelegate (com.airbnb.android:lottie, renamed); the tree only passes it on.
package com.airbnb.lottie;

public interface b_2 {
}
