/*
 * Inputs for ShareManager. The defaults are shareType 1 and empty strings, and a null source makes
 * share use its fallback drawable.
 */
package share;

public final class ShareParams {
    public int shareType;
    public String title;
    public String content;
    public String text;
    public String url;
    public Object source;

    public ShareParams() {
        super();
        this.shareType = 1;
        this.title = "";
        this.content = "";
        this.text = "";
        this.url = "";
    }
}
