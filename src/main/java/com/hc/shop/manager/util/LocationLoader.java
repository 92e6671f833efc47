/*
 * Provides a Country tree of provinces, cities and regions, cached as JSON in app preferences
 * under "location". On the first call, getLocalCountry finds no cached JSON, parses the bundled
 * locations.xml asset into the tree, saves it, and reads it back; later calls skip the XML. All
 * methods are static and share only that one preferences entry.
 */
package com.hc.shop.manager.util;

import android.util.Log;
import android.util.Xml;

import com.google.gson.Gson;
import com.hc.shop.manager.bean.City;
import com.hc.shop.manager.bean.Country;
import com.hc.shop.manager.bean.Province;
import com.hc.shop.manager.bean.Region;
import com.library.base_mvp.prefs.AppPreferences;
import com.xs.util.AppUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class LocationLoader {

    private static final String KEY_LOCATION = "location";

    /**
     * Opens the asset through AppUtil's context and closes it in finally, even if parsing throws.
     */
    private static void parseLocationXml() throws Exception {
        InputStream in = AppUtil.getContext().getAssets().open("locations.xml");
        try {
            parseLocationXml(in);
        } finally {
            in.close();
        }
    }

    /**
     * Streams through the XML. A start tag creates a new node, and for Country, Province and City
     * also a fresh child list; the matching end tag attaches the finished child list and adds the
     * node to its parent's list. Attributes are read by position, not by name: for Province, City
     * and Region, index 0 is the id, 1 the name and 2 the full name, while Country's index 0 is
     * its name. The asset's attribute order must therefore match.
     */
    private static void parseLocationXml(InputStream in) throws Exception {
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(in, "UTF-8");
        int eventType = pullParser.getEventType();

        Country country = null;
        Province province = null;
        City city = null;
        Region region = null;

        List<Province> provinces = null;
        List<City> cities = null;
        List<Region> regions = null;

        // For <Province><City><Region/></City></Province>, the Region end tag adds it to regions.
        // The City end tag then sets those regions and adds the city to cities, and the Province
        // end tag sets cities and adds the province to provinces.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    country = new Country();
                    break;

                case XmlPullParser.START_TAG:
                    // Tags with any other name are ignored.
                    if ("Country".equals(pullParser.getName())) {
                        country.setName(pullParser.getAttributeValue(0));   //国家名字
                        provinces = new ArrayList<Province>();
                    } else if ("Province".equals(pullParser.getName())) {
                        province = new Province();
                        cities = new ArrayList<City>();
                        province.setId(pullParser.getAttributeValue(0));
                        province.setName(pullParser.getAttributeValue(1));
                        province.setFullName(pullParser.getAttributeValue(2));
                    } else if ("City".equals(pullParser.getName())) {
                        city = new City();
                        regions = new ArrayList<Region>();
                        city.setId(pullParser.getAttributeValue(0));
                        city.setName(pullParser.getAttributeValue(1));
                        city.setFullName(pullParser.getAttributeValue(2));
                    } else if ("Region".equals(pullParser.getName())) {
                        region = new Region();
                        region.setId(pullParser.getAttributeValue(0));
                        region.setName(pullParser.getAttributeValue(1));
                        region.setFullName(pullParser.getAttributeValue(2));
                    }
                    break;

                case XmlPullParser.END_TAG:
                    if (pullParser.getName().equals("Province")) {
                        province.setCities(cities);
                        provinces.add(province);
                        province = null;
                    } else if (pullParser.getName().equals("City")) {
                        city.setRegions(regions);
                        cities.add(city);
                        city = null;
                    } else if (pullParser.getName().equals("Region")) {
                        regions.add(region);
                        region = null;
                    }
                    break;

                default:
                    break;
            }
            eventType = pullParser.next();
        }
        // provinces stays null if the XML has no Country element.
        country.setProvinces(provinces);
        saveLocation(country);
    }

    /**
     * Gson returns null for the empty default string, which is how a missing cache is detected.
     * Parse errors are only printed, so if the asset cannot be read, the second read still finds
     * no JSON and null is returned.
     */
    public static Country getLocalCountry() {
        Country country = new Gson().fromJson(
                AppPreferences.getPrefs().getString(KEY_LOCATION, ""),
                Country.class);
        if (country == null) {
            try {
                parseLocationXml();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("info", "getLocalCountry: ");
        // Reads back from preferences rather than returning the parsed object, so both branches
        // return an object deserialized from the stored JSON.
        return new Gson().fromJson(
                AppPreferences.getPrefs().getString(KEY_LOCATION, ""),
                Country.class);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the read right after this in getLocalCountry already sees the new JSON.
     */
    private static void saveLocation(Country country) {
        String json = new Gson().toJson(country);
        AppPreferences.getPrefs().edit().putString(KEY_LOCATION, json).apply();
    }

}
