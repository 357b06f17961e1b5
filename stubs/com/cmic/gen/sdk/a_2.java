// Stand-in for the China Mobile login SDK's request bundle (carrier SDK, obfuscated name kept), named only in a reflective check.
package com.cmic.gen.sdk;

public class a_2 {
}
