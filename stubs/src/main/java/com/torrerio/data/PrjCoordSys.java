/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** A projection; it travels between the library and the engine as XML. */
public class PrjCoordSys extends InternalHandleDisposable {
    private String m_xml = "<PrjCoordSys/>";

    public PrjCoordSys() {
        register();
    }

    /** Reads the projection from XML; false, changing nothing, for text that isn't XML. */
    public boolean fromXML(String xml) {
        if (xml == null || !xml.trim().startsWith("<") || !xml.trim().endsWith(">")) {
            return false;
        }
        m_xml = xml.trim();
        return true;
    }

    @Override
    public PrjCoordSys clone() {
        PrjCoordSys copy = new PrjCoordSys();
        copy.m_xml = m_xml;
        return copy;
    }

    public String toXML() {
        return m_xml;
    }

    /** The registered object of a handle; the flag says whether the wrapper owns it. */
    protected static PrjCoordSys createInstance(long handle, boolean isDisposable) {
        PrjCoordSys prjCoordSys = com.torrerio.wrapj.Handles.get(handle);
        if (prjCoordSys != null) {
            setIsDisposable(prjCoordSys, isDisposable);
        }
        return prjCoordSys;
    }

    protected static void clearHandle(PrjCoordSys prjCoordSys) {
        prjCoordSys.setHandle(0);
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
