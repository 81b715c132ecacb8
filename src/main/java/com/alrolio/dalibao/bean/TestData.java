package com.alrolio.dalibao.bean;

/**
 * A named test entry.
 */
public class TestData {
    /**
     * Held as given; the class has no getter for it.
     */
    private String name;

    public TestData(String name) {
        this.name = name;
    }
}
