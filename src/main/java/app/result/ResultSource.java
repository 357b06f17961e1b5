/*
 * Contract for producing a result from a FetchContext and later handing that same object back to
 * release.
 */
package app.result;

import ae.FetchContext;

public
interface ResultSource {
    Object fetch(FetchContext context);
    void release(Object data);
}
