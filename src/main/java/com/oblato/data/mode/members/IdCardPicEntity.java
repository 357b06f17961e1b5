/*
 * One picture entry and the list element type for several entities here. It keeps is_front as a
 * string flag and source_url as a string, and nothing checks that source_url is non-empty.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class IdCardPicEntity implements Serializable {

    /**
     * is_front : 1
     * source_url :
     */

    private String is_front;
    private String source_url;

    public String getIs_front() {
        return is_front;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setIs_front(String is_front) {
        this.is_front = is_front;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
