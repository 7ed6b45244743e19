/*
 * Shows a two-level city picker and a two-level group/item picker, and reports the choice through
 * an AddressSelectListener. The constructor starts a thread that parses the province asset into
 * provinces and builds cities, and showCityPicker joins that thread before handing both lists to
 * the picker. showSubdividePicker copies the given groups into subdivides, subdivideNames and
 * subdivideIds. The pick listeners read these package-private fields by the selected indices, so
 * the lists must stay index-aligned.
 */
package com.ixlator.address;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.ixlator.R;
import com.ixlator.entity.AddressEntity;
import com.ixlator.entity.SubdivideEntity;
import com.ixlator.utils.AssetReader;
import com.ixlator.videoutils.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 地址及标识选择器
 */
public class AddressPicker {

    private Context context;

    private com.bigkoo.pickerview.OptionsPickerView picker;

    //地址数据
    ArrayList<AddressEntity> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the city names of provinces.get(i); written only on the loader thread.
     */
    ArrayList<ArrayList<String>> cities = new ArrayList<>();

    List<SubdivideEntity.DataBean> subdivides = new ArrayList<>();
    ArrayList<ArrayList<String>> subdivideNames = new ArrayList<>();
    /**
     * Keyed by item name, so items with the same name share one entry and the last one put wins.
     */
    Map<String, String> subdivideIds = new HashMap<>();

    private Thread loaderThread;

    /**
     * Must be set through setListener before a choice is confirmed, because both pick listeners
     * call it without a null check.
     */
    public AddressSelectListener listener;

    public AddressPicker(Context context) {

        this.context = context;

        // On a fresh instance the field is still null, so each picker starts its own loader
        // thread.
        if (loaderThread == null) {
            AddressLoadTask r = new AddressLoadTask(this);
            loaderThread = new Thread(r);
            loaderThread.start();
        }
    }

    /**
     * 加载地址信息数据
     */
    final void loadProvinces() {

        // Reads the asset through AssetReader, not AddressLoader.
        provinces = parseProvinces(AssetReader.readAsset(context, "province.json"));

        // Runs on the loader thread; showCityPicker reads provinces and cities only after join,
        // which is the only synchronization between the two threads.
        for (int i = 0; i < provinces.size(); i++) {

            ArrayList<String> c = new ArrayList<>();

            //遍历选中的省
            for (int j = 0; j < provinces.get(i).getCity().size(); j++) {

                //把城市添加到城市列表
                c.add(provinces.get(i).getCity().get(j).getName());
            }

            cities.add(c);
        }
    }

    /**
     * 数据解析
     */
    public ArrayList<AddressEntity> parseProvinces(String province) {
        ArrayList<AddressEntity> list = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(province);

            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                list.add(gson.fromJson(json.toString(), AddressEntity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log("数据解析失败!");
        }
        return list;
    }

    /**
     * 设置地址选择监听器
     */
    public void setListener(AddressSelectListener listener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * 地址显示
     */
    public void showCityPicker() {
        // A new picker is built on each call; CityPickListener maps the confirmed indices back to
        // names.
        picker = new com.bigkoo.pickerview.OptionsPickerView.Builder(context, new CityPickListener(this))

                .setTitleText("城市选择")
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .build();

        // Waits for the loader, so the picker never gets partial or empty lists.
        try {
            // join blocks the caller until loadProvinces has returned.
            loaderThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Provinces fill the first column through their picker text and cities the second; both
        // lists use the same index i.
        picker.setPicker(provinces, cities);

        picker.show();
    }


    /**
     * 显示标识选择器
     */
    public void showSubdividePicker(List<SubdivideEntity.DataBean> subdivides) {

        picker = new com.bigkoo.pickerview.OptionsPickerView.Builder(context, new SubdividePickListener(this))

                .setTitleText("")
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .build();

        // Each call shows the groups given, not those of an earlier call as well.
        this.subdivides.clear();
        subdivideNames.clear();
        this.subdivides.addAll(subdivides);

        // Each name list is built in the same order as its group's items, so the second-column
        // index maps straight back to the item and its id.
        for (int i = 0; i < subdivides.size(); i++) {
            ArrayList<String> b = new ArrayList<>();

            //遍历每组的子项
            for (int j = 0; j < subdivides.get(i).getList().size(); j++) {

                SubdivideEntity.DataBean.ListBean bean = subdivides.get(i).getList().get(j);

                b.add(bean.getName());

                subdivideIds.put(bean.getName(),bean.getId());
            }

            subdivideNames.add(b);
        }

        // Passes the copied list so the picker and SubdividePickListener see the same group order.
        picker.setPicker(this.subdivides, subdivideNames);

        picker.show();
    }

}
