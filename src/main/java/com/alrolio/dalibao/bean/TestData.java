package com.alrolio.dalibao.bean;

/**
 * A named test entry.
 */
public class TestData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public TestData(String name) {
        this.name = name;
    }
}
