/*
 * Holds the default-address reply: a single address under data, with an id, a name, a mobile and
 * the address text.
 */
package com.alrolio.dalibao.bean.shop;

/**
 * The default delivery address (user.getdef).
 */
public class GetfristaddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike AllAddressBean rows, this has no area, no default flag and is not Serializable.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String mobile;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

    }

}
