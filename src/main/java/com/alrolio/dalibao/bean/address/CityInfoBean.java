package com.alrolio.dalibao.bean.address;

import java.util.List;

/**
 * One level of the area tree (common.arealist): the areas under a parent.
 */
public class CityInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One area; level is "1", "2" or "3".
     */
    public static class DataBean {
        private String id;
        /**
         * pid is the id of the parent area, which links each level to the one above it.
         */
        private String pid;
        private String name;
        private String level;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

    }

}
