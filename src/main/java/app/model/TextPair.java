/*
 * Holds two strings, both initialized to empty rather than null.
 */
package app.model;

public final class TextPair {
    public String first = "";
    public String second = "";
}
