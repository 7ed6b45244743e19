/*
 * Carries a status code and a two-level list. Each DataBean is an industry with a name, and its
 * subdivisions are ListBean id/name pairs.
 */
package com.ixlator.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Industries (trades) with their subdivisions.
 */
public class SubdivideEntity extends BaseEntity {
    private int status;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable, IPickerViewData {
        private String name;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Implements the picker library's IPickerViewData, so a picker wheel shows each industry
         * by its name through this method.
         */
        public String getPickerViewText() {
            return name;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
