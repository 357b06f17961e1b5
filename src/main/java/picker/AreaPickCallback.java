package picker;

/** Told the ids of the city and area picked in the city picker. */
public interface AreaPickCallback {
    void onAreaPicked(String cityId, String areaId);
}
