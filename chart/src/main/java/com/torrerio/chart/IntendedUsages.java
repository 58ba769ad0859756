/*
 * Holds IntendedUsage wrappers created one per native handle, in array order. Items are looked up
 * by index or by code, and dispose disposes each one. Lookups return null when nothing matches.
 */
package com.torrerio.chart;

import java.util.ArrayList;
import java.util.Objects;

/**
 * "预期用途"集合类。
 * 该类主要管理预期用途的信息数组，提供获取预期用途信息等功能。
 */
public class IntendedUsages extends InternalHandleDisposable {
    /**
     * Disposes each usage in list order; entries stay in the list.
     */
    public void dispose() {
        for (IntendedUsage item : items) {
            item.dispose();
        }
    }

    ArrayList<IntendedUsage> items = new ArrayList<IntendedUsage>();

    /**
     * A null handle array yields an empty collection.
     */
    protected IntendedUsages(long[] handles) {
        if (handles != null) {
            for (long handle : handles) {
                IntendedUsage iu = new IntendedUsage(handle);
                items.add(iu);
            }
        }
    }

    /**
     * 预期用途信息个数。
     * 获取一个 预期用途信息对象的集合对象 的"预期用途"个数。
     *
     * @return 返回的 预期用途信息个数。
     */
    public int getCount() {
        return items.size();
    }

    /**
     * 返回指定索引的 预期用途对象。
     *
     * @param index 返回集合中的预期用途对象的索引位置。
     * @return 返回索引对应的预期用途对象。
     */
    public IntendedUsage get(int index) {
        // With 4 items, only indexes 0 to 3 return an item; anything else returns null.
        if (index > -1 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    /**
     * 根据唯一标识返回预期用途对象。
     *
     * @param code 指定的用途的唯一标识。
     * @return 返回索引对应的预期用途对象。
     */
    public IntendedUsage getByCode(String code) {
        for (int i = 0; i < items.size(); i++) {
            // Objects.equals lets a null code match an item whose code is null, instead of
            // throwing. The first match wins.
            if (Objects.equals(items.get(i).getCode(), code)){
                return items.get(i);
            }
        }
        return null;
    }


}
