/*
 * Wraps an array of native handles as AgencyS57 objects, kept in input order, and offers lookup by
 * position, numeric code or token. dispose releases every wrapped item in turn, so items taken
 * from the list must not be used after the list is disposed.
 */
package com.torrerio.chart;

import java.util.ArrayList;

/**
 * S57机构对象列表。
 */
public class AgencyS57s extends InternalHandleDisposable {
    public void dispose() {
        for (AgencyS57 item : items) {
            item.dispose();
        }
    }

    ArrayList<AgencyS57> items = new ArrayList<>();

    /**
     * A null array gives an empty list rather than an exception, so getCount then returns 0.
     */
    protected AgencyS57s(long[] vals) {
        if (vals != null) {
            for (long val : vals) {
                AgencyS57 item = new AgencyS57(val);
                this.items.add(item);
            }
        }

    }

    /**
     * 返回S57机构对象个数。
     */

    public int getCount() {
        return this.items.size();
    }

    /**
     * 根据序号返回列表中的机构对象。
     *
     * @param index 需要返回的机构对象序号。
     */

    public AgencyS57 get(int index) {
        // Positions outside the list return null instead of throwing; with 3 items, both -1 and 3
        // give null.
        if (index > -1 && index < this.items.size()) {
            return this.items.get(index);
        }
        return null;
    }

    /**
     * 根据机构代码返回列表中的机构对象。
     *
     * @param code 机构代码。
     */

    public AgencyS57 getByCode(int code) {
        for (AgencyS57 item : this.items) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据机构简称返回列表中的机构对象。
     *
     * @param strToken 机构简称。
     */

    public AgencyS57 getByToken(String strToken) {
        for (AgencyS57 item : this.items) {
            if (item.getToken().equals(strToken)) {
                return item;
            }
        }
        return null;
    }

    public AgencyS57[] toArray() {
        return items.toArray(new AgencyS57[0]);
    }
}
