// Stand-in for the renamed payload type that app.result.EmptyResult wraps (library unknown); no members are called.
package ve;

public class Payload {
}
