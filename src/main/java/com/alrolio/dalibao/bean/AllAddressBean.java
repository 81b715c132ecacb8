package com.alrolio.dalibao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (user.shiplist).
 */
public class AllAddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address; is_def is 1 for the default address and 2 otherwise. It travels in intents.
     */
    public static class DataBean implements Serializable {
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

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public int getIs_def() {
            return is_def;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }

    }

}
