/*
 * Holds the address list reply: data is a list of DataBean rows, and each row is a read-only
 * address with getters only.
 */
package com.alrolio.dalibao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (user.shiplist).
 */
public class AllAddressBean {
    /**
     * One entry per saved address, in the order the reply gives them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address; is_def is 1 for the default address and 2 otherwise. It travels in intents.
     */
    public static class DataBean implements Serializable {
        /**
         * Serializable lets a row be put in an Intent extra as it is. This holds only while every
         * field stays serializable, as plain ints and Strings are.
         */
        private int id;
        private String name;
        private String mobile;
        private String area;
        private String address;
        private int area_id;
        private int is_def;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getArea_id() {
            return area_id;
        }

        public int getIs_def() {
            return is_def;
        }

    }

}
