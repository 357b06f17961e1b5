package callback;

/** Handed to the project drawer; it declares no members. */
public interface ProjectListCallback {
}
