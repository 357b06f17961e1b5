package citypicker;

/** Holder of the city picker's id lists; it declares no members. */
public interface CityListHolder {
}
