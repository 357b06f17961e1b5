// Written from its callers (missing from the tree): a named node of ChainIterator's chain.
package com.geetest.onelogin;

public class Segment {
    public final String name;
    public Segment next;

    public Segment(String name) {
        this.name = name;
    }
}
