/*
 * Reads the province.json asset, parses it with Gson into Province objects, then flattens them
 * into parallel name lists for a three-level picker. loadAddressData drives the flow:
 * readAssetFile returns the whole asset as one string, parseProvinces turns each array element
 * into a Province, and the loop builds cityNames and areaNames index-aligned with provinces. The
 * getters return the live lists, so callers see empty lists until loadAddressData has run.
 */
package com.ixlator.address;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressLoader {

    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * areaNames.get(i).get(j) holds the area names of city j in province i, just as
     * cityNames.get(i) holds the city names of province i.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();//地址数据

    public ArrayList<Province> getProvinces(){
        return provinces;
    }

    public ArrayList<ArrayList<String>> getCityNames(){
        return cityNames;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getAreaNames(){
        return areaNames;
    }

    /**
     * 加载地址信息数据
     */
    public void loadAddressData(Context context){

        provinces = parseProvinces(readAssetFile(context, "province.json"));

        for (int i=0;i<provinces.size();i++) {

            ArrayList<String> c = new ArrayList<>();
            ArrayList<ArrayList<String>> a = new ArrayList<>();

            //遍历选中的省
            for (int j=0;j<provinces.get(i).getCities().size();j++){

                //把城市添加到城市列表
                c.add(provinces.get(i).getCities().get(j).getName());

                //再循环每个城市里的区域数据
                ArrayList<String> b = new ArrayList<>();
                // A city with null or empty areas still gets a one-element list holding an empty
                // string, so every city keeps an entry and index j stays aligned with cityNames.
                if (provinces.get(i).getCities().get(j).getAreas() == null || provinces.get(i).getCities().get(j).getAreas().size() == 0){
                    b.add("");
                } else{
                    for (int k=0;k<provinces.get(i).getCities().get(j).getAreas().size();k++){
                        b.add(provinces.get(i).getCities().get(j).getAreas().get(k));
                    }
                }
                a.add(b);
            }
            cityNames.add(c);
            areaNames.add(a);
        }

    }
    /**
     * 数据解析
     */
    public ArrayList<Province> parseProvinces(String province){
        ArrayList<Province> list = new ArrayList<>();

        try {
            // Any failure, including empty or malformed text, is caught below and returns the
            // elements parsed before it, possibly none.
            JSONArray array = new JSONArray(province);

            Gson gson = new Gson();
            for (int i=0;i<array.length();i++){
                // optJSONObject gives null for a non-object element; json.toString() then throws,
                // and the catch ends the loop.
                JSONObject json = array.optJSONObject(i);
                list.add(gson.fromJson(json.toString(),Province.class));
            }


        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Joins the asset's lines without line separators; on IOException the trace is printed and the
     * text read so far is returned, an empty string if open failed.
     */
    public static String readAssetFile(Context context, String file) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(
                    assetManager.open(file)));
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
