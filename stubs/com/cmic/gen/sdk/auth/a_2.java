// Stand-in for the China Mobile login SDK's auth helper (carrier SDK, obfuscated name kept), named only in a reflective check.
package com.cmic.gen.sdk.auth;

public class a_2 {
}
