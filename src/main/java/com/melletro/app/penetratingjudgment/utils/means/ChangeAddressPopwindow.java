/*
 * A popup with three linked wheels, filled from a region table parsed once from assets and kept in
 * a static map that all instances share. Changing the province refills the city wheel at its first
 * entry. Changing the city refills the county wheel. The confirm button passes the three selected
 * names to the listener and closes the popup. LinkedHashMaps keep the order of the file, so wheel
 * positions follow line order.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.wheelview.OnWheelChangedListener;
import com.melletro.app.penetratingjudgment.utils.means.wheelview.WheelView;
import com.melletro.app.penetratingjudgment.utils.means.wheelview.adapter.WheelViewAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Province / city / county picker on three wheels. The regions come from assets/address.txt, one
 * province a line: "province=city:county,county;city;...". A city listed without counties gets
 * the single entry "市辖区".
 */
public class ChangeAddressPopwindow extends PopupWindow {

    /**
     * Stays null until the first construction, when load fills it. After that every instance reads
     * the same map, and fillCities and fillAreas rely on it being set.
     */
    private static Map<String, Map<String, List<String>>> sAddress;

    private final Context context;
    private final WheelView wvProvince;
    private final WheelView wvCity;
    private final WheelView wvArea;
    private final List<String> provinces;
    /**
     * Replaced whenever the province or city changes; each adapter keeps the list it was given.
     */
    private List<String> cities = new ArrayList<>();
    private List<String> areas = new ArrayList<>();
    private OnAddressCListener onAddressCListener;

    public ChangeAddressPopwindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_change_address, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        wvProvince = view.findViewById(R.id.wv_address_province);
        wvCity = view.findViewById(R.id.wv_address_city);
        wvArea = view.findViewById(R.id.wv_address_area);
        // The asset must yield at least one province, because fillCities reads the first one right
        // after this.
        provinces = new ArrayList<>(load(context).keySet());
        wvProvince.setViewAdapter(new TextAdapter(provinces));
        // Starts at the first province, its first city and that city's first county.
        fillCities(0);
        wvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Ignores oldValue and newValue; fillCities reads the province from the wheel
                // itself and sets the city wheel back to its first entry.
                fillCities(0);
            }
        });
        wvCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The county wheel goes back to its first entry whenever the city changes.
                fillAreas(0);
            }
        });
        view.findViewById(R.id.btn_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_address_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the popup closes either way.
                if (onAddressCListener != null) {
                    // The wheel positions index the lists that are current when the button is
                    // clicked.
                    onAddressCListener.onClick(provinces.get(wvProvince.getCurrentItem()),
                            cities.get(wvCity.getCurrentItem()), areas.get(wvArea.getCurrentItem()));
                }
                dismiss();
            }
        });
    }

    /** Selects the given province, city and county; names not found leave the first entry. */
    public void setAddress(String province, String city, String area) {
        // indexOf gives -1 for an unknown name, and max turns that into 0. For example, an unknown
        // province selects the first one.
        wvProvince.setCurrentItem(Math.max(0, provinces.indexOf(province)));
        fillCities(Math.max(0, cities.indexOf(city)));
        // fillCities has just set areas to the chosen city's counties, so area is looked up in
        // that list.
        fillAreas(Math.max(0, areas.indexOf(area)));
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    private void fillCities(int select) {
        // The key set is copied into a list so wheel positions can index it. The closing
        // fillAreas(0) keeps the counties matched to the shown city.
        cities = new ArrayList<>(sAddress.get(provinces.get(wvProvince.getCurrentItem())).keySet());
        wvCity.setViewAdapter(new TextAdapter(cities));
        wvCity.setCurrentItem(select);
        fillAreas(0);
    }

    private void fillAreas(int select) {
        areas = sAddress.get(provinces.get(wvProvince.getCurrentItem())).get(cities.get(wvCity.getCurrentItem()));
        wvArea.setViewAdapter(new TextAdapter(areas));
        wvArea.setCurrentItem(select);
    }

    /**
     * Synchronized, so concurrent constructions parse the file once. The first caller's context
     * supplies the assets.
     */
    private static synchronized Map<String, Map<String, List<String>>> load(Context context) {
        if (sAddress == null) {
            sAddress = new LinkedHashMap<>();
            try {
                // UTF-8 is named explicitly so the Chinese region names decode the same on every
                // device.
                BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("address.txt"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    // Lines without '=', such as blank lines, are skipped.
                    if (eq < 0) {
                        continue;
                    }
                    Map<String, List<String>> cityMap = new LinkedHashMap<>();
                    // For example, "P=A:a1,a2;B" gives P the cities A with counties [a1, a2] and B
                    // with ["市辖区"]. A trailing ';' is harmless, because split drops trailing empty
                    // strings.
                    for (String city : line.substring(eq + 1).split(";")) {
                        String[] parts = city.split(":");
                        cityMap.put(parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Arrays.asList("市辖区"));
                    }
                    // A second line for the same province replaces its cities but keeps the
                    // position of the first line, since re-putting a key does not change
                    // LinkedHashMap order.
                    sAddress.put(line.substring(0, eq), cityMap);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sAddress;
    }

    /**
     * Each change installs a new adapter rather than updating this one, which is why the observer
     * methods below are empty.
     */
    private class TextAdapter implements WheelViewAdapter {
        private final List<String> items;

        TextAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView tv = (TextView) getEmptyItem(convertView, parent);
            tv.setText(items.get(index));
            return tv;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Reuses the recycled view when it is a TextView.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // setTextSize(float) takes sp, while the padding values are raw pixels.
            tv.setTextSize(16);
            tv.setPadding(0, 12, 0, 12);
            tv.setSingleLine();
            // Clears text left over from a recycled view.
            tv.setText("");
            return tv;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }
    }

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }
}
