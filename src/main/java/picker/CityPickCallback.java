package picker;

/** Told the province and city picked in the city picker, or that it was cancelled. */
public interface CityPickCallback {
    void onCityPicked(String provinceName, String cityName);

    void onCancel();
}
