package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblato.data.mode.CityBean;
import com.oblato.databinding.ItemChooseCityBinding;

import java.util.List;

/** The sorted cities of ChooseCityActivity: each row shows its name, the first row of a letter also the letter. */
public final class CityAdapter extends BaseAdapter {
    public final Context context;
    public final List<CityBean> cities;

    public CityAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public CityBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChooseCityBinding binding = convertView == null
                ? ItemChooseCityBinding.inflate(LayoutInflater.from(context), parent, false)
                : (ItemChooseCityBinding) convertView.getTag();
        CityBean city = cities.get(position);
        boolean firstOfLetter = position == 0 || !city.getFirstLetter().equals(cities.get(position - 1).getFirstLetter());
        binding.textPrimary.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        binding.textPrimary.setText(city.getFirstLetter());
        binding.textSecondary.setText(city.getName());
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }
}
