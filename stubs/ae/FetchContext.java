// Stand-in for the renamed context type that app.result.ResultSource.fetch takes (library unknown); no members are called.
package ae;

public class FetchContext {
}
