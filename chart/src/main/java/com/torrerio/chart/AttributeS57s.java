/*
 * Wraps an array of native handles as AttributeS57 objects, kept in input order, with lookup by
 * position, numeric code or three-letter acronym.
 */
package com.torrerio.chart;

import java.util.ArrayList;

/**
 * S57属性对象列表。
 */
public class AttributeS57s extends InternalHandleDisposable {
    public void dispose() {
    }

    ArrayList<AttributeS57> items = new ArrayList<>();

    /**
     * A null array gives an empty list, so getCount returns 0 and every lookup returns null.
     */
    protected AttributeS57s(long[] vals) {
        if (vals != null) {
            for (long val : vals) {
                AttributeS57 item = new AttributeS57(val);
                this.items.add(item);
            }
        }

    }

    /**
     * 返回S57属性对象个数。
     */

    public int getCount() {
        return this.items.size();
    }

    /**
     * 根据序号返回列表中的属性对象。
     *
     * @param index 需要返回的属性对象序号。
     */

    public AttributeS57 get(int index) {
        // Indexes outside 0..size-1 give null; with 4 items, index 4 returns null.
        if (index > -1 && index < this.items.size()) {
            return this.items.get(index);
        }
        return null;
    }

    /**
     * 根据属性代码返回列表中的属性对象。
     *
     * @param code 属性代码。
     */

    public AttributeS57 getByCode(int code) {
        for (AttributeS57 item : this.items) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据属性三字简称返回列表中的属性对象。
     *
     * @param strAcronym 属性三字简称。
     */

    public AttributeS57 getByAcronym(String strAcronym) {
        for (AttributeS57 item : this.items) {
            // The match is exact and case-sensitive through String.equals, and the first matching
            // item wins.
            if (item.getAcronym().equals(strAcronym)) {
                return item;
            }
        }
        return null;
    }

    public AttributeS57[] toArray() {
        return items.toArray(new AttributeS57[0]);
    }
}
