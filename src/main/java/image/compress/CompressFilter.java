/*
 * Single-method predicate that answers true or false for a given path string.
 */
package image.compress;

public
interface CompressFilter {

    boolean accept(String path);

}
