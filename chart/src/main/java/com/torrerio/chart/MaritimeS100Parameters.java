/*
 * Abstract handle-holding base for maritime display parameter objects such as
 * MaritimeS101Parameters.
 */
package com.torrerio.chart;

public abstract class MaritimeS100Parameters extends com.torrerio.data.InternalHandle{
	
}
