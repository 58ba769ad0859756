/*
 * Collection of InformationType wrappers built one per native handle, in array order. Items are
 * found by index or code, the whole list can be read through getAll, and dispose disposes each
 * item.
 */
package com.torrerio.chart;

import java.util.ArrayList;

public class InformationTypes extends InternalHandleDisposable {
    @Override
    public void dispose() {
        for (InformationType item : items) {
            item.dispose();
        }
    }

    protected InformationTypes(long[] handles) {
        items.clear();
        // A null handle array leaves the collection empty.
        if (handles != null) {
            for (long handle : handles) {
                InformationType s100 = new InformationType(handle);
                items.add(s100);
            }
        }
    }

    ArrayList<InformationType> items = new ArrayList<InformationType>();

    /**
     * Returns the internal list itself, not a copy, so a caller's changes alter this collection.
     */
    public ArrayList<InformationType> getAll(){
        return items;
    }

    public int getCount() {
        return items.size();
    }

    public InformationType get(int index) {
        // Out-of-range indexes give null instead of an exception.
        if (index > -1 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    public InformationType get(String code) {
        for (int i = 0; i < items.size(); i++) {
            InformationType item = items.get(i);
            // Returns the first item whose code equals the argument exactly, or null.
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

}
