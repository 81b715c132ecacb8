/*
 * Builds count placeholder entries, each a fixed prefix followed by its index from 0 to count-1; a
 * count of zero or less gives an empty list.
 */
package com.alrolio.dalibao.utils;

import com.alrolio.dalibao.bean.TestData;

import java.util.ArrayList;
import java.util.List;

/**
 * Test entries for the order lists.
 */
public class DataUtils {

    public static List<TestData> getTestList(int count) {
        List<TestData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new TestData("测试" + i));
        }
        return list;
    }
}
