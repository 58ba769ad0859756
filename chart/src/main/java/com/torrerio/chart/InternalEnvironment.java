/*
 * Exposes the data package's InternalLoadWrapJ call to classes in the chart package.
 */
package com.torrerio.chart;

class InternalEnvironment extends com.torrerio.data.Environment {
    static void loadWrapj() {
        com.torrerio.data.Environment.InternalLoadWrapJ();
    }
}
