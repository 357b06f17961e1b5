/*
 * Pairs two objects with value semantics: equals compares both members through their own equals,
 * and hashCode mixes both hashes so that equal pairs hash alike.
 */
package com.geetest.onelogin;

public class ResponseBody {
    public Object first;
    public Object second;

    public ResponseBody(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if(( obj instanceof ResponseBody )==false)
            return false;

        ResponseBody responseBody;
        try{
            responseBody = (ResponseBody) obj;
        }catch (Exception e){
            return false;
        }
        return (first == null ? responseBody.first == null : first.equals(responseBody.first))
                && (second == null ? responseBody.second == null : second.equals(responseBody.second));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 before adding each member; with member hashes 1 and 2
        // the result is (17*31+1)*31+2 = 16370.
        int result = 17;
        result = 31 * result + (first == null ? 0 : first.hashCode());
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }
}
