package citypicker;

/** Told the province, city and area picked in the city picker, and each change while picking. */
public interface CityPickListener {
    void onCityPicked(String province, String city, String area);

    void onSelecting(int provincePosition, int cityPosition, int areaPosition, String province, String city, String area);
}
