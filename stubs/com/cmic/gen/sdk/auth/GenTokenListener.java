// Stand-in for the China Mobile login SDK's token listener (carrier SDK), named only in a reflective check.
package com.cmic.gen.sdk.auth;

public interface GenTokenListener {
}
