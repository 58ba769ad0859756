/*
 * Wraps one native relationship handle, reads its two role names through AssociationS100Native and
 * reports the object type it was given when built.
 */
package com.torrerio.chart;

/**
 * 关系、关联。
 */
public class Association extends FeatureInfoBaseS100 {
    S100FCObjectType objectType;

    protected Association(long handle, S100FCObjectType cObjectType) {
        this.setHandle(handle, true);
        this.objectType = cObjectType;
    }

    /**
     * 获取关系中参与角色1的名称。
     *
     * @return 返回关系中参与角色1的名称
     */
    public String getRole1() {
        // Each role getter rejects a zero handle with IllegalStateException before calling native
        // code, because a zero handle means the object was released.
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AssociationS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return AssociationS100Native.jni_GetRoleA(this.getHandle());
    }

    /**
     * 获取关系中参与角色2的名称。
     *
     * @return 返回关系中参与角色2的名称
     */
    public String getRole2() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AssociationS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return AssociationS100Native.jni_GetRoleB(this.getHandle());
    }

    /**
     * 获取要素信息的类型。
     *
     * @return 要素信息的类型
     */
    @Override
    public S100FCObjectType getType() {
        // The type is the value fixed at construction; it is not read back from the native object.
        return this.objectType;
    }
}
