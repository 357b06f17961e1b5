package picker;

/** Selection callback of the city picker; it declares no members. */
public interface CitySelectCallback {
}
