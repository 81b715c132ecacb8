package com.alrolio.dalibao.bean.address;

/**
 * One address, as user.delship lists the remaining ones.
 */
public class AddressBean {
    /**
     * The fields are filled from the reply, but no getter exposes them.
     */
    private int id;
    private String name;
    private String mobile;
    private String address;

}
