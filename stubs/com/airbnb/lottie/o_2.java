// Stand-in for Lottie's LottieImageAsset (com.airbnb.android:lottie, renamed); the tree only keeps it in a map.
package com.airbnb.lottie;

public class o_2 {
}
