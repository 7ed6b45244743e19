/*
 * Maps a tree of video categories. departmentTreelist holds departments, each with an id, a name
 * and a list of categories as ListBean id/name pairs.
 */
package com.ixlator.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Video categories per department.
 */
public class VideoClassflyEntity extends BaseEntity {
    private List<DepartmentTreelistBean> departmentTreelist;

    public List<DepartmentTreelistBean> getDepartmentTreelist() {
        return departmentTreelist;
    }

    public static class DepartmentTreelistBean implements Serializable {
        private String id;
        private String name;
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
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

            /**
             * This is the only setter in the tree. It lets the client change a category's display
             * name while its id stays as loaded.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
