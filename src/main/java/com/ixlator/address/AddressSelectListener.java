package com.ixlator.address;

public interface AddressSelectListener {

    /**
     * 地址选择完成后回调
     * @param province 省/市
     * @param city  市/区县
     */
    void onCitySelected(String province, String city);


    /**
     * 标识选择完成后调用
     * @param province 分组名称
     * @param district 选中的名称
     * @param subdivide 选中项的ID
     */
    void onSubdivideSelected(String province, String district, String subdivide);
}
